/**
 * Creates a workbasket. ReceiveParameters reads eight lines into the fields, CAPICall forwards
 * them to the native APICreateWorkbasket, and SendResults returns only errorCode. The read order
 * differs from the native argument order: AccessListName is read second but passed sixth, after
 * the three int settings.
 */
public class SajsAPIWBCreate extends SajsAPIBase
{
   public int session;
   public String WBName;
   public String AccessListName;
   public int RemoveAfterIndex;
   public int SystemControl;
   public int SetOverLoad;
   public String UserExitFunction;
   public String DynamicLinkLibrary;
   public String Buffer;
   public int index;

   public native void APICreateWorkbasket( int session, String WBName,
                                    int RemoveAfterIndex, int SystemControl,
                                    int SetOverLoad, String AccessListName,
                                    String UserExitFunction, String DynamicLinkLibrary );

   public boolean CAPICall()
   {
      APICreateWorkbasket( session, WBName, RemoveAfterIndex, SystemControl,
                           SetOverLoad, AccessListName, UserExitFunction, DynamicLinkLibrary);
      return true;
   }

   public boolean ReceiveParameters()
   {
      try
      {
         // The remove-after index, system control and overload lines are parsed as int, and a bad
         // or missing one makes parseInt throw so false is returned. A missing string line only
         // leaves that field null.
         session = Integer.parseInt(in.readLine());
         WBName = in.readLine();
         AccessListName = in.readLine();
         RemoveAfterIndex = Integer.parseInt(in.readLine());
         SystemControl  = Integer.parseInt(in.readLine());
         SetOverLoad  = Integer.parseInt(in.readLine());
         UserExitFunction = in.readLine();
         DynamicLinkLibrary = in.readLine();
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
