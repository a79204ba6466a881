/**
 * Declares native query, create, update and delete operations for a media archive record. Its
 * fields match the file system record name for name, except that EntityName here starts as an
 * empty string.
 */
public class SajsSMSAPIEntityMediaArchive 
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public native void SMSQueryMediaArchive();			
	public native void SMSCreateMediaArchive();			
	public native void SMSUpdateMediaArchive();			
	public native void SMSDeleteMediaArchive();			
	int	hLBOS;

	String EntityName		  = "";	
	String LogicalVolumeName  = "";	
	String MountPoint		  = "";	
	String Path				  = "";	
	int	sDevMgrID;					
	String DevMgrName		  = "";	
	String Label			  =	"";	
	int	ulSerial;					
	double	dSize;					
	double	dFreeSpace;				
	int	usNumSubDirs;				
	String ucStatus			  = "";	
	String OfflineLocation    = ""; 	
	String VolLastReferencedDate     = ""; 		
	String StorageClassName   = "";	
	int	ulAttributes;				
	int	usMediaType;				
	int	errorCode = 0;
					
}
