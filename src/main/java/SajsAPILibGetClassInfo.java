import java.util.Vector;

/**
 * Returns the information for one class: a list of attributes followed by fixed strings describing
 * the class.
 */
public class SajsAPILibGetClassInfo extends SajsAPIBase {
        public static String IBM_Copyright()
        {
                return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
        }

        //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        //
        //  Data members for API C API parameters...  used for DLL call
        //
        //--------------------------------------------------------------------
        public      int     session;
        public      short   us_id;
        public      short   sim_id;
        public      int     ul_struct;
        public      boolean attr_required_field;
        public      int     attr_access;
        public      int     ul_struct1;
        public      int     usID;
        public      String  szClassName = "";
        public      String  szACLName = "";
        public      String  achLanguageCode = "";
        public      String  szStoreSite = "";
        public      String  szCollectionName = ""; 
        // used to get array return values
        public      Vector class_attr_id_list = new Vector();
        public      Vector  attr_access_list = new Vector(); 
        public      Vector  attr_required_field_list = new Vector();
        public      Vector  ul_struct_list = new Vector();

        public      int     size;

        //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        //
        //  native call to DLL for C API functions
        //
        //--------------------------------------------------------------------
        public native void APILibGetClassInfo(int session);

                public void addLibGetClassInfo()
        {
			ul_struct_list.addElement( Integer.toString( ul_struct ) ); 
			// The boolean is sent to the client as 1 or 0.
			if ( attr_required_field )
			{
				attr_required_field_list.addElement( Integer.toString( 1 ) );
			}
			else
			{
				attr_required_field_list.addElement( Integer.toString( 0 ) );
			}
			attr_access_list.addElement( Integer.toString( attr_access ) );
			// This list is added last and used as the count, so all four lists keep equal lengths.
			class_attr_id_list.addElement( Integer.toString ( usID ) );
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
		    public boolean CAPICall() {
			   APILibGetClassInfo( session );
			   size = class_attr_id_list.size();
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
			public boolean ReceiveParameters ()
			{
				try
				{
               		session = Integer.parseInt( in.readLine() );
                    // Both ids are cut down to 16 bits by the cast.
                    us_id = (short)Integer.parseInt( in.readLine() );
					sim_id = (short)Integer.parseInt( in.readLine() );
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
			/* Description: Send back to the client 										*/
			/**************************************************************************/
        public void SendResults() {
				size = class_attr_id_list.size();
			out.println(errorCode);
			if (errorCode == serverSUCCESS)
			{
				out.println( size );
				// Written before the list, even when the list is empty.
				out.println( ul_struct1 );
				// The guard makes no difference to the result; the loop already does nothing when
				// the size is 0.
				if ( size > 0 )
				{
					for ( int i = 0; i < size; i++ ) 
					{
						out.println( ul_struct_list.elementAt( i ) );
						out.println( attr_required_field_list.elementAt( i ) ); 
						out.println( attr_access_list.elementAt( i ) ); 
						out.println( class_attr_id_list.elementAt( i ) ); 
					}
				}
				// These five strings always follow the list, so the client finds them by counting
				// lines.
				out.println( szClassName );
				out.println( szACLName );
				out.println( achLanguageCode );
				out.println( szStoreSite );
				out.println( szCollectionName );
			}
        }
}
