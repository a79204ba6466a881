import java.util.Vector;

/*
 * This class gets an Access List Info from the server and returns
 * it to the Applet.
 */

public class SajsAPIListAccessLists1  extends SajsAPIBase
{
	// Copyright notice
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}
	/////////////////////////////////////////////////////////
	//
	// Contains returned Data struct
	//
	/////////////////////////////////////////////////////////

	// Layout of API call for arguments request
	public int   			session;
	/*-------------------------------------*/
	/*  Parameters related to listing all ACLs  */
	/*-------------------------------------*/
    public String    	AccessListName = ""; 
    public String	        AccessDescription   = "";
	/*-------------------------------*/
	/*  Parameters related to Query  */
	/*-------------------------------*/
	// Data for the Row
	public	String 		chPatron	  = "";         /* Patron name */
	public	String		chPrivName	    = "";	   /* Priv. name */
	public	short		usPatronType;			       /* Patron Type */
	public  int 		ulStruct  ; 		      /* Struct length */
	public  int 	 	ulRowCommand ;		    /* Row List Command. */

	public	short		usRecordCount;		     /* Record Count */

	/*------------------------------------*/
	/*  Helper Vector to put the values.  */
	/*------------------------------------*/
	public  Vector    	chPatronList      = new Vector();         	/* Patron name */
	public  Vector 	chPrivNameList    = new Vector();  	/* Priv. name */
	public  Vector 	usPatronTypeList  = new Vector();  			/* Patron Type */
	public  Vector 	ulStructList	   = new Vector();			/* Struct length */
	public  Vector 	ulRowCommandList  = new Vector();	/* Row List Command. */




	/////////////////////////////////////////////////////////
	//
	// Contains methods to do the work that we need here.
	//
	/////////////////////////////////////////////////////////

	public native void APIListAccessLists1(int session);

	/**
	 * The native detail query calls this once per patron row. The five vectors grow together and
	 * stay index-aligned.
	 */
	public void addListAccessLists1()
	{
		// Add the information into Vectors.
		chPatronList.addElement(chPatron);
	    chPrivNameList.addElement(chPrivName);
		// The short type is widened and stored as text, so a value such as -1 is sent as "-1".
		usPatronTypeList.addElement(Integer.toString(usPatronType));
		ulStructList.addElement(Integer.toString(ulStruct));
		ulRowCommandList.addElement(Integer.toString(ulRowCommand));
	}

	/**
	 * The abstract method that needs to be implemented by each API
	 */
	public boolean CAPICall()
	{
		///////////////////////////////////////////////////
		/** Model Querying for the Access List Details. **/
		///////////////////////////////////////////////////
		APIListAccessLists1(session);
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
			// Get the Session, and Field information from the applet.
			session    = Integer.parseInt(in.readLine());
			// AccessListName is read here but APIListAccessLists1 receives only the session.
			AccessListName        = in.readLine();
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
			// The loop is bounded by usRecordCount, not by the vector sizes. If the count exceeds
			// the rows added, elementAt throws ArrayIndexOutOfBoundsException.
			short usRecordCount = this.usRecordCount;
			this.out.println(this.errorCode);
		if(this.errorCode == serverSUCCESS)
		{
			this.out.println(usRecordCount);
			
			// Description of the Access Lists
			this.out.println(AccessDescription);

			// Meat of the returned Access List Information
			if ( usRecordCount > 0 )
			{
				// Each row is five lines: struct length, row command, patron type, patron name,
				// privilege name.
				for(int ii = 0;ii < usRecordCount; ii++)
				{
					// Send Strings to Applet.
					this.out.println(ulStructList.elementAt(ii));			
					this.out.println(ulRowCommandList.elementAt(ii));
					this.out.println(usPatronTypeList.elementAt(ii));
					this.out.println(chPatronList.elementAt(ii));
					this.out.println(chPrivNameList.elementAt(ii));
				}
			}
        }
	}
}
