/**
 * Forwards a user-rename request to native code. ReceiveParameters reads seven lines: the session
 * handle, the current id, the new id, then password, privilege name, default object server and
 * default collection. CAPICall passes the native method only the handle, and SendResults writes
 * errorCode.
 */
public class SajsAPIModifyUserName extends SajsAPIBase {

	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public native void APIModifyUserName(int sessionHandle);

    public String user_id = "";
    public String user_new_id = "";
    public String user_password = "";
    public String user_privilege_name = "";
    public String user_default_object_server = "";
    public String user_default_collection = "";
    public int session = 0;
    
    public boolean CAPICall() {
		APIModifyUserName(session);
	return true;

    }

    public boolean ReceiveParameters() {
	try {
	    session = Integer.parseInt(in.readLine());
	    user_id                    = in.readLine();
	    // The new id sits second, right after the current id, so a sender using the six-line
	    // layout of the other modify requests would shift every later field by one.
	    user_new_id                = in.readLine();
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
