/*****************************************************************************
 * CLASS NAME:  SajsAPIUpdateAccessList                                      *
 * DESCRIPTION: The purpose of this class is to update the contents          *
 *              of an Access List. ie: add modify remove row data.           *
 *****************************************************************************/
public class SajsAPIUpdateAccessList extends SajsAPIBase
{
   /**
    * Reply to the client is the error code alone; the native call is expected to read the row data
    * back through the public fields and GetAccessListData.
    */
   public int session;
   public short row_size;
   public short ulRowCommand;
   public String szAccessName = "";
   public String szAccessDescription = "";
   public short[] usPatronTypeList;
   public short   usPatronType;
   public String[] chPatronList;
   public String chPatron = "";
   public String[] chPrivNameList;
   public String chPrivName = "";
   public int[] ulRowCommandTypeList;
   public int ulRowCommandType;
   public int i;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   /* Native interface call that updates the access list               */
   public native void APIUpdateAccessList( int session );

   /***********************************************************
    *Function: CAPICall()                                     *
    *    Calls the native interface                           *
    *    APIUpdateAccessList().                               *
    ***********************************************************/

   public boolean CAPICall()
   {
      APIUpdateAccessList( session );
      return true;
   }

   /*************************************************************
    * Function:  GetAccessListData()                            *
    *    Service function : obtain the next row of data from    *
    *    the lists.                                             *
    *************************************************************/
   public void GetAccessListData()
   {
      chPatron = chPatronList[i];
      chPrivName = chPrivNameList[i];
      usPatronType = usPatronTypeList[i];
      ulRowCommandType = ulRowCommandTypeList[i];
      i++;
   }

   /*******************************************************************
    * Function:  ReceiveParameters()                                  *
    *    Retrieve parameters from client process through redirected   * 
    *    standard in, performing any necessary conversions for        *
    *    primitive data types.  The number of rows is read first      *
    *    and then each row of list data.                              *
    *******************************************************************/
   public boolean ReceiveParameters()
   {
      // This local i shadows the field i, so reading rows leaves the row cursor used by
      // GetAccessListData untouched.
      int i;
      try
      {
         session = Integer.parseInt( in.readLine( ) );
     	 // The count is cast to short, so a value above 32767 wraps around. For example, 40000
     	 // becomes -25536, and that skips the row reads.
     	 row_size = ( short )Integer.parseInt( in.readLine( ) );
         ulRowCommand = ( short )Integer.parseInt( in.readLine( ) );
         szAccessName = in.readLine( );
         szAccessDescription = in.readLine( );

	 // With zero or negative rows the lists are not allocated and keep their previous values,
	 // which may be null.
	 if( row_size > 0 )
	 {
            usPatronTypeList = new short[row_size];
            chPatronList = new String[row_size];
            chPrivNameList = new String[row_size];
            ulRowCommandTypeList = new int[row_size];

            // Each row is four lines: patron type, patron, privilege name, row command type.
            for( i = 0; i < row_size; i++ )
            {
               usPatronTypeList[i] = ( short )Integer.parseInt( in.readLine( ) );
               chPatronList[i] = in.readLine( );
               chPrivNameList[i] = in.readLine( );
               ulRowCommandTypeList[i] = Integer.parseInt( in.readLine( ) );
            }
	 }
      }
      catch( Exception e )
      {
         return false;
      }
      return true;
   }

   /****************************************************************
    * Function:  SendResults()                                      *
    *  Pass the result to the client process as errorCode.          *
    ****************************************************************/
   public void SendResults()
   {
      out.println( errorCode );
   }
}
