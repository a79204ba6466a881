/**
 * Declares four native methods named for query, create, update and delete, alongside the fields of
 * one entity record. The constructor sets every String field to empty, usMediaType to 99 and
 * errorCode to 0. The remaining numeric fields, such as hLBOS, sizes and counts, keep Java's
 * default of zero.
 */
public class SajsSMSAPIEntityADSM	{
    public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997";
	}

    public native void		SMSQueryADSM();
    public native void		SMSCreateADSM();
    public native void		SMSUpdateADSM();
    public native void		SMSDeleteADSM();
		
    int		hLBOS;   

    String EntityName;
    String LogicalVolumeName;
    String MountPoint;
    String Path;
    int sDevMgrID;
    String DevMgrName;
    String Label;
    int ulSerial;
    double dSize;
    double dFreeSpace;
    int usNumSubDirs;
    String ucStatus;
    String OfflineLocation;
    String VolLastReferencedDate;
    String StorageClassName;
    int errorCode;
    int usMediaType;

    int ulAttributes;

    public SajsSMSAPIEntityADSM()	{
        EntityName              = "";
        LogicalVolumeName       = "";
        MountPoint              = "";
        Path                    = "";
        DevMgrName              = "";
        Label                   = "";
        ucStatus                = "";
        OfflineLocation         = "";
        VolLastReferencedDate   = "";
        StorageClassName        = "";
        usMediaType             = 99;
        errorCode               = 0;
    }
}
