//  SajsAPIAddContentClass
public class SajsAPIAddContentClass extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int nSession;                
   public int nContentClsID;           
   public String strContentClsName;    
   public String strContentClsDesc;    

   /**
    * Only the session goes in as an argument; the name and description stay in the public fields,
    * and CAPICall drops the int result.
    */
   public native int APIAddContentClass( int session);

   public boolean CAPICall()
   {
      APIAddContentClass( nSession );
      return true;
   }

   /**
    * Reads the session, name and description, one line each; an unparsable session line returns
    * false, while an early end of stream leaves the text fields null.
    */
   public boolean ReceiveParameters()
   {
      try
      {
         String line;
         line = in.readLine();
         nSession=Integer.parseInt(line);

         line = in.readLine();
         strContentClsName=line;
         line = in.readLine();
         strContentClsDesc=line;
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
}   //  SajsAPIAddContentClass
