import java.util.Vector;

/**
 * Returns the names of all library server configurations for a session.
 */
public class  SajsAPILSConfigList extends SajsAPIBase
{
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
	}


	// Entry point to the native method implemented by the DLL
	public native void APIGetLSConfigList(int session);


	// Member variables for return from APIGetLSConfigList()
	public int session;
	public String Buffer;

	public Vector LSConfigList = new Vector(5,10);
	public void addLSConfigList()
	{
		// Each call appends Buffer as it stands, so the native code sets Buffer before each call.
		LSConfigList.addElement(Buffer);
	}

	public boolean CAPICall()
	{
		APIGetLSConfigList(session);
		return true;
	}

	/*  ReceiveParameters()
	 *
	 *  Recieve the parameters for the API.
	 */
	public boolean ReceiveParameters()
	{
		try
		{
			// Read the session
			session = Integer.parseInt(in.readLine());
		}
		catch (Exception e)
		{
			return false;
		}
		return true;
	}

	/*  SendResults()
	 *
	 *  Send return values to the applet.
	 */
	public void SendResults()
	{
		// Return the members of the list of library server configurations.
		int size = LSConfigList.size();
		// The list follows only when the error code is zero, as a count and then one name per
		// line.
		out.println(errorCode);
		if (errorCode == serverSUCCESS)
		{
			out.println(size);
			for (int i = 0; i < size; i++)
			{
				out.println(LSConfigList.elementAt(i));
			}
		}
	}
}
