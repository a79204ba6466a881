/*
 * Reads a session and product name from the client, runs the native object-server collection
 * listing, and writes the results back one value per line. addObjServName and addCollCounter
 * record per-server data, and addObjServColl records per-collection data, in parallel vectors. The
 * collection vectors are flat, so the counts in CollCounter decide how many collection entries
 * belong to each object server, taken in order. SendResults walks both levels with two cursors.
 */
import java.util.Vector;

public class SajsAPIListObjServColl1 extends SajsAPIBase{

   public static String IBM_Copyright(){
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

   //Methods
   public native void APIListObjServColl1(int session);

   //Collect Data
   public Vector CollCounter=new Vector(); 
   public String Buffer="";
   public String ProductName="";
   /**
    * Appends one collection entry at the same index in three parallel vectors: the Buffer text
    * plus the two short codes as decimal strings. Buffer, sSMSObjServCode and sSMSCollCode must
    * all be set before each call.
    */
   public void addObjServColl() {
      obj_serv_coll.addElement(Buffer);
      obj_serv_id.addElement(Integer.toString(sSMSObjServCode));
      obj_serv_coll_id.addElement(Integer.toString(sSMSCollCode));}
   public String szObjServName = "";
   public Vector ObjServName=new Vector();
   public Vector sObjServCode=new Vector();
   /**
    * Appends one object server's name and code at a shared index in two parallel vectors; the code
    * is boxed as an Integer, which SendResults unboxes.
    */
   public void addObjServName() {
      ObjServName.addElement(szObjServName);
      sObjServCode.addElement(new Integer(ObjServCode));}
   /**
    * Records how many collection entries follow for one object server; its position must match the
    * server added at the same index through addObjServName.
    */
   public void addCollCounter(){
      CollCounter.addElement(new Integer(NumberCollection));}

   //Parameters required
   public int session;
   //Parameter passed back
   public int NumberCollection; 
   public int NumberObjServ;
   public int ObjServCode;
   public int isvi;
   public short sSMSCollCode,sSMSObjServCode;
   public Vector obj_serv_coll=new Vector();
   public Vector obj_serv_id=new Vector();
   public Vector obj_serv_coll_id=new Vector();

   public boolean CAPICall() {
      // The VI match ignores case; for any other product isvi keeps its prior value, which is 0 on
      // a fresh object.
      if (ProductName.equalsIgnoreCase("VI") == true){
          isvi = 1;
      }
      APIListObjServColl1(session);
      return true;}

   public boolean ReceiveParameters() {
      try{
         session=Integer.parseInt(in.readLine());
         ProductName=in.readLine();
         if (ProductName.equalsIgnoreCase("VI") == true){
             isvi = 1; //VI Server
         }
         return true;}
      catch (Exception e) {
         return false;}}                  

   public void SendResults() {
       int j = 0;
       int obj_serv_coll_index=0;
       int coll_index=0;
       int obj_serv_index=0;
       out.println(errorCode);
       // Counts and data are sent only on success; on failure the client receives the error code
       // alone.
       if (errorCode==serverSUCCESS){
           out.println(NumberObjServ);
           // NumberObjServ, not the vector size, bounds this loop, so it must not exceed the
           // number of servers added or elementAt throws.
           for (obj_serv_index=0;obj_serv_index<NumberObjServ;obj_serv_index++){
                out.println(ObjServName.elementAt(obj_serv_index));
                out.println(((Integer)sObjServCode.elementAt(obj_serv_index)).intValue());
                out.println(((Integer)CollCounter.elementAt(obj_serv_index)).intValue());               
                // obj_serv_coll_index is never reset per server: with counts 2 and 3, the first
                // server gets flat entries 0 to 1 and the second gets 2 to 4.
                for (coll_index=0;coll_index<((Integer)CollCounter.elementAt(obj_serv_index)).intValue();coll_index++){
                     out.println(obj_serv_coll.elementAt(obj_serv_coll_index));
                     out.println(obj_serv_id.elementAt(obj_serv_coll_index));
                     out.println(obj_serv_coll_id.elementAt(obj_serv_coll_index));
                     obj_serv_coll_index ++;
                }
          }
       }      
    }
}
