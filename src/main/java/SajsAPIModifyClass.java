/**
 * Modifies an index class. ReceiveParameters reads the session, class ID, row count and two flags,
 * then one triple per row (required flag, access value, attribute ID) into three parallel arrays,
 * then counts and names. GetAttrData walks those arrays with the shared cursor j, copying one row
 * at a time into AttrRequiredField, AttrAccess and AttrId. j starts at 0 and nothing in this class
 * resets it.
 */
public class SajsAPIModifyClass extends SajsAPIBase{

   public static String IBM_Copyright(){
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

   //Methods
   public native void APIModifyClass(int session);

   //Collect Data
   public String szACLName="";
   public String achLanguageCode="";
   public String szClassName="";
   public String szDescription="";
   public String szCollectionName="";
   public String szStoreSite="";

   public short row_size;
   public short usIndexViewFlag;

   public boolean AttrRequiredField;
   public boolean[] fAttrRequiredField;
   public int AttrAccess;
   public int[] fAttrAccess;
   public short AttrId;
   public short[] usAttrId;

   public int j;
   public short usNbrAttrIds;
   public short usMaxVersions;
   public short usIndexClass ; 
   public short usViewID ;
   public int ulModifyFlag;
   public short usIndexClassID;

   //Parameters required
   public int session;
   
   public boolean CAPICall() {
         APIModifyClass(session);
         return true;}

   /**
    * Each call copies row j and advances it, so calls must not exceed row_size or the index goes
    * out of range; a second pass over the same object starts where the first ended.
    */
   public void GetAttrData(){
        AttrRequiredField = fAttrRequiredField[j];
        AttrAccess = fAttrAccess[j];
        AttrId = usAttrId[j];
        j++;}

   public boolean ReceiveParameters() {
      try{
         session=Integer.parseInt(in.readLine());
         usIndexClassID=(short)Integer.parseInt(in.readLine());

         row_size=(short)Integer.parseInt(in.readLine());
         ulModifyFlag=Integer.parseInt(in.readLine());
         usIndexViewFlag=(short)Integer.parseInt(in.readLine());

         // A zero or negative row count allocates nothing and reads no rows, so the next line read
         // is usNbrAttrIds.
         if (row_size>0){
                   fAttrRequiredField=new boolean[row_size];
                   fAttrAccess=new int[row_size];
                   usAttrId=new short[row_size];
                   
            for (int i=0;i<row_size;i++){
                
                   // Only 1 means required; any other number gives false.
                   if (Integer.parseInt(in.readLine()) == 1){
                       fAttrRequiredField[i] = true;}else{fAttrRequiredField[i]=false;}
                   
                   fAttrAccess[i]=Integer.parseInt(in.readLine());
                   usAttrId[i]=(short)Integer.parseInt(in.readLine());
               }
        }
        // usNbrAttrIds is read separately from row_size and is not checked against it.
        usNbrAttrIds=(short)Integer.parseInt(in.readLine());
        usMaxVersions=(short)Integer.parseInt(in.readLine());
        usIndexClass = (short)Integer.parseInt(in.readLine());
        usViewID = (short)Integer.parseInt(in.readLine());
        // The six strings follow the four shorts, so the client must write them in this order
        // after the rows.
        szACLName=in.readLine();
        achLanguageCode=in.readLine();
        szClassName=in.readLine();
        szDescription=in.readLine();
        szCollectionName=in.readLine();
        szStoreSite=in.readLine();
        return true;}
     catch (Exception e) {
        return false;}} 

     public void SendResults() {
     // Only the status goes back to the client.
     out.println(errorCode);
   }

}//ModifyClass
