/**
 * Deletes a named workbasket. ReceiveParameters reads the session number and the name, CAPICall
 * passes both to the native APIDeleteWorkbasket, and SendResults writes back errorCode alone.
 */
public class SajsAPIWBDelete extends SajsAPIBase
{
   public int session;
   public String name;


   public native void APIDeleteWorkbasket( int session, String szName);

   public boolean CAPICall()
   {
      APIDeleteWorkbasket( session, name);
      return true;
   }

   public boolean ReceiveParameters()
   {
      try
      {
         session = Integer.parseInt(in.readLine());
         name = in.readLine();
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
