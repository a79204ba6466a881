/**
 * Declares native query, create, update and delete operations for a storage class record. The
 * fields name the class, an object server, and a remote collection, management class and storage
 * class, plus a retention value and a type.
 */
public class SajsSMSAPIEntityStorageClass 
{		   public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public native void SMSQueryStorageClass();			
	public native void SMSCreateStorageClass();			
	public native void SMSUpdateStorageClass();			
	public native void SMSDeleteStorageClass();			
	int	hLBOS;
	
	String EntityName			   = "";
	int	   ulAttributes;
	int	   lRemoteRetention;
	String StorageClassName		   = "";
	String ObjServerName		   = "";
	String RemoteCollectionName    = "";
	String RemoteMgtClassName	   = "";
	String RemoteStgClassName	   = "";
	int	   usStgClsType;
	int errorCode				   = 0;
	
	
}
