/**
 * Passes a group name and a new group name to the native group modify call. ReceiveParameters
 * reads the session and both names one per line, CAPICall passes the session, and SendResults
 * writes back only the error code.
 */
public class SajsAPIModifyGroup extends SajsAPIBase{

   public static String IBM_Copyright(){
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

   //Methods
   public native void APIModifyGroup(int session);

   //Parameter passed in
   public int session;
   public String group_name = "";
   public String new_group_name = "";

   public boolean CAPICall() {
      APIModifyGroup(session);
      return true;}

   public boolean ReceiveParameters() {
      try{
         session=Integer.parseInt(in.readLine());
         group_name=in.readLine();
         // The new name must follow the current one; both start as empty strings until read.
         new_group_name=in.readLine();
         return true;}
      catch (Exception e) {
         return false;}}                  

   public void SendResults() {
      out.println(errorCode);   
   }
}
