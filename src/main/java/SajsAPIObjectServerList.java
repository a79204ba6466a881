import java.util.Vector;

/**
 * Lists object servers through a native call. ReceiveParameters reads just the session handle. The
 * three add methods append to parallel vectors from Buffer or Temp, and SendResults uses the size
 * field to walk all three by the same index.
 */
public class SajsAPIObjectServerList extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public native void APIGetObjectServerList(int sessionHandle);

    public String Buffer;
    public int size;
    public int session = 0;
    public Vector ObjectServerList = new Vector(5, 10);
    public Vector ObjectServerType = new Vector(5, 10);
	public Vector supportTextSearch = new Vector(5, 10);
    
    public int Temp;
    
    /**
     * Appends the current Buffer. Entry i here must line up with entry i in ObjectServerType and
     * supportTextSearch.
     */
    public void addObjectServer() {
	ObjectServerList.addElement(Buffer);
    }

    public void addObjectServerType() {
	ObjectServerType.addElement(Buffer);
    }

    
    /**
     * Wraps Temp as an Integer, so Temp must hold the value for the matching server before each
     * call.
     */
    public void addSupportTextSearch() {
		supportTextSearch.addElement(new Integer(Temp));
    }
    

    public boolean CAPICall() {
		APIGetObjectServerList(session);
	return true;
    }

    public boolean ReceiveParameters() {
	try {
	    session = Integer.parseInt(in.readLine());
	}
	catch (Exception e) {
	    return false;//readln error
	}
	return true;//success
    }

    /**
     * The loop trusts the size field, not the vector lengths. Each of the three vectors must
     * therefore hold at least size entries, or elementAt throws. Each server takes three lines:
     * name, type and the text-search value.
     */
    public void SendResults() {
	out.println(errorCode);
	if (errorCode == serverSUCCESS) {
	    out.println(size);
		for (int i = 0; i < size; i++) {
		out.println(ObjectServerList.elementAt(i));
		out.println(ObjectServerType.elementAt(i));
		out.println(supportTextSearch.elementAt(i));
        }
    }
}
}
