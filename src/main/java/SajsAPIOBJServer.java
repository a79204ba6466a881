/**
 * Creates an object server through a native call. ReceiveParameters reads eleven lines into public
 * fields. CAPICall measures three optional text fields and then invokes the native creator with
 * the session, name, host, port, platform, protocol and cache flag. SendResults returns errorCode
 * as one line.
 */
public class SajsAPIOBJServer extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public native void APICreateObjServer(int sessionHandle, String name, String hostName, int portNumber, String platform, int protocol, int lanCache);

    public String HostName = "";
    public String Platform = "";
    public int PortNumber;
    public int Protocol;
    public String Name = "";
    public String transactionID = "";
    public String LogicalUnitName = "";
    public String CICStransactionID = "";
    public int transID_len;
    public int CICStransID_len;
    public int luname_len;
    public int session = 0;
	public int LanCache;
	public int modify_flag = 0;

	
    /**
     * Each length falls back to 0 when its string is null. For example, a LogicalUnitName of four
     * characters sets luname_len to 4. The lengths are stored in fields and are not arguments of
     * the native call.
     */
    public boolean CAPICall() {
		if ( CICStransactionID == null )
			{
				CICStransID_len = 0;
			}
		else
			{	
				CICStransID_len = CICStransactionID.length();
			}

		if ( transactionID == null )
			{
				transID_len = 0;
			}
		else
			{
				transID_len = transactionID.length();
			}
		if ( LogicalUnitName == null )
			{
				luname_len = 0;
			}
		else
			{
				luname_len = LogicalUnitName.length();
			}

		try {
			APICreateObjServer(session, Name, HostName, PortNumber, Platform, Protocol, LanCache);
	    } catch (Exception ex) {
	        System.out.println("APICreateObjServer: " + ex);
	        }
	return true;
    }

    /**
     * Expects the lines in this exact order: session, Name, LanCache, HostName, PortNumber,
     * Protocol, Platform, transactionID, LogicalUnitName, CICStransactionID, modify_flag. Five of
     * them must parse as integers.
     */
    public boolean ReceiveParameters() {
	try {
	    session                = Integer.parseInt(in.readLine());
	    Name	           = in.readLine();
	    LanCache               = Integer.parseInt(in.readLine());
	    HostName               = in.readLine();
	    PortNumber             = Integer.parseInt(in.readLine());
	    Protocol               = Integer.parseInt(in.readLine());
	    Platform	           = in.readLine();
	    transactionID	   = in.readLine();
	    LogicalUnitName	   = in.readLine();
	    CICStransactionID	   = in.readLine();
	    modify_flag            = Integer.parseInt(in.readLine());
	}
	catch (Exception e) {
	    return false;//readln error
	}
	return true;//success
    }
	
    public void SendResults() {
		out.println(errorCode);
    }    

}
