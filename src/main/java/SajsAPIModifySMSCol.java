/**
 * Passes a collection change to a native method. Six input lines fill the session handle and the
 * user fields. CAPICall then makes the single native call with the handle, and SendResults answers
 * with one line holding errorCode.
 */
public class SajsAPIModifySMSCol extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public native void APIModifySMSCol(int sessionHandle);

    public String user_id = "";
    public String user_password = "";
    public String user_privilege_name = "";
    public String user_default_object_server = "";
    public String user_default_collection = "";
    public int session = 0;
    
    public boolean CAPICall() {
		APIModifySMSCol(session);
	return true;
    }

    public boolean ReceiveParameters() {
	try {
	    session = Integer.parseInt(in.readLine());
	    user_id                    = in.readLine();
	    user_password              = in.readLine();
	    // Every line read after the handle is kept as text with no check, so an empty line becomes
	    // an empty field.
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
