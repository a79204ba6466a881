/**
 * Declares native query, create, update and delete operations for a file system record, next to
 * that record's identity, size, status and storage class fields. No Java code here reads or writes
 * them.
 */
public class SajsSMSAPIEntityFileSystem
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public native void SMSQueryFileSystem();			
	public native void SMSCreateFileSystem();			
	public native void SMSUpdateFileSystem();			
	public native void SMSDeleteFileSystem();			

	int	hLBOS;
	/**
	 * Unlike the other strings in this record, EntityName has no initializer, so it stays null
	 * until assigned.
	 */
	String EntityName;
	String LogicalVolumeName		= "";	
	String MountPoint				= "";	
	String Path						= "";	
	int	sDevMgrID;							
	String DevMgrName				= "";	
	String Label					= "";	
	int	ulSerial;							 
	double	dSize;							
	double	dFreeSpace;						
	int	usNumSubDirs;						
	String ucStatus					= "";	
	String OfflineLocation			= "";	
	String VolLastReferencedDate	= "";	
	String StorageClassName			= "";	
	int	ulAttributes;						
	int	usMediaType;						
	int	errorCode					= 0;
	
}
