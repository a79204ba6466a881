/**
 * Looks up a single privilege set by name. ReceiveParameters reads the session and szPrivName,
 * CAPICall runs the native call with the session, and SendResults writes the error code and then,
 * on success only, the ID, description, check box string and privilege string, one per line. The
 * string outputs start empty and usPrivID starts at 0, and nothing in this class assigns them
 * after that.
 */
public class SajsAPIListPrivSet1 extends SajsAPIBase{

   public static String IBM_Copyright(){
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

   //Methods
   public native void APIGetPrivSetList(int session);
   
   //Parameters required
   public int session;
   public String szPrivName = "";
   //Parameter passed back
   public short usPrivID; 
   public String szPrivDesc = "";
   public String szCheckBoxString = "";                                                    
   public String szPrivilege = "";

   public boolean CAPICall() {
      APIGetPrivSetList(session);
      return true;}

   public boolean ReceiveParameters() {
      try{
         session=Integer.parseInt(in.readLine());
         szPrivName=in.readLine();
         return true;}
      catch (Exception e) {
         return false;}}                  

   public void SendResults() {
      out.println(errorCode);
      if (errorCode==serverSUCCESS){
         out.println(usPrivID);
         out.println(szPrivDesc);
         out.println(szCheckBoxString);
         out.println(szPrivilege);
      }      
   }
}//ListP
