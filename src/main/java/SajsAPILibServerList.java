import java.util.Vector;

/**
 * Lists the known servers; it takes no request parameters beyond what the base class does.
 */
public class SajsAPILibServerList extends SajsAPIBase {
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	//
	//  Data members for API C API parameters...  used for DLL call
	//
	//--------------------------------------------------------------------
	// used to get array return values
	public      String Buffer;
	/**
	 * Starts with room for 5 and grows by 10 at a time.
	 */
	public Vector       ServerName = new Vector(5,10);
	public Vector       ServerType = new Vector(5,10);

	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	//
	//  native call to DLL for C API functions
	//
	//--------------------------------------------------------------------
	public native void APIGetLibName();

	/**
	 * The shared Buffer holds whichever value was last set, so the native side must set it just
	 * before each add.
	 */
	public void addServerName()
	{
		ServerName.addElement( Buffer );
	}

	/**
	 * Calls to this must pair one to one with addServerName, because SendResults reads both lists
	 * at the same position.
	 */
	public void addServerType()
	{
		ServerType.addElement( Buffer );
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
		APIGetLibName();
		return true;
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
		if ( errorCode == serverSUCCESS )
		{
			// Only the name list is counted; if the type list is shorter, elementAt throws.
			int size = ServerName.size();
			out.println ( size );

			for ( int i = 0; i < size; i++ )
			{
				out.println ( ServerName.elementAt(i) );
				out.println ( ServerType.elementAt(i) );
			}
		}

	}
}
