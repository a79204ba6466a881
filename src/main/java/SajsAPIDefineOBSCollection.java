//  SajsAPIDefineOBSCollection
public class SajsAPIDefineOBSCollection extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                    // session                  
   /**
    * An int code read as it stands, with no range check before the native call.
    */
   public int new_delete_modify;          // new, delete or modify    
   public String obsName;               // groupname (object server)
   public String collName;               // groupname (collection)

   /**
    * The object server and collection names are held only in the public fields.
    */
   public native void APIDefineOBSCollection( int session); 

   public boolean CAPICall()
   {
      APIDefineOBSCollection(session);
      return true;
   }

   /**
    * The lines come in this order: session, operation code, object server name, collection name.
    * Both numbers must parse, while names missing at the end of the stream become null.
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
         obsName=line;

         line = in.readLine();
         collName=line;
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
} //  SajsAPIDefineOBSCollection
