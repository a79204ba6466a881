/**
 * Reads a long parameter sequence from the client, whose content depends on index, calls a native
 * search with session and index, and replies with the error code alone. ReceiveParameters fills
 * the public fields, CAPICall passes only session and index as arguments, and SendResults writes a
 * single line. Every request reads the header lines and a final modify string. Index 1 and index 2
 * each add their own block of attribute ids and text settings between them.
 */
public class SajsAPILibSearch1 extends SajsAPIBase {
	public static String IBM_Copyright()
	{
                return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	//
	//  Data members for API C API parameters...  used for DLL call
	//
	//--------------------------------------------------------------------
	public int session;
	/**
	 * ulModifyFlag and szModifyString are read on every request: the flag is the second line and
	 * the string is the last.
	 */
	public int ulModifyFlag;
	public int ulReturnLimit;
	public int fSearch;
	public short usViewID;
	public short usSearchUnused;
	/**
	 * Index 1 sets all 21 attribute ids and index 2 sets only the first 7. Ids not read keep their
	 * old value, or 0 on a new object.
	 */
	public short usAttrId;
	public short usAttrId1;
	public short usAttrId2;
	public short usAttrId3;
	public short usAttrId4;
	public short usAttrId5;
	public short usAttrId6;
	public short usAttrId7;
	public short usAttrId8;
	public short usAttrId9;
	public short usAttrId10;
	public short usAttrId11;
	public short usAttrId12;
	public short usAttrId13;
	public short usAttrId14;
	public short usAttrId15;
	public short usAttrId16;
	public short usAttrId17;
	public short usAttrId18;
	public short usAttrId19;
	public short usAttrId20;
	public String szSearchString = "";
	public String szModifyString = "";
	/**
	 * These twenty text settings are read only when index is 1, in the order they are declared.
	 * Otherwise they keep their old value, null on a new object.
	 */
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
	public String szSaveFunction;
	public String szSaveLibrary;
	public String szBasketFunction;
	public String szBasketLibrary;
	public String szFlowFunction;
	public String szFlowLibrary;
	public String szSMSFunction;
	public String szSMSLibrary;
	/**
	 * These six text settings are read only when index is 2, right after the seventh attribute id.
	 */
	public String szNameFieldAttrID;
	public String szMnemonic;
	public String szSearchFunction;
	public String szSearchLibrary;
	public String szSortFunction;
	public String szSortLibrary;

	/**
	 * Chooses which parameter block ReceiveParameters reads, and is passed to the native method
	 * along with session.
	 */
	public      int  index;
   
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	//
	//  native call to DLL for C API functions
	//
	//--------------------------------------------------------------------
	public native void APILibSearch1(int session, int index);

	/**
	 *  Call that API
	 *
	 *@return boolean
	 */
	/**************************************************************************/
	/* Method: CAPICall																*/
	/* Description: calls C native function (JNI), always returns true			*/
	/**************************************************************************/
	public boolean CAPICall() 
	{
		// No result list is kept, so errorCode is the only thing SendResults can report about this
		// call.
		APILibSearch1( session, index );
 		return true;
	}

	/**
	 *  Get the information from the client to place in C API parameters
	 *
	 *@return boolean
	 */
	/**************************************************************************/
	/* Method:ReceiveParameters														*/
	/* Description: reads the parameters from the client, returns false		*/
	/*				 if they can't be read or parsed								*/
	/**************************************************************************/
	public boolean ReceiveParameters()
	{
		// Any exception, such as parseInt on a malformed or null line, makes the method return
		// false. Fields read before the failure stay updated.
		try
		{
			session = Integer.parseInt( in.readLine() );
			ulModifyFlag = Integer.parseInt( in.readLine() );
			ulReturnLimit = Integer.parseInt( in.readLine() );
			fSearch = Integer.parseInt( in.readLine() );
			// Text lines are stored without parsing, so a null line does not throw here.
			szSearchString = in.readLine();
			// The cast to short keeps the low 16 bits, so 70000 becomes 4464.
			usViewID = (short)Integer.parseInt( in.readLine() );
			usSearchUnused = (short)Integer.parseInt( in.readLine() );
			index = Integer.parseInt( in.readLine() );
			// Lines per request: 8 header lines, then 41 more for index 1 (21 ids and 20 strings)
			// or 13 more for index 2 (7 ids and 6 strings), then the modify string. That gives 50,
			// 22, or 9 lines for any other index.
			if ( index == 1 )
			{
				usAttrId = (short)Integer.parseInt( in.readLine() );
				usAttrId1 = (short)Integer.parseInt( in.readLine() );
				usAttrId2 = (short)Integer.parseInt( in.readLine() );
				usAttrId3 = (short)Integer.parseInt( in.readLine() );
				usAttrId4 = (short)Integer.parseInt( in.readLine() );
				usAttrId5 = (short)Integer.parseInt( in.readLine() );
				usAttrId6 = (short)Integer.parseInt( in.readLine() );
				usAttrId7 = (short)Integer.parseInt( in.readLine() );
				usAttrId8 = (short)Integer.parseInt( in.readLine() );
				usAttrId9 = (short)Integer.parseInt( in.readLine() );
				usAttrId10 = (short)Integer.parseInt( in.readLine() );
				usAttrId11 = (short)Integer.parseInt( in.readLine() );
				usAttrId12 = (short)Integer.parseInt( in.readLine() );
				usAttrId13 = (short)Integer.parseInt( in.readLine() );
				usAttrId14 = (short)Integer.parseInt( in.readLine() );
				usAttrId15 = (short)Integer.parseInt( in.readLine() );
				usAttrId16 = (short)Integer.parseInt( in.readLine() );
				usAttrId17 = (short)Integer.parseInt( in.readLine() );
				usAttrId18 = (short)Integer.parseInt( in.readLine() );
				usAttrId19 = (short)Integer.parseInt( in.readLine() );
				usAttrId20 = (short)Integer.parseInt( in.readLine() );
				// The strings come straight after the ids, so a client that sends fewer ids shifts
				// every later value into the wrong field.
				szDocObjectServer = in.readLine();
				szDocCollection = in.readLine();
				szNoteObjectServer = in.readLine();
				szNoteCollection = in.readLine();
				szHistoryObjectServer = in.readLine();
				szHistoryCollection = in.readLine();
				szWkFlowPriority =  in.readLine();
				szWkFlowMode = in.readLine();
				szWorkFlowName = in.readLine();
				szAutoFolderEnable = in.readLine();
				szAutoFolderAttrID = in.readLine();
				szAutoFolderIndexClassID = in.readLine();
				szSaveFunction = in.readLine();
				szSaveLibrary = in.readLine();
				szBasketFunction = in.readLine();
				szBasketLibrary = in.readLine();
				szFlowFunction	= in.readLine();
				szFlowLibrary = in.readLine();
				szSMSFunction = in.readLine();
				szSMSLibrary = in.readLine();
			}
			else if ( index == 2 )
			{																
				usAttrId = (short)Integer.parseInt( in.readLine() );
				usAttrId1 = (short)Integer.parseInt( in.readLine() );
				usAttrId2 = (short)Integer.parseInt( in.readLine() );
				usAttrId3 = (short)Integer.parseInt( in.readLine() );
				usAttrId4 = (short)Integer.parseInt( in.readLine() );
				usAttrId5 = (short)Integer.parseInt( in.readLine() );
				usAttrId6 = (short)Integer.parseInt( in.readLine() );
				// These six strings come straight after the seventh id and must arrive in this
				// order.
				szNameFieldAttrID = in.readLine();
				szMnemonic = in.readLine();
				szSearchFunction = in.readLine();
				szSearchLibrary = in.readLine();
				szSortFunction = in.readLine();
				szSortLibrary = in.readLine();
			}
			// Read after either branch, so it is always the last line taken. It has to follow the
			// index block, or it would swallow a value from that block.
			szModifyString = in.readLine();
			return true;
		}
		catch ( Exception e )
		{
			return false;
		}
	}

	/**
	 *  Send Results back to the client Web client
	 *
	 *
	 *@return void
	 */
	/**************************************************************************/
	/* Method: SendResults															*/
	/* Description: Send Results back to the client 								*/
	/**************************************************************************/
	public void SendResults() 
	{
		// Only the error code is sent back; no data lines follow it.
		out.println( errorCode );  			
	}
}
