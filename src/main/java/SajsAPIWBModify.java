/**
 * Modifies a workbasket. ReceiveParameters reads nine lines, CAPICall hands them to the native
 * APIModifyWorkbasket, and SendResults returns errorCode. WBName names the existing workbasket and
 * NewName the new name. AccessListName is read before NewName but passed after the three int
 * settings.
 */
public class SajsAPIWBModify extends SajsAPIBase
{
   public int session;
   public String WBName;
   public String AccessListName;
   public String NewName;
   public int RAIndex;
   public int SControl;
   public int SOLoad;
   public String UserExitFunction;
   public String DynamicLinkLibrary;
   public String Buffer;
   public int index;

   public native void APIModifyWorkbasket( int session, String WBName,
				    String NEWWBName, int RAIndex, int SControl,
				    int SOLoad, String AccessListName,
                                    String UserExitFunction, String DynamicLinkLibrary );

   public boolean CAPICall()
   {
      APIModifyWorkbasket( session, WBName, NewName, RAIndex, SControl,
			   SOLoad, AccessListName, UserExitFunction, DynamicLinkLibrary );
      return true;
   }

   public boolean ReceiveParameters()
   {
      try
      {
         // Lines are read in this order: session, WBName, AccessListName and NewName, then
         // RAIndex, SControl and SOLoad as ints, then the two exit strings. Any int line that
         // fails to parse returns false.
         session = Integer.parseInt(in.readLine());
         WBName = in.readLine();
         AccessListName = in.readLine();
         NewName = in.readLine();
         RAIndex = Integer.parseInt(in.readLine());
	 SControl= Integer.parseInt(in.readLine());
         SOLoad = Integer.parseInt(in.readLine());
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
