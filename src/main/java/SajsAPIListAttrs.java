import java.util.Vector;

/**
 *    This class executes the request for listing Attributes
 */

public class SajsAPIListAttrs extends SajsAPIBase {

	  // Copyright notice
	  public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	  }

	  //
	  // Contains returned Data structures
	  //

	  public int			session;

	  public int			size;	
	  // Data for the Row
	  public	String		Buffer;		// attribute name
	  public	String		Buffer1;	// description
	  public     int		usID;	    // attribute id

	  // Native query for the attributes; rows come back through addAttrsList()
	  public native void APIListAttrs(int session);

	  public Vector  attrs_user_name_list 		= new Vector();
	  public Vector  attrs_description_list 	= new Vector();
	  public Vector  attrs_user_id_list 			= new Vector();

	  /**
	   * The native query calls this once per attribute row. Name, description and ID vectors stay
	   * index-aligned.
	   */
	  public void addAttrsList() {
		  // Add value Strings to that Vector.
		  attrs_user_name_list.addElement( Buffer );
		  attrs_description_list.addElement( Buffer1 );
		  // The ID is stored as a decimal string so it prints like the other columns.
		  attrs_user_id_list.addElement( Integer.toString(usID) );
	  }

	  /**
	   * The abstract method that needs to be implemented by each API
	   */
	  public boolean CAPICall() {
		  /*
		   * Returns a list of attributes.
		   */
		  APIListAttrs(session);

		  // Get the size of the Vector to pass to the Applet.
		  size = attrs_user_name_list.size();
		  return true;
	  }

	  /**
	   * The abstract method that needs to be implemented to receive the 
	   * Parameters for this particular API
	   */
	  public boolean ReceiveParameters() {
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
	  public void SendResults() {
		// Get the sizes of the Vectors.
		size = attrs_user_name_list.size();
		this.out.println(this.errorCode);
		if(this.errorCode == serverSUCCESS)
		{
			this.out.println(size);
			// Each row is three lines in the order name, ID, description, not the order they are
			// stored.
			for(int ii = 0;ii < size; ii++)
			{
				// Send Strings to Applet.
				this.out.println(attrs_user_name_list.elementAt(ii));
				this.out.println(attrs_user_id_list.elementAt(ii));
				this.out.println(attrs_description_list.elementAt(ii));
			}
		}
	  }
}
