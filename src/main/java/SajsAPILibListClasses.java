import java.util.Vector;

/**
 * Lists the classes in the library; each class is sent as name, description and id.
 */
public class SajsAPILibListClasses extends SajsAPIBase {
    public static String IBM_Copyright() {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
    }

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    //
    //  Data members for API C API parameters...  used for DLL call
    //
    //--------------------------------------------------------------------
    public int session;
    public int usID;
    public String Buffer;
    public String Buffer1;

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    //
    //  Display variables for Vector list of return values
    //
    //--------------------------------------------------------------------
    public Vector class_name_list = new Vector();
    public Vector class_description_list = new Vector();
    public Vector class_attr_id_list = new Vector();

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
    public native void APILibListClasses(int session);

    /**
     * Buffer and Buffer1 are set by the native side before each call; a null value would be
     * printed as "null".
     */
    public void addLibListClasses() {
        class_name_list.addElement(Buffer);
        class_description_list.addElement(Buffer1);
        class_attr_id_list.addElement(Integer.toString(usID));
    }

    /**
     * Call that API
     */
    public boolean CAPICall() {
        APILibListClasses(session);
        // The name list is used as the count; the three lists stay the same length because they
        // are always added to together.
        size = class_name_list.size();
        return true;
    }

    /**
     * Get the information from the client to place in C
     */
    public boolean ReceiveParameters() {
        try {
            session = Integer.parseInt(in.readLine());
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Send Results back to the client Web page
     */
    public void SendResults() {
        size = class_name_list.size();
        out.println(errorCode);
        if (errorCode == serverSUCCESS) {
            out.println(size);
            // The client must read exactly three lines for every entry counted.
            for (int i = 0; i < size; i++) {
                out.println(class_name_list.elementAt(i));
                out.println(class_description_list.elementAt(i));
                out.println(class_attr_id_list.elementAt(i));
            }
        }
    }

}
