/**
 * Declares a native logoff operation and its two int fields.
 */
public class SajsSMSAPILogoff 
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }


	public native void SMSLogoff();						
	int	hLBOS;
	int errorCode = 0;						
}
