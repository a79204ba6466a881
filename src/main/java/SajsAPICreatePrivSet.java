//  SajsAPICreatePrivSet
public class SajsAPICreatePrivSet extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                           // session                        
   public String szPrivName="";         // name of new privilege set     
   public String szPrivDesc="";         // description of new privilege set
   public String szPrivilege="";        // privilege string              
   public String szCheckBoxString="";   // checkbox string

   /**
    * Takes only the session; the name, description, checkbox string and privilege string are held
    * in the public fields.
    */
   public native void APICreatePrivSet( int session );

   public boolean CAPICall()
   {
      APICreatePrivSet(session);
      return true;
   }
   /**
    * Reads the session, name, description, checkbox string and then the privilege string, so the
    * privilege string comes last although it is declared before the checkbox string. The fields
    * start as empty strings, but a stream that ends early overwrites them with null.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         szPrivName=line;
         line = in.readLine();
         szPrivDesc=line;
         line = in.readLine();
         szCheckBoxString=line;
         line = in.readLine();
         szPrivilege=line;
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
