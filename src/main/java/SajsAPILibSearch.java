/*
 * Runs a search through a native call and sends its text results back to the client.
 * ReceiveParameters reads a fixed sequence of lines from in, and how many lines it reads depends
 * on index. CAPICall passes only session and index to the native method. addDataList adds one
 * result string to szData each time it is called, and SendResults writes errorCode, the count and
 * every collected string to out. szData is the state that links addDataList to SendResults, and
 * this class never empties it.
 */
import java.util.Vector;

public class SajsAPILibSearch extends SajsAPIBase {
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
	 * ReceiveParameters sets these fields, but CAPICall passes only session and index as
	 * arguments, so the rest simply stay on the object as public fields.
	 */
	public int ulReturnLimit;
	public int fSearch;
	public short usViewID;
	public short usSearchUnused;
	/**
	 * Index 1 sets all 21 attribute ids (usAttrId through usAttrId20), and index 2 sets only the
	 * first 7. Any id not read keeps its value from an earlier request, or 0 on a new object.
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
	public String szSearchString;
	/**
	 * Holds the single result string that the next addDataList call appends.
	 */
	public String szBuffer;
   
	// used to get array return values
	public      Vector  szData = new Vector();
	/**
	 * Decides how many attribute-id lines ReceiveParameters reads, and is also the second argument
	 * of the native call.
	 */
	public      int  index;
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	//
	//  general vars
	//
	//--------------------------------------------------------------------
	public      int     size;
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	//
	//  native call to DLL for C API functions
	//
	//--------------------------------------------------------------------
	public native void APILibSearch(int session, int index);

	/**
	 * Appends whatever szBuffer holds at that moment, null included, so each call adds exactly one
	 * line that SendResults will later write.
	 */
	public void addDataList( )
	{
		szData.addElement( szBuffer );
	}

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
		APILibSearch( session, index );
		// size is read after the native call, so it counts every entry added during that call plus
		// any left from earlier calls on this object.
		size = szData.size();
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
		// Any read or parse failure ends up in the catch and returns false, including parseInt on
		// a null line at end of stream. Fields read before the failure keep their new values.
		try
		{
			session = Integer.parseInt( in.readLine() );
			ulReturnLimit = Integer.parseInt( in.readLine() );
			fSearch = Integer.parseInt( in.readLine() );
			// A text line is stored as it comes, so a null from an ended stream is kept here
			// without throwing.
			szSearchString = in.readLine();
			// The cast to short keeps the low 16 bits, so 40000 becomes -25536 instead of failing.
			usViewID = (short)Integer.parseInt( in.readLine() );
			usSearchUnused = (short)Integer.parseInt( in.readLine() );
			index = Integer.parseInt( in.readLine() );
			// The client must send exactly the lines expected here. After the 7 header lines come
			// 21 ids for index 1 (28 lines in all) or 7 ids for index 2 (14 in all). Any other
			// index reads no ids, so only the 7 header lines are read.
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
			}
			return true;
		}
		catch ( Exception e )
		{
			return false;
		}
	}


	/**
	 *  Send Results back to the client Web page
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
		// The count and list are written whatever errorCode holds. The client reads errorCode,
		// then size, then size lines; with an empty szData it gets just errorCode and 0.
		size = szData.size();
		out.println( errorCode );  			
		out.println( size );
		for ( int i = 0; i < size; i++ ) 
			out.println ( szData.elementAt(i) );
   }
}
