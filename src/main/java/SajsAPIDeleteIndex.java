//  SajsAPIDeleteIndex
public class SajsAPIDeleteIndex extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                // session                                     
   /**
    * Cut from int to short when read, so 70000 arrives as 4464.
    */
   public short usIndexClass;   // index class (ie class ID of index class)    
   public String szIndexName;   // name of index

   /**
    * Only the session goes in as an argument.
    */
   public native void APIDeleteIndex( int session );

   public boolean CAPICall()
   {
      APIDeleteIndex(session);
      return true;
   }
   /**
    * Reads the session, index class and index name in that order. Both numbers must parse or this
    * returns false, while a missing name line only leaves szIndexName null.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         usIndexClass=(short)Integer.parseInt(line);
         line = in.readLine();
         szIndexName=line;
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
