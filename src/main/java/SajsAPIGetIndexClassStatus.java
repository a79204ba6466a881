//  SajsAPIGetIndexClassStatus
public class SajsAPIGetIndexClassStatus extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                            // session          
   public short index_class_id;             // index id         
   /**
    * Output field: it is not read from the stream, only printed by SendResults after errorCode.
    */
   public short usStatus;                   // status of index  
   public native void APIGetIndexClassStatus( int session );

   public boolean CAPICall()
   {
      APIGetIndexClassStatus(session);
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
         // Cut to short, so an index id above 32767, such as 32768, arrives as -32768.
         index_class_id=(short)Integer.parseInt(line);
      } catch (Exception e)
      {
         return false;
      }
      return true;
   }
   /**
    * Writes two lines, errorCode and then usStatus.
    */
   public void SendResults()
   {
      out.println(errorCode);
      out.println(usStatus);
   }
}
