/*
 * Lists the users in a named group. ReceiveParameters reads the session and group name, CAPICall
 * runs the native call, and addUserList appends copies of Buffer to userlist, which SendResults
 * writes after the error code and count.
 */
import java.util.Vector;

public class SajsAPIListUsersInGroup extends SajsAPIBase{

   public static String IBM_Copyright() {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

   //Methods
   public native void APIGetUserInGroup(int session);
   //Collect Data
   public String Buffer="";
   /**
    * A fresh String is stored on each call, so every entry keeps the text Buffer held at that
    * moment.
    */
   public void addUserList(){userlist.addElement(new String(Buffer));}

   //Parameters required
   public int session;
   public String group_name = "";
   //Parameter passed back
   public Vector userlist = new Vector();

   public boolean CAPICall() {
      APIGetUserInGroup(session);
      return true;}

   public boolean ReceiveParameters() {
      try{
         session=Integer.parseInt(in.readLine());
         group_name=in.readLine();
         return true;}
      catch (Exception e) {
         return false;}}                  

   public void SendResults() {
      int size = userlist.size();
      out.println(errorCode);
      // The count and names go out only on success; otherwise the client reads the error code
      // alone.
      if (errorCode==serverSUCCESS){
         out.println(size);
         for (int i=0; i<size; i++){
             out.println(userlist.elementAt(i));
         }
       }
   }
}//ListUsersInGroup
