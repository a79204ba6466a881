/*
 * Lists privilege sets for a session and a privilege set name read after it. addPrivList and
 * addDescriptionList append Buffer to parallel name and description vectors, which SendResults
 * writes back in pairs.
 */
import java.util.Vector;

public class SajsAPIListPrivSet2 extends SajsAPIBase{

   public static String IBM_Copyright(){
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

   //Methods
   public native void APIGetPrivSetList(int session);
   
   //Collect Data
   public String Buffer="";
   /**
    * Each add method appends the current Buffer, so Buffer must be set before every call.
    */
   public void addPrivList() {
      privlist.addElement(Buffer);}
   public void addDescriptionList() {
      descplist.addElement(Buffer);}

   //Parameters required
   public int session;
   public String szPrivName = "";
   //Parameter passed back
   public Vector privlist=new Vector();
   public Vector descplist=new Vector();

   public boolean CAPICall() {
      APIGetPrivSetList(session);
      return true;}

   public boolean ReceiveParameters() {
      try{
         session=Integer.parseInt(in.readLine());
         // The name is read after the session, so the client must send the two lines in that
         // order.
         szPrivName = in.readLine();
         return true;}
      catch (Exception e) {
         return false;}}                  

   public void SendResults() {
      int size = privlist.size();
      int descpsize = descplist.size();
      // Unequal vector lengths mean entries cannot be paired, so error 9998 is set and written at
      // once.
      if (size != descpsize){
         errorCode = 9998; //Information unboundable
         out.println(errorCode);
      }
      // On success the code is written here, followed by the count and then name and description
      // pairs, for example 2 entries giving 5 lines after the code.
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
