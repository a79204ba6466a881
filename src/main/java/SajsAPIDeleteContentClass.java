//  SajsAPIDeleteContentClass
public class SajsAPIDeleteContentClass extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int nSession;                // session handle            
   public int nContentClsID;           // class id of class to delete

   /**
    * Returns an int that CAPICall discards; the class id is held in nContentClsID rather than
    * passed as an argument.
    */
   public native int APIDeleteContentClass( int session);

   public boolean CAPICall()
   {
      APIDeleteContentClass( nSession);
      return true;
   }

   /**
    * Reads two numeric lines, the session and then the class id, both as full ints. If either
    * fails to parse, this returns false and MakeAPICall attempts no delete.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         nSession=Integer.parseInt(line);
         line = in.readLine();
         nContentClsID=Integer.parseInt(line);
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
} //  SajsAPIDeleteContentClass
