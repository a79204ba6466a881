/**
 * Looks up one attribute's details. ReceiveParameters reads session and Attribute_ID, which the
 * (short) cast truncates to 16 bits. CAPICall passes only session, so Attribute_ID reaches the
 * native method only through its field. SendResults writes errorCode and, on serverSUCCESS, the
 * name and language code, then each of the three boolean flags as 1 or 0, then the numeric fields
 * in a fixed order the reader must follow.
 */
public class  SajsAPILibGetAttrInfo extends SajsAPIBase
{
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
	}

	// Entry point to the native method implemented by the DLL
	public native void APILibGetAttrInfo(int session);

	// Member variables for return from APILibGetAttrInfo()
	public int session;
	public String attribute_name;
	public String language_code;
	public boolean use_bidirectional;
	public boolean symmetric_swapping;
	public boolean shaping;
	public int min;
	public int max;
	public int type_flag;
	public short Attribute_ID;
	public short attribute_type;
	public short horizontal_orient;
	public short vertical_orient;
	public short mode;
	public short numeric_selection_default;

	public boolean CAPICall()
	{
		APILibGetAttrInfo(session);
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
			Attribute_ID = (short)Integer.parseInt(in.readLine());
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
		if (errorCode == serverSUCCESS)
		{
			out.println(attribute_name);
			out.println(language_code);
			if (use_bidirectional)
				out.println(1);
			else
				out.println(0);

			if (symmetric_swapping)
				out.println(1);
			else
				out.println(0);

			if (shaping)
				out.println(1);
			else
				out.println(0);

			out.println(min);
			out.println(max);
			out.println(type_flag);
			out.println(attribute_type);
			out.println(horizontal_orient);
			out.println(vertical_orient);
			out.println(mode);
			out.println(numeric_selection_default);
		}
	}
}
