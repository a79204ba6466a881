/**
 * Relays a modify-object-server request to native code. ReceiveParameters reads a session handle
 * and five user fields, one line each. CAPICall passes only that handle to the native method, and
 * SendResults writes back the inherited errorCode as a single line.
 */
public class SajsAPIModifyObjServer extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public native void APIModifyObjServer(int sessionHandle);

    public String user_id = "";
    public String user_password = "";
    public String user_privilege_name = "";
    public String user_default_object_server = "";
    public String user_default_collection = "";
    public int session = 0;
    
    public boolean CAPICall() {
		APIModifyObjServer(session);
	return true;
    }

    public boolean ReceiveParameters() {
	try {
	    // A first line that is not numeric throws here, so the method returns false before any
	    // user field is read.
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
