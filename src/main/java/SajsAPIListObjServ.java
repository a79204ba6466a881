import java.util.Vector;

/**
 * This class executes the request for listing Object Servers
 */

public class SajsAPIListObjServ extends SajsAPIBase {

	  // Copyright notice
	  public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	  }

	  // Layout of API call for arguments request
	  public int session;

	  // Layout of API call for results response
	  public int size; 
      // Data for the Row
	  public String Buffer;       // server name
	  public int usServerID;

	  public native void APIListObjServ(int session);

      public Vector  server_name_list       = new Vector();
      public Vector  server_id_list         = new Vector();

      /**
       * The native query calls this once per server. Names and IDs stay index-aligned.
       */
      public void addListObjServ() {
    		// Add value Strings to that Vector.
			server_name_list.addElement(Buffer);
			// The server ID is sent as a decimal string, like the name.
			server_id_list.addElement(Integer.toString(usServerID));
      }

	  /**
	   * The abstract method that needs to be implemented by each API
	   */
	  public boolean CAPICall() {
		/*
		 * Returns a list of all of the object servers on the system.
		 */
		APIListObjServ(session);

		// Get the size of the Vector to pass to the Applet.
		size = server_name_list.size();
		return true;
	  }

	  /**
	   * The abstract method that needs to be implemented to receive the 
	   * Parameters for this particular API
	   */
	  public boolean ReceiveParameters() {
		  try
		  {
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
		size = server_name_list.size();
		this.out.println(this.errorCode);
		if(this.errorCode == serverSUCCESS)
		{
			this.out.println(size);
			// Each server is two lines, name then ID; zero servers sends only the count.
			for(int ii = 0;ii < size; ii++)
			{
				// Send Strings to Applet.
				this.out.println(server_name_list.elementAt(ii));
				this.out.println(server_id_list.elementAt(ii));
			}
		}
	  }
}
