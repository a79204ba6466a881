//  SajsAPIDefineNatLanguage
public class SajsAPIDefineNatLanguage extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                     // session
   /**
    * A plain int code read from the stream and passed on with no range check here.
    */
   public int new_delete_modify;           // new,delete or modify 
   public String langName;                 // groupname (language code)
   public String codeName;                 // groupname (converter code)


   /**
    * Only the session is an argument; the code and both names are held in fields.
    */
   public native void APIDefineNatLanguage( int session ); 
   public boolean CAPICall()
   {
      APIDefineNatLanguage(session);
      return true;
   }

   /**
    * Reads four lines: session, the new/delete/modify code, the language name and the converter
    * code name. If either of the first two fails to parse, this returns false.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         new_delete_modify=Integer.parseInt(line);
         line = in.readLine();
         langName=line;
         line = in.readLine();
         codeName=line;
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
} //  SajsAPIDefineNatLanguage
