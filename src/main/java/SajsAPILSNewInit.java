import java.util.Vector;

/**
 * Fetches the access list names and the language list needed to set up a new configuration.
 */
public class  SajsAPILSNewInit extends SajsAPIBase
{
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
	}

	// Entry point to the native method implemented by the DLL
	public native void APILSGetAccessLanguageList(int session);


	// Member variables for return from APILSGetAccessLanguageList()
	public int session;
	public String Buffer;

	public int NumberOfAccessList;
	public Vector AccessList = new Vector(5,10);
	public void addAccessList()
	{
		// Appends whatever Buffer holds at the time of the call.
		AccessList.addElement(Buffer);
	}

	public int NumberOfLanList;
	public Vector LanguageList = new Vector(5,10);
	public void addLanguageList()
	{
		LanguageList.addElement(Buffer);
	}

	public boolean CAPICall()
	{
		APILSGetAccessLanguageList(session);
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
		out.println(errorCode);
		// Only on success are the two lists sent, each as a count followed by one line per entry.
		if (errorCode == serverSUCCESS)
		{
			// Return the members of the access list.
			int size = AccessList.size();
			out.println(size);
			for (int i = 0; i < size; i++)
			{
				out.println(AccessList.elementAt(i));
			}

			// Return the members of the language list.
			size = LanguageList.size();
			out.println(size);
			for (int i = 0; i < size; i++)
			{
				out.println(LanguageList.elementAt(i));
			}
		}
	}
}
