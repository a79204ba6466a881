/*
 * Fetches a workbasket's settings. The client sends a session and a name, and CAPICall runs the
 * native APIGetWorkBasketInfo. On success, SendResults writes the settings, the access-list names
 * and the exit names. AccessList grows through addAccessList, which appends whatever Buffer holds
 * when it is called.
 */
import java.util.Vector;

public class SajsAPIWBGetInfo extends SajsAPIBase
{
   public int session;
   public String Name;
   public String Buffer;
   public String ACListName;
   public String UserFunc;
   public String DynamicLib;
   public String UserExitFunction;
   public String DynamicLinkLibrary;
   public int NumberOfItems;
   public int Overload;					 
   public int RemoveAfterIndex;
   public int SystemControl;
   public Vector AccessList = new Vector();




   public native void APIGetWorkBasketInfo(  int session, String WBName );

   public void addAccessList()
   {
      AccessList.addElement(Buffer);
   }

   public boolean CAPICall()
   {
      APIGetWorkBasketInfo( session, Name );
      return true;
   }

   public boolean ReceiveParameters()
   {
      try
      {
         session = Integer.parseInt(in.readLine());
         Name = in.readLine();
      }
      catch (Exception e)
      {
         return false;
      }
      return true;
   }


   public void SendResults()
   {
      // The client must read fields in this fixed order: access-list name, user function, library,
      // item count, remove-after index, system control and overload. Next come a count line with
      // that many access-list names, then the exit function and library.
      out.println (errorCode );

      if( errorCode == serverSUCCESS )
      {
         out.println(ACListName);
         out.println(UserFunc);
         out.println(DynamicLib);
         out.println(NumberOfItems);
         out.println(RemoveAfterIndex);
         out.println(SystemControl);
         out.println(Overload);
         int size = AccessList.size( );
         out.println( size );
         for(int i = 0; i < size; i++)
            out.println( AccessList.elementAt( i ) );
         out.println(UserExitFunction);
         out.println(DynamicLinkLibrary);

      }
   }
}
