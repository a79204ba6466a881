import java.util.Vector;

/**
 *    This class executes the request for listing class names
 *     to the server and display the result
 */

public class SajsAPIListClassNames extends SajsAPIBase {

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
	  public int			size;	/* Number of elements in the Vector.  */
	  // Data for the Row
	  public	String		Buffer;					    // class name
	  public	String		Buffer1;					// language code
	  public    short       us_class_id;

	  // Native query for the class names; rows come back through addListClassNames()
	  public native void APIListClassNames(int session);

	  public Vector  class_name_list 		= new Vector();
	  public Vector  class_lang_code_list 	= new Vector();

	  /**
	   * The native query calls this once per row after setting Buffer and Buffer1. The two vectors
	   * must grow together.
	   */
	  public void addListClassNames() {
		  // Add value Strings to that Vector.
		  class_name_list.addElement( Buffer );
		  class_lang_code_list.addElement( Buffer1 );
	  }

	  /**
	   * The abstract method that needs to be implemented by each API
	   */
	  public boolean CAPICall() {
		/*
		 * Returns the names for a given class ID <us_class_id>.
		 */
		APIListClassNames(session);
		// Get the size of the Vector to pass to the Applet.
		size = class_name_list.size();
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
			  // us_class_id is cut to 16 bits here, and the native method receives only the
			  // session argument.
			  us_class_id= (short) Integer.parseInt(in.readLine());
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
		size = class_name_list.size();
		this.out.println(this.errorCode);
		if(this.errorCode == serverSUCCESS)
		{
			this.out.println(size);
			// Each row is two lines, name then language code; zero rows sends only the count.
			for(int ii = 0;ii < size; ii++)
			{
				// Send Strings to Applet.
				this.out.println(class_name_list.elementAt(ii));
				this.out.println(class_lang_code_list.elementAt(ii));
			}
		}
	  }
}
