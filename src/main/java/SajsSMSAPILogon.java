/**
 * Declares a native logon operation with user, password and server strings, plus int fields for
 * attributes and four separate flags.
 */
public class SajsSMSAPILogon 
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }


	public native void SMSLogon();						
	
	int	hLBOS;
	String UserID 	       		= "";				
	String Password	       		= "";				
	String ServName 	   		= "";				
	int	Attributes;							
	int	bMedia ;							
	int	bAdsm ;								
	int	bVolume;							
	int	bFileSystem;						
	int	errorCode				= 0;
	
					
	
	
}
