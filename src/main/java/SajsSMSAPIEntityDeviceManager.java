/**
 * Declares native query, create, update and delete operations for a device manager record, next to
 * the fields of one such record. Its only Java code returns a fixed notice string.
 */
public class SajsSMSAPIEntityDeviceManager
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
    


	public native void SMSQueryDeviceManager();	
	public native void SMSCreateDeviceManager();	
	public native void SMSUpdateDeviceManager();	
	public native void SMSDeleteDeviceManager();	
	
	int	hLBOS;
	String EntityName		= "";			 	
	String DevMgName;
	String DevMgDescription		= "";		
	String DevParameters		= "";		
	int	lDevDriveList;					
	int	bDevEnable;						
	int	usDevMgrType;					
	String Attribute			= "";	
	int	errorCode				= 0;
	}
