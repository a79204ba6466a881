/**
 * Deletes an object server by name. ReceiveParameters reads the session handle and the name.
 * CAPICall passes both to the native method, and SendResults writes errorCode.
 */
public class SajsAPIOSDelete extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}
	
    public native void APIDeleteObjServer(int sessionHandle, String name);

    public String Name;
    public String Buffer;
    public int session = 0;

   
    public boolean CAPICall() {
		try {
		APIDeleteObjServer(session, Name);
	    } catch (Exception ex) {
	        System.out.println("APIDeleteObjServer: " + ex);
	    }
	return true;
    }

    public boolean ReceiveParameters() {
	try {
	    session      = Integer.parseInt(in.readLine());
	    Name	 = in.readLine();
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
