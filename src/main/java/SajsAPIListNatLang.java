import java.util.Vector;

/**
 * This class executes the request for listing Language names.
 */

public class SajsAPIListNatLang extends SajsAPIBase {

	  // Copyright notice
	  public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	  }

		// Layout of API call for arguments request
		public int session;

	    // Layout of API call for results response
	    public int size; 

        // Data for the Row
	    public String Buffer;       // language name
	    public String Buffer1;      // language code

	    public native void APIListNatLang( int session );

        public Vector  language_name_list       = new Vector();
        public Vector  language_code_list       = new Vector();

        /**
         * The native query calls this once per language with Buffer and Buffer1 set. Both vectors
         * grow together and stay index-aligned.
         */
        public void addLangList() {
      		// Add value Strings to that Vector.
      		language_name_list.addElement( Buffer );
			language_code_list.addElement( Buffer1 );
        }

	  /**
	   * The abstract method that needs to be implemented by each API
	   */
	  public boolean CAPICall() {
		/*
		 * Returns a list of all the natural languages supported.
		 */
		APIListNatLang(session);
		// Get the size of the Vector to pass to the Applet.
		size = language_name_list.size(); 
		return true;
	  }

	  /**
	   * The abstract method that needs to be implemented to receive the
	   * Parameters for this particular API
	   */
	  public boolean ReceiveParameters() {
		  try {

		  // Get the Session information from the applet.
		      session    = Integer.parseInt(in.readLine());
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
           size = language_name_list.size();
           this.out.println(this.errorCode);

           if(this.errorCode == serverSUCCESS) {
                this.out.println(size);

                // Each language is sent as two lines, name then code, after the count line.
                for(int ii = 0;ii < size; ii++) {

                     // Send Strings to Applet.
                     this.out.println(language_name_list.elementAt(ii));
                     this.out.println(language_code_list.elementAt(ii));
                }
           }
      }
}
