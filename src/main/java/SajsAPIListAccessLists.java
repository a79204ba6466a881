import java.util.Vector;

/**
 * This class executes the request for listing Access Lists
 */

public class SajsAPIListAccessLists extends SajsAPIBase
{

// Copyright notice
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}

	//
	// Contains returned Data structures
	//

	// Layout of API call for arguments request
	public int   				session;

	// Layout of API call for results response
	public int					size;	/* Number of elements in the Vector.  */
	/*-------------------------------*/
	/*  Parameters related to Query  */
	/*-------------------------------*/
	// Data for the Row
	public	String		Buffer;			    /* Access list name */
	public	String		Buffer1;	    	/* Access list description */
	public  int 		usID; 		    	/* Row ID */
	public  short		usRecordCount;


	// Native query for the access lists; rows come back through addListAccessLists()
	public native void APIListAccessLists(int session);

    public Vector  chAccessListName 	= new Vector();
    public Vector  chAccessListDesc 	= new Vector();
    public	Vector  ulACLID 				= new Vector();
    public   Vector  iACLRecordCount 	= new Vector();

    /**
     * The native query calls this once per row after filling Buffer, Buffer1, usID and
     * usRecordCount. All four vectors grow together, so index i refers to the same row in each.
     */
    public void addListAccessLists()
    {
		// Add value Strings to those Vector.
		chAccessListName.addElement( Buffer );
		chAccessListDesc.addElement( Buffer1 );
		// The numbers are stored as strings so SendResults can print every column the same way.
		ulACLID.addElement( Integer.toString(usID) );
		iACLRecordCount.addElement( Integer.toString(usRecordCount)); 
	}

	/**
	 * The abstract method that needs to be implemented by each API
	 */
	public boolean CAPICall()
	{
		/********************************************/
		/** Model Querying for the Access Lists. **/
		/********************************************/
		APIListAccessLists(session);

        // Get the size of the Vector to pass to the Applet.
        size = chAccessListName.size();

		// errorCode is never set here, so the applet sees whatever value it held before.
		return true;
	}

	/**
	 * The abstract method that needs to be implemented to receive the 
	 * Parameters for this particular API
	 */
	public boolean ReceiveParameters()
	{
		try
		{

			// Get the Session information from the applet.
			session    = Integer.parseInt(in.readLine());
			return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * The abstract method that needs to be implemented to send the
	 * the parameters of the result to the APPlet
	 */
	public void SendResults()
	{
		// Get the sizes of the Vectors.
		size = chAccessListName.size();

		this.out.println(this.errorCode);
        if(this.errorCode == serverSUCCESS)
		{
			this.out.println(size);
			
			// Each row is four lines in the order name, ID, description, record count, which
			// differs from the field order above.
			for(int ii = 0;ii < size; ii++)
			{
				// Send Strings to Applet.
				this.out.println(chAccessListName.elementAt(ii));
				this.out.println(ulACLID.elementAt(ii));
				this.out.println(chAccessListDesc.elementAt(ii));
				this.out.println(iACLRecordCount.elementAt(ii));
			}
        }
	}
}
