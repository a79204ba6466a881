import java.util.Vector;

/**
 * This class executes the request for listing Attribute Names
 */

public class SajsAPIListAttrNames extends SajsAPIBase {

	// Copyright notice
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}

	//
	// Contains returned Data structures
	//

	  // Layout of API call for arguments request
	  public int			session;

	  // Layout of API call for results response
	  public int			size;	

	  /*-------------------------------*/
	  /*  Parameters related to Query  */
	  /*-------------------------------*/
      public	short		usAttributeID;	/* Attribute ID */

	  // Data for the Row
	  public	int			ulStruct;		    // Struct length
	  public	String		achLanguageCode	= "";		// Language for desc
	  public	String		szName			= "";		// Attr name

	  /*-------------------------------*/
	  /*  Helper Vectors to save these */
	  /*-------------------------------*/
	  public Vector  attrs_achLanguageCode	= new Vector();	// Language for desc
	  public Vector  attrs_szName			= new Vector();	// Attr name
	  public Vector  attrs_ulStruct   		= new Vector(); // Struct length


	  // Native query for the attribute names; rows come back through addAttrNamesList()
	  public native void APIListAttrNames(int session);

	  /**
	   * The native query calls this once per row after filling achLanguageCode, szName and
	   * ulStruct. The three vectors grow together and stay index-aligned.
	   */
	  public void addAttrNamesList()
	  {
		 // Add the information into the Vectors.
		 attrs_achLanguageCode.addElement(achLanguageCode);
		 attrs_szName.addElement(szName);
		 attrs_ulStruct.addElement(Integer.toString(ulStruct));
	  }

	  /**
	   * The abstract method that needs to be implemented by each API
	   */
	  public boolean CAPICall() {
		/*
		 * Returns a list of attribute names.
		 */
		APIListAttrNames(session);
		// Get the size of the Vector to pass to the Applet.
		size = attrs_achLanguageCode.size();
		return true;
	  }

	  /**
	   * The abstract method that needs to be implemented to receive the 
	   * Parameters for this particular API
	   */
	  public boolean ReceiveParameters() {
		  try
		  {
			  // Get the Session, and Field information from the applet.
			  session    = Integer.parseInt(in.readLine());
			  // The attribute ID is cut to 16 bits, and only the session is passed on to the
			  // native call.
			  usAttributeID = (short) Integer.parseInt(in.readLine());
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
	  public void SendResults() {
		// Get the size of the Vector.
		size = attrs_achLanguageCode.size();
		this.out.println(this.errorCode);
		if(this.errorCode == serverSUCCESS)
		{
			// The count written here comes from the language code vector. The other two vectors
			// must hold at least this many entries.
			this.out.println(size);
			for(int ii = 0;ii < size; ii++)
			{
				// Send Strings to Applet.
				this.out.println(attrs_ulStruct.elementAt(ii));
				this.out.println(attrs_achLanguageCode.elementAt(ii));
				this.out.println(attrs_szName.elementAt(ii));
			}
		}
	  }
}
