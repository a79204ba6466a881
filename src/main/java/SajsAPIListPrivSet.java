/*
 * Lists privilege sets for a session. addPrivList and addDescriptionList append Buffer to two
 * parallel vectors of names and descriptions, and SendResults writes them back in pairs after the
 * native list call.
 */
import java.util.Vector;

public class SajsAPIListPrivSet extends SajsAPIBase{

   public static String IBM_Copyright(){
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

   //Methods
   public native void APIGetPrivSetList(int session);
   
   //Collect Data
   public String Buffer="";
   /**
    * Both add methods read the one shared Buffer, so it must hold the right text before each call.
    */
   public void addPrivList() {
      privlist.addElement(Buffer);}
   public void addDescriptionList() {
      descplist.addElement(Buffer);}

   //Parameters required
   public int session;
   //Parameter passed back
   public Vector privlist=new Vector();
   public Vector descplist=new Vector();

   public boolean CAPICall() {
      APIGetPrivSetList(session);
      return true;}

   public boolean ReceiveParameters() {
      try{
         session=Integer.parseInt(in.readLine());
         return true;}
      catch (Exception e) {
         return false;}}                  

   public void SendResults() {
      int size = privlist.size();
      int descpsize = descplist.size();
      // Name and description pairs cannot be matched when the lengths differ, so errorCode becomes
      // 9998 and is written here.
      if (size != descpsize){
         errorCode = 9998; //Information unboundable
         out.println(errorCode);
      }
      // On success the error code is written in this branch; on any other code nothing is written
      // unless the length check above fired.
      if (errorCode==serverSUCCESS){
         out.println(errorCode);
         out.println(size);
         for (int i=0; i<size; i++){
             out.println(privlist.elementAt(i));
             out.println(descplist.elementAt(i));
          }
      }      
   }
}//ListP
