/**
 * Ends the session whose handle the client sends.
 */
public class SajsAPILibLogoff extends SajsAPIBase {
    public static String IBM_Copyright() {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
    }

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    //
    //  Data members for API C API parameters...  used for DLL call
    //
    //--------------------------------------------------------------------
    public int session; // Current session handle

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    //
    //  native call to DLL for C API functions
    //
    //--------------------------------------------------------------------
    public native void SALogoff(int session);

    /**
     * Call that API
     */
    public boolean CAPICall() {
        // The outcome is reported only through errorCode, which SendResults sends back.
        SALogoff(session);

        return true;
    }

    /**
     * Get the information from the client to place in C API parameters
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
     * Return results back to the client
     */
    public void SendResults() {
        // Only the code is sent back, so the client reads exactly one line.
        out.println(errorCode);
    }
}
