//  SajsAPIAddUser
public class SajsAPIAddUser extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                           // session                              
   public String user_id;               // user id                              
   public String user_password;         // password                             
   public String user_privilege_name;   // name of privilege set                
   public String user_default_object_server; // default object server                 
   public String user_default_collection;// default collection                    

   /**
    * Takes only the session; the user id, password, privilege set, default object server and
    * default collection are held in the public fields.
    */
   public native void APIAddUser( int session );

   /**
    * Returns true once the native call comes back.
    */
   public boolean CAPICall()
   {
      APIAddUser(session);
      return true;
   } 
   /**
    * Expects six lines: session, user id, password, privilege set name, default object server,
    * default collection. Only the session is parsed, so only it can make this return false; a
    * stream that ends early leaves the later strings null.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         user_id=line;
         line = in.readLine();
         user_password=line;
         line = in.readLine();
         user_privilege_name=line;
         line = in.readLine();
         user_default_object_server=line;
         line = in.readLine();
         user_default_collection=line;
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
}
