//  SajsAPIAddGroup
public class SajsAPIAddGroup extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                           // session
   public String group_name;            // name of group
   /**
    * CAPICall sets this from group_name just before the native call, and sets it to 0 when the
    * name is null.
    */
   public int group_name_len;           // length of group name

   public native void APIAddGroupList( int session );

   public boolean CAPICall()
   {
      if (group_name == null)
         group_name_len = 0;
      else
         group_name_len = group_name.length();

      // Any exception from the native call is printed and dropped, so CAPICall still returns true
      // and MakeAPICall goes on to report errorCode.
      try
      {
         APIAddGroupList(session); 
      } catch (Exception e) 
      {
         e.printStackTrace();
      }
      return true;
   }

   /**
    * Reads the session line and then the group name; a missing name line leaves group_name null,
    * which CAPICall turns into length 0.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);

         line = in.readLine();
         group_name = line;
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
} // class SajsAPIAddGroup
