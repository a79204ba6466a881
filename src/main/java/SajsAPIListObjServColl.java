import java.util.Vector;

/**
 * This class executes the request for listing the collections
 * of an object server.
 */

public class SajsAPIListObjServColl extends SajsAPIBase {

    // Copyright notice
    public static String IBM_Copyright() {
	    return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}

    // Layout of API call for arguments request
    public int session,isvi;

    // Layout of API call for results response
    public String Buffer = "";
	public String ProductName = "";

	public short sSMSCollCode;
	public short sSMSObjServCode;
	public String szObjServName = "";

    // Helper vectors for the API call.
    public Vector obj_serv_coll      = new Vector();	
    public Vector obj_serv_id        = new Vector();
    public Vector obj_serv_coll_id   = new Vector();

    /**
     * The native query calls this once per collection with Buffer and both codes set. The three
     * vectors grow together.
     */
    public void addObjServColl() {
		// Add value Strings to that Vector.
		obj_serv_coll.addElement( Buffer );
		obj_serv_id.addElement( Integer.toString(sSMSObjServCode) );
		obj_serv_coll_id.addElement( Integer.toString(sSMSCollCode) );
    }

	/**
	 * Only the session is passed to this native call; isvi and szObjServName go no further than
	 * their fields here.
	 */
	public native void APIListObjServColl(int session);

    /**
     * The abstract method that needs to be implemented by each API.
     */
    public boolean CAPICall() {
	/*
	 * Returns a list of the collections of the given server.
	 */
	if(ProductName.equalsIgnoreCase("VI")) {
	    // Tell us that we are vi.
	    isvi = 1;
	}

    // isvi is set to 1 when ProductName matches "VI" ignoring case, and is never reset to 0.
    APIListObjServColl(session);
	return true;
    }

    /**
     * The abstract method that needs to be implemented to receive the 
     * Parameters for this particular API
     */
    public boolean ReceiveParameters() {
	try {
	    // Get the Session, and Field information from the applet.
	    session    = Integer.parseInt(in.readLine());
		// ProductName is null if the stream ends. The equalsIgnoreCase call then throws, and the
		// catch returns false.
		ProductName = in.readLine();
		szObjServName = in.readLine();
	    // Check if we are receiving from VI.
	    if(ProductName.equalsIgnoreCase("VI")) {
		    // Tell us that we are vi.
		    isvi = 1;
	    }

	    return true;
	}
	catch(Exception e) {
	    return false;
	}
    }

    /**
     * The abstract method that needs to be implemented to send the
	 * the parameters of the result to the APPlet
     */
    public void SendResults() {
		// Get the sizes of the Vectors.
		int size = obj_serv_coll.size();
		this.out.println(this.errorCode);
		if(this.errorCode == serverSUCCESS) {
		    this.out.println(size);
		    // Each collection is three lines: name, server code, collection code.
		    for (int ii = 0; ii < size; ii++) {
			// Send Strings to Applet.
			this.out.println(obj_serv_coll.elementAt(ii));
			this.out.println(obj_serv_id.elementAt(ii));
			this.out.println(obj_serv_coll_id.elementAt(ii));
		    }
		}
    }
}
