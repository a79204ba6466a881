/**
 * Ends a server logon by handing the received handle to a logoff helper. It then copies that
 * helper's errorCode into its own, which SendResults writes out.
 */
public class SajsAPIOBSLogoff extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

	public int obsHandle;
    
    public boolean CAPICall() {
		SajsSMSAPILogoff sajsSMSAPILogoff = new SajsSMSAPILogoff();
		
		sajsSMSAPILogoff.hLBOS = obsHandle;
		sajsSMSAPILogoff.SMSLogoff();
		
		// The helper's result is the only status recorded here, since CAPICall itself always
		// returns true.
		errorCode = sajsSMSAPILogoff.errorCode;
		
		return(true);

    }

    public boolean ReceiveParameters() {
	try {
	    obsHandle               = Integer.parseInt(in.readLine());
	}
	catch (Exception e) {
	    return false;//readln error
	}
	return true;//success
    }

    public void SendResults() {
	out.println(errorCode);
    }
}
