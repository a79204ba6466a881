/**
 * Forwards a password-change request to a native method. ReceiveParameters fills the session
 * handle and five user fields from six input lines. CAPICall hands the native side just the
 * session handle, and SendResults replies with the inherited errorCode alone.
 */
public class SajsAPIModifyPassword extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public native void APIModifyPassword(int sessionHandle);

    public String user_id = "";
    public String user_password = "";
    public String user_privilege_name = "";
    public String user_default_object_server = "";
    public String user_default_collection = "";
    public int session = 0;
    
    /**
     * Always reports true, whatever the native call does; any outcome has to travel back through
     * errorCode.
     */
    public boolean CAPICall() {
		APIModifyPassword(session);
	return true;
    }

    public boolean ReceiveParameters() {
	try {
	    session = Integer.parseInt(in.readLine());
	    user_id                    = in.readLine();
	    user_password              = in.readLine();
	    user_privilege_name        = in.readLine();
	    user_default_object_server = in.readLine();
	    user_default_collection    = in.readLine();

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
