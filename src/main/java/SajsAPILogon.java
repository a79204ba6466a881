/**
 * Logs a user on to a library. ReceiveParameters reads the library name, user ID, password and new
 * password, passing the password through SajsENdescrypt.CmnEncrypt before storing it. CAPICall
 * presets LanguageCode and runs the native logon. SendResults writes the error code, session,
 * language code and the sixteen sa values in a fixed order.
 */
public class SajsAPILogon extends SajsAPIBase {
  public static String IBM_Copyright(){
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}   

   //Methods
   public native void APILogon();

   //Parameters required

   public String libName;
   public String userID;
   public String password;
   public String newPassword;

   //Parameter passed back

   public int session;
   public String LanguageCode;
   public int saUSERID;
   public int saUSERGROUPS;
   public int saPRIVSET;
   public int saACCESSLIST;
   public int saATTRS;
   public int saCLASS;
   public int saVIEW;
   public int saCC;
   public int saWORKBASKET;
   public int saWORKFLOW;
   public int saSMS;
   public int saLIBSERV;
   public int saSEARCH;
   public int saLICENSE;
   public int saLANGUAGE;
   public int saOBJSERVER;

      
   public boolean CAPICall() {
      // Preset so the client receives the text Null, not null, if the native call does not assign
      // a language code.
      LanguageCode = "Null";
      APILogon();
      return true;}

   public boolean ReceiveParameters() {
      //the input password value is encrypted before being stored
      try{
         libName=in.readLine();
         userID=in.readLine();
         // Only the current password is encrypted; newPassword is stored as received.
         password=SajsENdescrypt.CmnEncrypt(in.readLine());
         newPassword=in.readLine();
         return true;}
      catch (Exception e) {
         return false;}}  

   public void SendResults() {
      // Every field is written even on failure, so the client always reads the same nineteen
      // lines.
      out.println(errorCode);
      out.println(session);
      out.println(LanguageCode);
      out.println(saUSERID);
      out.println(saUSERGROUPS);
      out.println(saPRIVSET);
      out.println(saACCESSLIST);
      out.println(saATTRS);
      out.println(saCLASS);
      out.println(saVIEW);
      out.println(saCC);
      out.println(saWORKBASKET);
      out.println(saWORKFLOW);
      out.println(saSMS);
      out.println(saLIBSERV);   
      out.println(saSEARCH);
      out.println(saLICENSE);
      out.println(saLANGUAGE);
      out.println(saOBJSERVER);   
   }

}
