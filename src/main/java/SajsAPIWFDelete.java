/**
 * Deletes a named workflow. ReceiveParameters reads the session number and the name, CAPICall
 * passes them to the native APIDeleteWorkflow, and SendResults writes back errorCode alone. A
 * non-numeric session line makes ReceiveParameters return false.
 */
public class SajsAPIWFDelete extends SajsAPIBase
{
   public int session;
   public String name;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public native void APIDeleteWorkflow( int session, String szName);

   public boolean CAPICall()
   {
      APIDeleteWorkflow( session, name);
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
