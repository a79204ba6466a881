//  SajsAPIDeleteGroup
public class SajsAPIDeleteGroup extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                    // session               
   public String group_name;    // name of group

   /**
    * Only the session is an argument; the group name is held in group_name.
    */
   public native void APIDeleteGroup( int session );

   /**
    * Returns true once the native call returns.
    */
   public boolean CAPICall()
   {
      APIDeleteGroup(session);
      return true;
   }

   /**
    * Reads the session line and then the group name. Only the session can make this fail, and a
    * stream ending before the name leaves group_name null.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         group_name=line;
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
} //  SajsAPIDeleteGroup
