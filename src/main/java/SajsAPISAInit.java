/**
 * Runs a native initialisation with no input parameters and returns errorCode as the only line of
 * reply.
 */
public class SajsAPISAInit extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

	public native void SAInit();

    public boolean CAPICall() {
	SAInit();
	return true;
    }

    public void SendResults() {
	out.println(errorCode);
    }

}
