/**
 * Adds attribute rows for an index class or view, one native call per row. ReceiveParameters reads
 * session, usIndex, the row count and the view row count, and rejects either count if negative.
 * Each line is truncated by the (short) cast, so "40000" becomes -25536 and is rejected. It then
 * reads two class IDs, row_size attribute IDs, view_row_size view attribute IDs, usIndexClassID
 * and 26 string lines in fixed order. CAPICall picks one list by usIndex. When usIndex is 0, j
 * becomes 0 and each usAttrId entry is copied into AttrId before calling APILibCreateItem with the
 * loop index i. Any other usIndex sets j to 1 and does the same with usViewAttrId, ViewAttrId and
 * view_row_size. The attribute ID therefore travels in a field, not as an argument, and i and j
 * are public fields that ReceiveParameters' loops also reuse. A zero count for the chosen list
 * makes no native call. SendResults writes only errorCode.
 */
public class  SajsAPILibCreateItem extends SajsAPIBase
{
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
	}

	// Entry point to the native method implemented by the DLL
	public native void APILibCreateItem(int session,
		int AttrdID,
		int type_flag);

	// Member variables for APILibCreateItem()
	public int session;
	public short usIndex;
	public short row_size;
	public short[] usAttrId;
	public short view_row_size;
	public short[] usViewAttrId;
	public short usIndexClassID;
	public short usIndexClassID0;
	public short usIndexClassID1;
	public String szDocObjectServer;
	public String szDocCollection;
	public String szNoteObjectServer;
	public String szNoteCollection;
	public String szHistoryObjectServer;
	public String szHistoryCollection;
	public String szWkFlowPriority;
	public String szWkFlowMode;
	public String szWorkFlowName;
	public String szAutoFolderEnable;
	public String szAutoFolderAttrID;
	public String szAutoFolderIndexClassID;
	public short AttrId;
	public short ViewAttrId;
	public int i;
	public int j;
	public String szSaveFunction;
	public String szSaveLibrary;
	public String szBasketFunction;
	public String szBasketLibrary;
	public String szFlowFunction;
	public String szFlowLibrary;
	public String szSMSFunction;
	public String szSMSLibrary;
	public String szNameFieldAttrID;
	public String szMnemonic;
	public String szSearchFunction;
	public String szSearchLibrary;
	public String szSortFunction;
	public String szSortLibrary;

	public boolean CAPICall()
	{
		if (usIndex == 0)
		{
			j = 0;
			for (i = 0; i < row_size; i++)
			{
				AttrId = usAttrId[i];
				APILibCreateItem(session, i, j);
			}
		}
		else
		{
			j = 1;
			for (i = 0; i < view_row_size; i++)
			{
				ViewAttrId = usViewAttrId[i];
				APILibCreateItem(session, i, j);
			}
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
			usIndex = (short)Integer.parseInt(in.readLine());
			short rows = (short)Integer.parseInt(in.readLine());
			short viewRows = (short)Integer.parseInt(in.readLine());
			if (rows < 0 || viewRows < 0)
				return false;
			row_size = rows;
			view_row_size = viewRows;
			usIndexClassID0 = (short)Integer.parseInt(in.readLine());
			usIndexClassID1 = (short)Integer.parseInt(in.readLine());

			usAttrId = new short[row_size];
			usViewAttrId = new short[view_row_size];

			for (i = 0; i < row_size; i++)
				usAttrId[i] = (short)Integer.parseInt(in.readLine());

			for (i = 0; i < view_row_size; i++)
				usViewAttrId[i] = (short)Integer.parseInt(in.readLine());

			usIndexClassID = (short)Integer.parseInt(in.readLine());
			szDocObjectServer = in.readLine();
			szDocCollection = in.readLine();
			szNoteObjectServer = in.readLine();
			szNoteCollection = in.readLine();
			szHistoryObjectServer = in.readLine();
			szHistoryCollection = in.readLine();
			szWkFlowPriority = in.readLine();
			szWkFlowMode = in.readLine();
			szWorkFlowName = in.readLine();
			szAutoFolderEnable = in.readLine();
			szAutoFolderAttrID = in.readLine();
			szAutoFolderIndexClassID = in.readLine();
			szSaveFunction = in.readLine();
			szSaveLibrary = in.readLine();
			szBasketFunction = in.readLine();
			szBasketLibrary = in.readLine();
			szFlowFunction = in.readLine();
			szFlowLibrary = in.readLine();
			szSMSFunction = in.readLine();
			szSMSLibrary = in.readLine();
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
