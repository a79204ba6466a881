/**
 * Declares native query, create, update and delete operations for a volume record. The fields
 * mirror the file system record, plus an extra int field.
 */
public class SajsSMSAPIEntityVolume {
       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }

	public native void SMSQueryVolume();			
	public native void SMSCreateVolume();			
	public native void SMSUpdateVolume();			
	public native void SMSDeleteVolume();			
	
	
int	hLBOS;
String EntityName		= "";		
String LogicalVolumeName	= "";		
String MountPoint		= "";		
String Path				= "";		
int	sDevMgrID;							
String DevMgrName		= "";		
String Label				= "";		
int	ulSerial;							
double dSize;							
double dFreeSpace;						
/**
 * This record has both Attributes and ulAttributes as separate fields.
 */
int	Attributes;							
int	usNumSubDirs;						
String ucStatus			= "";		
String OfflineLocation	= "";		
String VolLastReferencedDate = "";		
String StorageClassName	= "";		
int	ulAttributes;						
int	usMediaType;						
int	errorCode					    = 0;
				
		
	
}
