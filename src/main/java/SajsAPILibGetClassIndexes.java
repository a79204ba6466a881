import java.util.Vector;

/**
 * Wraps the native index lookup for one index class; fields are filled in by the native side
 * before SendResults writes them out line by line.
 */
public class SajsAPILibGetClassIndexes extends SajsAPIBase {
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
        public      int     ulStruct;
        public      short   usIndexClass;
        public      short   usAttrId;
        public      int     fIndexFlags;
        public      short   usIndexSortOrder;
        public      String  szTitle = "";
        public      String  szIndexName = "";
        //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        //
        //  Display variables for Vector list of return values
        //
        //--------------------------------------------------------------------
        public      Vector  class_ulStruct = new Vector();
        public      Vector  class_attr_id_list = new Vector();
        public      Vector  class_sort_order_list = new Vector();
        //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        //
        //  general vars
        //
        //--------------------------------------------------------------------
        public      int     size;

        //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        //
        //  native call to DLL for C API functions
        //
        //--------------------------------------------------------------------
        public native void APILibGetClassIndexes(int session);

        /**
         * Called once per returned attribute; snapshots the current field values as strings so the
         * three lists stay the same length and aligned by position.
         */
        public void addLibGetClassIndexes()
        {
            class_ulStruct.addElement( Integer.toString( ulStruct ) );
            class_attr_id_list.addElement( Integer.toString( usAttrId ) );
            class_sort_order_list.addElement( Integer.toString( usIndexSortOrder ) );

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
			// The native call repeatedly sets fields and calls addLibGetClassIndexes, so the list
			// sizes only change during this call.
			APILibGetClassIndexes( session );
			// The attribute list is taken as the count; the other two lists get one entry per add,
			// so the size matches them too.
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
		public boolean ReceiveParameters()
		{
			try
			{
        		session = Integer.parseInt( in.readLine() );
                        // The cast to short keeps only the low 16 bits, so a value over 32767
                        // wraps to a negative number.
                        usIndexClass = (short)Integer.parseInt( in.readLine() );
                        szTitle  = in.readLine();
 				return true;
			}
			catch ( Exception e )
			{
				// Any read or parse failure, including a null line at end of stream, is reported
				// as false instead of being thrown.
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
			/* Description: Send Results back to the client 								*/
			/**************************************************************************/
		public void SendResults() {
            		// Recounted here so the output is right even if CAPICall was not run first.
            		size = class_attr_id_list.size();
            		out.println(errorCode);
            		// On an error only the code is written; the client must not expect a count
            		// after a nonzero code.
            		if (errorCode == serverSUCCESS)     
			{
				out.println( size );
				out.println( fIndexFlags );
				// Each entry is written as three lines in a fixed order that the client reads back
				// by position.
				for ( int i = 0; i < size; i++ ) {
					out.println (class_ulStruct.elementAt(i));
					out.println (class_attr_id_list.elementAt(i));
					out.println (class_sort_order_list.elementAt(i));
                		}
				// The index name comes after the list, so the client needs the count to find it.
				out.println(szIndexName);
            		}

		}
}
