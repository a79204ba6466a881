/**
 * Handles one create-UT-server request. ReceiveParameters reads eight newline-separated values
 * from in. CAPICall passes six of them to the native APICreateUTServer, and SendResults writes
 * errorCode back on out. The fields carry the values between these calls, so ReceiveParameters
 * must succeed before CAPICall runs. CAPICall first records the lengths of the two transaction ID
 * strings, and a null ID gets length zero.
 */
public class SajsAPIUTServer extends SajsAPIBase
{
   public int session;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public native void APICreateUTServer( int session, String szAPI_UTName,
                                  String szAPI_HostName, int usAPI_PortNumber,
                                  String szAPI_Platform, int usAPI_Protocol );

   public String HostName = "";
   public String Platform = "";
   public int UTPortNumber;
   public int Protocol;
   public String UTName = "";
   public String UTtransactionID = "";
   public String UTCICStransactionID = "";
   public int    UTtransID_len;
   public int    UTCICStransID_len;

   public boolean CAPICall()
   {
      // readLine returns null at end of input, so a missing ID line leaves the field null and its
      // length becomes 0 instead of throwing.
      if( UTCICStransactionID == null )
         UTCICStransID_len = 0;
      else UTCICStransID_len = UTCICStransactionID.length( );

      if( UTtransactionID == null )
         UTtransID_len = 0;
      else UTtransID_len = UTtransactionID.length( );

      try 
      {   
         APICreateUTServer( session, UTName, HostName, UTPortNumber,
                            Platform, Protocol );
      }
      catch(Exception e) 
      {
         System.out.println( "APICreateUTServer: " + e);
      }
      return true;
   }


   public boolean ReceiveParameters() 
   {
      try 
      {
         // The reads must match the client's order: session, name, host, port, protocol, platform,
         // then the two IDs. A non-numeric or missing int line makes parseInt throw, and the
         // method returns false.
         session = Integer.parseInt( in.readLine( ) );
         UTName = in.readLine( );
         HostName = in.readLine( );
         UTPortNumber = Integer.parseInt( in.readLine( ) );
         Protocol = Integer.parseInt( in.readLine( ) );
         Platform = in.readLine( );
         UTtransactionID = in.readLine( );
         UTCICStransactionID = in.readLine( );
      }
      catch (Exception e) 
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
