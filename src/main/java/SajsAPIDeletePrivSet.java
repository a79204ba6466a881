//  SajsAPIDeletePrivSet
public class SajsAPIDeletePrivSet extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                    // session             
   /**
    * Starts empty, but ReceiveParameters overwrites it, with null if the stream ends before the
    * name line.
    */
   public String szPrivName="";   // name of privilege set

   /**
    * The name is not an argument; it is held in szPrivName.
    */
   public native void APIDeletePrivSet( int session );

   public boolean CAPICall()
   {
      APIDeletePrivSet(session);
      return true;
   }
   /**
    * Reads two lines, the session and then the privilege set name; only an unparsable session
    * returns false.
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
} //  SajsAPIDeletePrivSet
