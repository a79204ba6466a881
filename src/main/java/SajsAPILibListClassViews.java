import java.util.Vector;

/**
 * Lists the views of one index class; each view is sent as four lines.
 */
public class SajsAPILibListClassViews extends SajsAPIBase {
    public static String IBM_Copyright() {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
    }

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    //
    //  Data members for API C API parameters...  used for DLL call
    //
    //--------------------------------------------------------------------
    public int session;
    public int ulStruct;
    public short usIndexClass;
    public short usID;
    public String szName = "";
    public String szDescription = "";

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    //
    //  Display variables for Vector list of return values
    //
    //--------------------------------------------------------------------
    public Vector class_ulStruct = new Vector();
    public Vector class_usID = new Vector();
    public Vector class_szName = new Vector();
    public Vector class_szDescription = new Vector();

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    //
    //  general vars
    //
    //--------------------------------------------------------------------
    public int size;

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    //
    //  native call to DLL for C API functions
    //
    //--------------------------------------------------------------------
    public native void APILibListClassViews(int session);

    /**
     * Called once per view; all four lists grow together, which keeps them aligned by position.
     */
    public void addLibListClassViews() {
        class_ulStruct.addElement(Integer.toString(ulStruct));
        class_usID.addElement(Integer.toString(usID));
        class_szName.addElement(szName);
	class_szDescription.addElement(szDescription);
    }

    /**
     * Call that API
     */
    public boolean CAPICall() {
        APILibListClassViews(session);
        size = class_usID.size();
        return true;
    }

    /**
     * Get the information from the client to place in C API parameters
     */
    public boolean ReceiveParameters() {
        try {
            session = Integer.parseInt(in.readLine());
            // The cast keeps the low 16 bits of the parsed value.
            usIndexClass = (short) Integer.parseInt(in.readLine());
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Send Results back to the client Web client
     */
    public void SendResults() {
        // Recomputed so SendResults does not depend on CAPICall having set size.
        size = class_usID.size();
        out.println(errorCode);
        if (errorCode == serverSUCCESS) {
            out.println(size);
            // The fixed order is ulStruct, id, name, description; the client reads each entry in
            // that order.
            for (int i = 0; i < size; i++) {
                out.println(class_ulStruct.elementAt(i));
                out.println(class_usID.elementAt(i));
                out.println(class_szName.elementAt(i));
                out.println(class_szDescription.elementAt(i));
            }
        }
    }

}
