import java.util.Vector;

public class SajsAPIXrefAttr extends SajsAPIBase
{
   public int session;
   public int number;
   public int size[];
   public int counter;
   public int input;
   public short[] usArrayKeyFieldID;
   public short usKeyFieldID;
   public short usAssociateIndex;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }


   /*native interface call that cross-references the current key field ID*/
   public native void APIXrefAttr  ( int session);

   public Vector usAssocIndex = new Vector();

   /************************************************************
    *Function: CAPICall()                                      *
    *    Calls the native interface APIXrefAttr once for each  *
    *    key field ID and stores the returned count.           *
    ************************************************************/

   public boolean CAPICall()
   {
      input = 0;
      while(input < counter)
      {
         usKeyFieldID = usArrayKeyFieldID[input];
         APIXrefAttr(session); 
         size[input] = number;
	 input ++;
      }
      return true;
   }

   /*Add the associate index returned by APIXrefAttr to the vector usAssocIndex */
   public void addXrefList ( )
   {
      usAssocIndex.addElement( Integer.toString ( usAssociateIndex ) );
   }



   /***************************************************************
    * Function:  ReceiveParameters()                              *
    *    Retrieve the session, the number of key fields and the   * 
    *    key field IDs from the input stream.                     *
    ***************************************************************/
   public boolean ReceiveParameters()
   {
      try
      {
         session = Integer.parseInt( in.readLine( ) );
		 counter = Integer.parseInt( in.readLine( ) );

		 // A negative count is refused, since it would make the arrays below fail.
		 if( counter < 0 )
		 {
			return false;
		 }

		 // All IDs are parsed before the arrays are replaced, so a bad line leaves the old arrays
		 // in place. Each ID is cast to short, and values outside the short range wrap around.
		 Vector keyFieldIDs = new Vector();
		 for(int i = 0; i < counter; i++)
		 {
			keyFieldIDs.addElement(new Short((short)Integer.parseInt(in.readLine())));
		 }

		 size = new int[counter];
		 usArrayKeyFieldID = new short[counter];

		 for(int i = 0; i < counter; i++)
		 {
			usArrayKeyFieldID[i] = ((Short)keyFieldIDs.elementAt(i)).shortValue();
		 }

      }
      catch(Exception e)
      {
         return false;
      }
      return true;
   }



   /**************************************************************
    * Function:  SendResults()                                   *
    *  Write the error code, the count for each key field and    *
    *  the associate indexes to the output stream.               *
    **************************************************************/
   public void SendResults()
   {
      int size = usAssocIndex.size();
      out.println( errorCode );
      for(int i = 0; i < counter; i++)
      {
		  // this.size is the field array, because the local size hides it.
		  out.println(this.size[i]);
      }
      for( int i = 0; i < size; i++)
         out.println( usAssocIndex.elementAt( i ) );
   }
}
