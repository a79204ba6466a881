/*
 * Lists the volumes and types for an object server handle. CAPICall delegates to
 * SajsSMSAPIMediaArchiveList and takes its two result vectors as EntityList and TypeList, which
 * SendResults writes back in pairs.
 */
import java.util.Vector;

public class SajsAPIMediaArchiveList extends SajsAPIBase {
  public static String IBM_Copyright() {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997"; }
  
  public int 		obsHandle;
  public Vector		EntityList;
  public Vector		TypeList;
  
  /**
   * Empty vectors are created up front so SendResults can still call size when CAPICall fails
   * before replacing them.
   */
  public SajsAPIMediaArchiveList() {
  	EntityList = new Vector(5,10);
  	TypeList   = new Vector(5,10);
  }
  
  public boolean CAPICall(){
    SajsSMSAPIMediaArchiveList sajsAMAL = new SajsSMSAPIMediaArchiveList();
   
    sajsAMAL.hLBOS = obsHandle;

    sajsAMAL.SMSMediaArchiveList();
    // On failure the helper's error code is copied and the lists keep their earlier contents.
    if (sajsAMAL.errorCode != serverSUCCESS) {
    	errorCode = sajsAMAL.errorCode;
    	return true;
    }
    
    // These assignments share the helper's vector objects by reference rather than copying their
    // elements.
    EntityList = sajsAMAL.VolumeList;
    TypeList   = sajsAMAL.TypeList;
	
    errorCode = serverSUCCESS;
    return true;
  }
    
    public boolean ReceiveParameters() {
      try {
        obsHandle = Integer.parseInt(in.readLine());
        
        return true;
      }
      catch (Exception e) {
         return false;
      }
    }
   
    public void SendResults() {
    int size = EntityList.size();
     
     out.println(errorCode);
     if (errorCode == serverSUCCESS) {
        out.println(size);
        // EntityList alone bounds the loop, so TypeList must be at least as long.
        for (int i = 0; i < size; i++) {
           out.println(EntityList.elementAt(i));
           out.println(TypeList.elementAt(i));
        }
     }
  }
}
