//  SajsAPIDeleteUser
public class SajsAPIDeleteUser extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                // session          
   public String user_name;     // name of user

   /**
    * Receives only the session; the user name is held in user_name.
    */
   public native void APIDeleteUser( int session );

   public boolean CAPICall()
   {
      APIDeleteUser(session);
      return true;
   }
   /**
    * Reads the session line and then the user name line. A bad session number returns false, and
    * an early end of stream leaves user_name null without failing.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         user_name=line;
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
} // SajsAPIDeleteUser
