/**
 * Sends a content class ID with a new name and description to the native modify call.
 * ReceiveParameters reads the four values one per line, CAPICall passes only the session, and
 * SendResults writes back the error code.
 */
public class SajsAPIModifyContentClass extends SajsAPIBase {

   public static String IBM_Copyright() {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997"; }

   //Methods
   public native int  APIModifyContentClass(int session);

   //Parameters required
   public int  nSession;
   public int  nContentClsID;
   public String	strContentClsName;
   public String	strContentClsDesc;
   
   public boolean CAPICall() {
      // The int returned by the native call is not used; the client sees only errorCode.
      APIModifyContentClass(nSession);
      return true; }

   public boolean ReceiveParameters() {
      try {
      	      //get 4 parameters from client
              nSession = Integer.parseInt(in.readLine());
              nContentClsID = Integer.parseInt(in.readLine());
              strContentClsName = in.readLine();
              strContentClsDesc = in.readLine();
		
              return true;
	  }
      		  
	  catch (Exception e) {
		  return false; }
  }

  public void SendResults() {
     
	   out.println(errorCode);
   	}
}
