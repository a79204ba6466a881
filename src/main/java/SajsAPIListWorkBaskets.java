/*
 * Lists work baskets for a session as three parallel vectors: ID, name and structure size as a
 * decimal string. addListWorkBaskets appends to all three together, and SendResults writes them
 * back as triples.
 */
import java.util.Vector;

public class SajsAPIListWorkBaskets extends SajsAPIBase{

   public static String IBM_Copyright(){
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

   //Methods
   public native void APIListWorkBaskets(int session);

   //Collect Data
   public String Buffer;
   public String Buffer1;
   public int StructSize;
   public Vector WItemID = new Vector();
   public Vector szIDName = new Vector();
   public Vector ulStruct = new Vector();
   /**
    * Appends Buffer, Buffer1 and StructSize at one shared index; Buffer and Buffer1 start as null,
    * so all three fields must be set before each call.
    */
   public void addListWorkBaskets() {
      WItemID.addElement(Buffer);
      szIDName.addElement(Buffer1);
      ulStruct.addElement(Integer.toString(StructSize));}

   
   //Parameters required
   public int session;

   //Parameter passed back
   public int size;

  public boolean CAPICall() {
      APIListWorkBaskets(session);
      // SendResults recomputes size from WItemID as well, so the count sent matches the vector at
      // send time.
      size = WItemID.size();
      return true;}

   public boolean ReceiveParameters() {
      try{
         session=Integer.parseInt(in.readLine());
         return true;}
      catch (Exception e) {
         return false;}}                  

   public void SendResults() {
      size = WItemID.size();
      out.println(errorCode);
      if (errorCode==serverSUCCESS){
         out.println(size);
         // Only WItemID bounds the loop, so the other two vectors must be at least as long;
         // addListWorkBaskets appends to all three at once.
         for (int i=0; i<size; i++){
             out.println(WItemID.elementAt(i));
             out.println(szIDName.elementAt(i));
             out.println(ulStruct.elementAt(i));
          }
      }      
   }
}
