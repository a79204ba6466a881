/**
 * Works like SajsAPILibSearch1 with index 2, but without the index line: the 7 ids and 6 strings
 * are always expected.
 */
public class SajsAPILibSearch2 extends SajsAPIBase {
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
	public int ulModifyFlag;
	public int ulReturnLimit;
	public int fSearch;
	public short usViewID;
	public short usSearchUnused;
	public short usAttrId;
	public short usAttrId1;
	public short usAttrId2;
	public short usAttrId3;
	public short usAttrId4;
	public short usAttrId5;
	public short usAttrId6;
	public String szSearchString = "";
	public String szModifyString = "";
	public String szNameFieldAttrID;
	public String szMnemonic;
	public String szSearchFunction;
	public String szSearchLibrary;
	public String szSortFunction;
	public String szSortLibrary;
   
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	//
	//  native call to DLL for C API functions
	//
	//--------------------------------------------------------------------
   public native void APILibSearch2(int session);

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
		// The outcome comes back only through errorCode.
		APILibSearch2( session );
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
		try
		{
               session = Integer.parseInt( in.readLine() );
               ulModifyFlag = Integer.parseInt( in.readLine() );
               ulReturnLimit = Integer.parseInt( in.readLine() );
               fSearch = Integer.parseInt( in.readLine() );
               szSearchString = in.readLine();
               usViewID = (short)Integer.parseInt( in.readLine() );
               usSearchUnused = (short)Integer.parseInt( in.readLine() );
               // These seven ids are cut down to 16 bits by the cast.
               usAttrId = (short)Integer.parseInt( in.readLine() );
               usAttrId1 = (short)Integer.parseInt( in.readLine() );
               usAttrId2 = (short)Integer.parseInt( in.readLine() );
               usAttrId3 = (short)Integer.parseInt( in.readLine() );
               usAttrId4 = (short)Integer.parseInt( in.readLine() );
               usAttrId5 = (short)Integer.parseInt( in.readLine() );
               usAttrId6 = (short)Integer.parseInt( in.readLine() );
               szNameFieldAttrID = in.readLine();
               szMnemonic = in.readLine();
               szSearchFunction = in.readLine();
               szSearchLibrary = in.readLine();
               szSortFunction = in.readLine();
               szSortLibrary = in.readLine();
               // Must come after the six settings strings; the client has to send the lines in
               // this exact order.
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
		out.println( errorCode );  			
	}
}
