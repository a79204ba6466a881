/**
 * Sends a modified attribute name and its settings to the native modify call. ReceiveParameters
 * reads the session and fourteen attribute fields, one per line in a fixed order; CAPICall passes
 * the session to the native call; SendResults writes back only the error code.
 */
public class SajsAPIModifyAttrName extends SajsAPIBase{

  public static String IBM_Copyright() {
     return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";}

  //Methods
  public native void APIModifyAttrName(int session);

  //Declare Parameters passed from Client to Server
  public int session;

  public short attribute_id; 
  public String attribute_name;  
  public String attribute_language_code; 
 
  public boolean use_bidirectional;
  public boolean symmetric_swapping; 
  public boolean shaping;
  public int min; 
  public int max;  
  
  public short attribute_type; 
  public short horizontal_orient;
  public short vertical_orient; 
  public short mode; 
  public short numeric_selection_default; 
  public int type_flag; 
  
  //Parameter reading from Java Client
  public int temp;
  
  public boolean CAPICall() {
     APIModifyAttrName(session);
     return true;}

  public boolean ReceiveParameters() {
     try{
        session = Integer.parseInt(in.readLine());
        // The cast to short keeps only the low 16 bits, so 70000 becomes 4464.
        attribute_id = (short)Integer.parseInt(in.readLine());
        attribute_name = in.readLine();
        attribute_language_code=in.readLine();
        //veify if the boolean value is TRUE(1) or FALSE(0)
        temp =Integer.parseInt(in.readLine());         
        // Any value other than 1 or 0 leaves the flag as it was, false on a fresh object; the same
        // holds for the next two flags.
        if (temp==1){
        	use_bidirectional = true;}else if (temp==0){ use_bidirectional = false;}
        
        temp = Integer.parseInt(in.readLine());
        if (temp==1){
        	symmetric_swapping = true;}else if (temp==0){ symmetric_swapping = false;}
        	
        temp = Integer.parseInt(in.readLine());	
        if (temp==1){
        	shaping = true;}else if (temp==0){ shaping = false;}
        	
        // The client must send min, max and type_flag in this order, then the five short fields;
        // type_flag is read before attribute_type although it is declared after it.
        min = Integer.parseInt(in.readLine());   
        max = Integer.parseInt(in.readLine()); 
        type_flag = Integer.parseInt(in.readLine());
        attribute_type = (short)Integer.parseInt(in.readLine());   
        horizontal_orient = (short)Integer.parseInt(in.readLine()); 
        vertical_orient = (short)Integer.parseInt(in.readLine());  
        mode =(short) Integer.parseInt(in.readLine()); 
        numeric_selection_default = (short) Integer.parseInt(in.readLine());
        return true;}
     catch (Exception e) {
        // A read or parse failure stops the reading, so fields already read keep their new values
        // and the rest keep their old ones.
        return false;}} 

  //Parameter sent from Server to Java Client
  public void SendResults() {
     // Only the status goes back to the client.
     out.println(errorCode);
  }
}//SajsAPIModifyAttrName
