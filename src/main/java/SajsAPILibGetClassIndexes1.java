import java.util.Vector;

/**
 * Returns each index of a class along with its attributes, using two levels of lists: one entry
 * per index and one entry per attribute across all indexes.
 */
public class SajsAPILibGetClassIndexes1 extends SajsAPIBase {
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
        public      int     ulStruct1;
        public      int     fIndexFlags;
        public      short   usIndexClass;
        public      String  szIndexName = "";
        public      short   usNbrAttrIds;
        public      short   usAttrId;
        public      short   usIndexSortOrder;
        // used to get array return values
        public      Vector  szIndexNameList = new Vector();
        public      Vector  ulStructList = new Vector();
        public      Vector  ulStructList1 = new Vector();
        public      Vector  fIndexFlagsList = new Vector();
        public      Vector  usNbrAttrIdsList = new Vector();
        public      Vector  usAttrIdList = new Vector();
        public      Vector  usIndexSortOrderList = new Vector();
        //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        //
        //  general vars
        //
        //--------------------------------------------------------------------
        public      int     size;
        public      int     jj;

        //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
        //
        //  native call to DLL for C API functions
        //
        //--------------------------------------------------------------------
        public native void APILibGetClassIndexes1(int session);

        /**
         * Adds one index entry; usNbrAttrIds records how many entries in the attribute lists
         * belong to it.
         */
        public void addLibGetClassIndex1()
        {
			ulStructList.addElement( Integer.toString( ulStruct ) );
			fIndexFlagsList.addElement( Integer.toString( fIndexFlags ) );
			szIndexNameList.addElement( szIndexName );
			usNbrAttrIdsList.addElement( Integer.toString( usNbrAttrIds ) );
			
        }

        /**
         * Adds one attribute entry; the order of calls must follow the index order, because
         * SendResults takes attributes from one shared running position.
         */
        public void addClassIndexAttr()
        {
			ulStructList1.addElement( Integer.toString( ulStruct1 ) );
        	usAttrIdList.addElement( Integer.toString( usAttrId ) );
        	usIndexSortOrderList.addElement( Integer.toString( usIndexSortOrder ) );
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
			   APILibGetClassIndexes1( session );
			   // The count is the number of indexes, not the number of attributes.
			   size = szIndexNameList.size();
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
               		usIndexClass = (short)Integer.parseInt( in.readLine() );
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
			/* Description: Send Results back to the client 								*/
			/**************************************************************************/
        public void SendResults() {
				int ii = 0;
				// jj runs through the attribute lists of all index classes in turn
				jj=0;
				// With index counts 2 and 3, jj takes 0-1 for the first index and 2-4 for the
				// second, so five attribute entries are needed in total.
				size = szIndexNameList.size();
				out.println(errorCode);
				if (errorCode == serverSUCCESS)     
                {
					out.println( size );
					while ( ii < size )
					{	
						out.println( ulStructList.elementAt( ii ) );
						out.println( fIndexFlagsList.elementAt( ii ) );
						out.println( szIndexNameList.elementAt( ii ) );
						out.println( usNbrAttrIdsList.elementAt( ii ) );
						// The count was stored as a string by addLibGetClassIndex1 and is parsed
						// back here.
						int count = Integer.parseInt( (String)usNbrAttrIdsList.elementAt( ii ) );
						int x = 0;
						// If the counts add up to more than the stored attributes, elementAt
						// throws once jj runs past the end of the lists.
						while ( x < count )
						{	
							out.println( ulStructList1.elementAt( jj ) );
							out.println( usAttrIdList.elementAt( jj ) );
							out.println( usIndexSortOrderList.elementAt( jj ) );
							x++;
							jj++;
						}
						ii++;
					}
				}
        }
}
