//  SajsAPIAssociateUserGroup
import java.util.ArrayList;
import java.util.List;

public class SajsAPIAssociateUserGroup extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                    // session                          
   public String user_name;         // name of user                     
   public int size;                 // size of group names              
   /**
    * Counter shared by ReceiveParameters and CAPICall; each loop leaves it equal to size.
    */
   public int i;                    // array index                      
   public String group_name_temp;   // used to loop through group names 
   public String[] group_name;      // group names

   public native void APIAssociateUserGroup( int session );
   /**
    * Calls the native method once per group and sets group_name_temp before each call; for size 3
    * that is three calls, with group_name[0], [1] and [2].
    */
   public boolean CAPICall()
   {
      for (i =0;i < size;i++)
      {
         group_name_temp = group_name[i];
         APIAssociateUserGroup(session);
      }
      return true;
   }

   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         user_name=line;
         line = in.readLine();
         size=Integer.parseInt(line);
         // A negative count is refused; zero is allowed and yields an empty array.
         if (size < 0)
            return false;
         List<String> names = new ArrayList<String>();

         // A null line before size names have been read returns false, and group_name is only
         // replaced once the full list is in. For example, size 2 with only one name line fails
         // and keeps the previous array.
         for (i=0;i < size;i++)
         {
            line = in.readLine();
            if (line == null)
               return false;
            names.add(line);
         }
         group_name = names.toArray(new String[names.size()]);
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
} //  SajsAPIAssociateUserGroup
