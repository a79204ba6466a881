//  SajsAPILSConfigDelete
public class SajsAPILSConfigDelete extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;            // session
   public String name;            // name of configuration to delete

   /**
    * Unlike the other native calls in these classes, this one takes the configuration name as an
    * argument alongside the session.
    */
   public native void APIDeleteLSConfig( int session, String name); 

   public boolean CAPICall()
   {
      APIDeleteLSConfig( session, name);
      return true;
   }

   /**
    * Reads the session number and then the configuration name; a stream ending before the name
    * line means null is passed as name to the native call.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         name=line;
      } catch (Exception e)
      {
         return false;
      }
      return true;
   }
   public void SendResults()
   {
      out.println(errorCode);
   }
} //  SajsAPILSConfigDelete
