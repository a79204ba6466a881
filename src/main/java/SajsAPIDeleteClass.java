//  SajsAPIDeleteClass
public class SajsAPIDeleteClass extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                    // session                          
   public short class_id;       // class identifier                 
   /**
    * Read as an int and cut to short like class_id; the value is passed through unchecked.
    */
   public short class_flag;     // class delete flag (eg if tables) 

   /**
    * Receives only the session; the class id and flag are held in fields.
    */
   public native void APIDeleteClass( int session); 

   public boolean CAPICall()
   {
      APIDeleteClass(session);
      return true;
   }
   /**
    * Reads three lines: session, class id, class flag. If any of them fails to parse, this returns
    * false, so MakeAPICall answers 9990 and skips the delete.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         class_id=(short)Integer.parseInt(line);
         line = in.readLine();
         class_flag=(short)Integer.parseInt(line);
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
