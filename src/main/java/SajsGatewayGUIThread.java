/**
 * Runs SajsServer.main with the caller's command-line arguments on a separate thread, so the
 * caller continues.
 */
class SajsGatewayGUIThread extends Thread 
{
	String[] clArg;

    public static String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997";
	    }
	SajsGatewayGUIThread(String[] myarg)
	{ clArg = myarg; }

	public void run()
	{
		SajsServer.main(clArg);
	} 
}
