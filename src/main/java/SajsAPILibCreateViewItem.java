/**
 * Adds up to seven attribute rows to a view. ReceiveParameters rejects a row count that is
 * negative or larger than the fixed usAttrId array, which keeps both loops within its 7 slots.
 * CAPICall copies each ID into AttrId and then calls APILibCreateViewItem with the row index, so
 * the ID reaches the native side only through that field. A count of 0 makes no call. SendResults
 * writes only errorCode.
 */
public class  SajsAPILibCreateViewItem extends SajsAPIBase
{
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
	}

	// Entry point to the native method implemented by the DLL
	public native void APILibCreateViewItem(int session,
		int AttrdID);

	// Member variables for APILibCreateViewItem()
	public int session;
	public short usViewID;
	public short usIndexClassID;
	public short row_size;
	public short[] usAttrId = new short[7];
	public short AttrId;
	public String szNameFieldAttrID;
	public String szMnemonic;
	public String szSearchFunction;
	public String szSearchLibrary;
	public String szSortFunction;
	public String szSortLibrary;

	public boolean CAPICall()
	{
		int i;
		for (i = 0; i < row_size; i++)
		{
			AttrId = usAttrId[i];
			APILibCreateViewItem(session, i);
		}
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
			usViewID = (short)Integer.parseInt(in.readLine());
			usIndexClassID = (short)Integer.parseInt(in.readLine());
			short rows = (short)Integer.parseInt(in.readLine());
			if (rows < 0 || rows > usAttrId.length)
				return false;
			row_size = rows;

			for (int i = 0; i < row_size; i++)
				usAttrId[i] = (short)Integer.parseInt(in.readLine());

			szNameFieldAttrID = in.readLine();
			szMnemonic = in.readLine();
			szSearchFunction = in.readLine();
			szSearchLibrary = in.readLine();
			szSortFunction = in.readLine();
			szSortLibrary = in.readLine();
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
	}
}
