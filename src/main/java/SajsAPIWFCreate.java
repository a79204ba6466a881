/*
 * Creates a workflow by passing the native APICreateWorkflow a name, a command-history value, an
 * access-list name and a list of workbasket names. SendResults returns errorCode only.
 */
import java.util.Vector;

public class SajsAPIWFCreate extends SajsAPIBase
{
   public int session;
   public String WFName;
   public String AccessListName;
   public int cmdHistory;
   public int NumberOfWb;
   public String[] WorkBasket;
   public String Buffer;
   public int index;

   /**
    * Copies WorkBasket[index] into Buffer, so index must already lie within 0 to NumberOfWb-1 or
    * the access throws.
    */
   public void getString()
   {
      Buffer = WorkBasket[ index ];
   }


   public native void APICreateWorkflow( int session, String WFName,
                                  int cmdHistory, String[] WorkBasket,
                                  int NumberOfWb, String AccessListName);

   public boolean CAPICall()
   {
      APICreateWorkflow( session, WFName, cmdHistory, WorkBasket, NumberOfWb,
                         AccessListName);
      return true;
   }

   public boolean ReceiveParameters()
   {
      try
      {
         session = Integer.parseInt(in.readLine());
         WFName = in.readLine();
	 cmdHistory = Integer.parseInt(in.readLine());
         AccessListName = in.readLine();
         NumberOfWb = Integer.parseInt(in.readLine());
	 // A negative count is rejected before any name is read, since allocating a negative-length
	 // array would throw.
	 if( NumberOfWb < 0 )
            return false;
	 Vector names = new Vector();
	 for( int i = 0; i < NumberOfWb; i++ )
	 {
            String line = in.readLine( );
            // Input that ends early fails the read instead of storing null names. With a count of
            // 3 and two lines, false is returned and WorkBasket keeps its old value.
            if( line == null )
               return false;
            names.addElement( line );
	 }
	 // WorkBasket is replaced only after every line has been read, and its length equals
	 // NumberOfWb.
	 WorkBasket = new String[ NumberOfWb ];
	 names.copyInto( WorkBasket );
      }
      catch (Exception e)
      {
         return false;
      }
      return true;
   }


   public void SendResults()
   {
      out.println (errorCode );
   }
}
