/**
 * Lists users for a session into a fixed-size array. allocArray sizes userlist from nSize. The
 * array is then filled entry by entry through addUserList, using the cursor nIndex that CAPICall
 * resets, or in one pass through parseUserList, which splits BigBuffer on '?' characters.
 * SendResults writes nSize entries.
 */
public class SajsAPIListUser extends SajsAPIBase{

   public static String IBM_Copyright(){
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

   //Methods
   public native void APIGetUserList(int session);

   //Collect Data
   public String Buffer="";
   public String BigBuffer="";
   /**
    * Stores Buffer at the cursor and advances it; allocArray must already have run with a large
    * enough nSize, or the store throws.
    */
   public void addUserList(){ 
                              userlist[nIndex] = Buffer;
                              nIndex++;}
   /**
    * Each entry in BigBuffer ends with '?': "ann?bob?" stores "ann" at 0 and "bob" at 1. Text
    * after the last '?' is dropped, writing always starts at slot 0, and nIndex is not changed.
    */
   public void parseUserList(){
           int i = 0;
           int start = 0;
           int j=0;
           int end = BigBuffer.indexOf('?',start);
           while (end!=-1){
                     userlist[i] = BigBuffer.substring(start,end);
                     start = end +1;  // skip the '?' separator
                     end = BigBuffer.indexOf('?',start);
                     i++;} 
                  }
   /**
    * Creates a new array, so any entries stored before this call are discarded.
    */
   public void allocArray(){
          userlist = new String[nSize];}
                  
   //Parameters required
   public int session;
   public String user_name="";

   //Parameter passed back
   public String[] userlist ;
   public int nSize;
   public int nIndex;

   public boolean CAPICall() {
      nIndex = 0;
      APIGetUserList(session);
      return true;}

   public boolean ReceiveParameters() {
      try{
         session=Integer.parseInt(in.readLine());
         user_name=in.readLine();
         // A null line from the reader becomes an empty name.
         if (user_name==null){user_name="";} 
         return true;}
      catch (Exception e) {
         return false;}}                  

   public void SendResults() {
      // The count written is nSize, not nIndex, so it covers every array slot whether or not it
      // was filled.
      int size = nSize;
      out.println(errorCode);
      if (errorCode==serverSUCCESS){
         out.println(size);
         for (int i=0; i<size; i++){
             out.println(userlist[i]);
         }
       }      
   }
}//ListUser
