/**
 * Declares native query, create, update and delete operations for a storage group record, which
 * carries only a name and a group type.
 */
public class SajsSMSAPIEntityStorageGroup 
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public native void SMSQueryStorageGroup();			
	public native void SMSCreateStorageGroup();			
	public native void SMSUpdateStorageGroup();			
	public native void SMSDeleteStorageGroup();			
	
	int	hLBOS;
	String EntityName      = "";
	String StorageGrpName	= "";
	int	usStgGrpType;
	int	errorCode = 0;				
}
