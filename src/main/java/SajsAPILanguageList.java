import java.util.Vector;

/**
 * Returns language names paired with their language codes.
 */
public class  SajsAPILanguageList extends SajsAPIBase
{
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
	}

	// Entry point to the native method implemented by the DLL
	public native void APIGetLanguageList(int session);


	// Member variables for return from APIGetLanguageList()
	public int session;
	public String Buffer;

	public Vector langList = new Vector(5,10);
	public Vector langCodeList = new Vector(5,10);
	/**
	 * Appends Buffer; calls alternate with addLanguageCode so the two lists stay paired by index.
	 */
	public void addLanguage()
	{
		langList.addElement(Buffer);
	}
	public void addLanguageCode()
	{
		langCodeList.addElement(Buffer);
	}
	public boolean CAPICall()
	{
		APIGetLanguageList(session);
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
		// Return the languages and their codes.
		int size = langList.size();
		out.println(errorCode);
		if (errorCode == serverSUCCESS)
		{
			out.println(size);
			for (int i = 0; i < size; i++)
			{
				out.println(langList.elementAt(i));
				// langCodeList must have at least as many entries as langList, or elementAt
				// throws.
				out.println(langCodeList.elementAt(i));
			}
		}
	}
}
