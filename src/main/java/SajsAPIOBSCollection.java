import java.util.Vector;

/**
 * Fetches a list of collections from native code and streams it back. ReceiveParameters reads a
 * session handle and a name. CAPICall invokes the native method with the handle only. The
 * collection entries arrive through addOBSCollection, and SendResults prints them.
 */
public class SajsAPIOBSCollection extends SajsAPIBase {

	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public native void APIGetOBSCollection(int sessionHandle);

    public String obsName;
    public String Buffer;
    public int session;
    public Vector OBSCollection = new Vector(5, 10);
    
    /**
     * Copies the current Buffer into the vector, so Buffer has to be set before each call.
     */
    public void addOBSCollection() {
	OBSCollection.addElement(Buffer);
    }

    public boolean CAPICall() {
		APIGetOBSCollection(session);
	return true;
    }

    public boolean ReceiveParameters() {
	try {
	    session = Integer.parseInt(in.readLine());
	    obsName    = in.readLine();
	}
	    catch (Exception e) {
	    return false;//readln error
	}
	return true;//success
    }

    /**
     * On success it writes errorCode, then the count, then one entry per line. On failure only
     * errorCode is sent, even if entries were collected.
     */
    public void SendResults() {
	int size = OBSCollection.size();
	out.println(errorCode);
	if (errorCode == serverSUCCESS) {
	    out.println(size);
	    for (int i = 0; i < size; i++) {
		out.println(OBSCollection.elementAt(i));
	    }
	}
    }
}
