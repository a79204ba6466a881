//  SajsAPIAddUserToGroup
import java.util.ArrayList;
import java.util.List;

public class SajsAPIAddUserToGroup extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                        // session                
   public String group_name;            // name of group          
   public int size;                     // size of user names     
   /**
    * Counter shared by ReceiveParameters and CAPICall; both loop with it, so after either one it
    * equals size.
    */
   public int i;                        // array index            
   public String user_name_temp;        // temp space for names   
   public String[] user_name;           // user names

   public native void APIAddUserToGroup( int session); 

   public boolean CAPICall()
   {
      // One native call per name, with user_name_temp set to that name first; when size is 0 no
      // call is made and errorCode keeps its earlier value.
      for (i =0;i < size;i++)
      {
         user_name_temp= user_name[i];
         APIAddUserToGroup(session);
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
         group_name=line;
         line = in.readLine();
         size=Integer.parseInt(line);
         // A negative count fails at once rather than reading nothing.
         if (size < 0)
            return false;
         // Names are gathered in a list and copied into user_name only after all size lines
         // arrive. A short stream therefore returns false and leaves the old array in place,
         // although size has already changed.
         List<String> names = new ArrayList<String>();
         for (i=0;i < size;i++)
         {
            line = in.readLine();
            if (line == null)
               return false;
            names.add(line);
         }
         user_name = names.toArray(new String[names.size()]);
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
