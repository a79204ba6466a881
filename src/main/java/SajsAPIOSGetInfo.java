/**
 * Looks up an object server's details. It reads a session handle and a name, derives two companion
 * names, then calls the native method with all four values. SendResults prints the fields that
 * remain on the object after that call.
 */
public class SajsAPIOSGetInfo extends SajsAPIBase {	
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}
	
    public native void APIGetInfoObjServer(int sessionHandle, String name, String smsName, String utName);

    public String Name;
    public String Buffer;
    public String HostName;
    public String transactionID;
    public String CICStransactionID;
    public String LogicalUnitName;
    public String Platform;
    public String SMSName;
    public String SMStransactionID;
    public String SMSCICStransactionID;
    public int smsPortnumber;
    public int smsProtocol;
    public String UTName;
    public String UTtransactionID;
    public String UTCICStransactionID;
    public int utPortnumber;
    public int utProtocol;
    public int PortNumber;
    public int LanCache;
    public int Protocol;
    public int session = 0;    
    
    public boolean CAPICall() {
		// Both companion names are built from Name by plain suffixing. For example, Name "OS1"
		// gives SMSName "OS1ADMIN" and UTName "OS1.REXE". A null Name would give "nullADMIN".
		SMSName = Name + "ADMIN";
		UTName = Name +".REXE";
		try {
		    APIGetInfoObjServer(session, Name, SMSName, UTName);	
	    } catch (Exception ex) {
		System.out.println("APIGetInfoObjServer: " + ex);
	    }
	return true;
    }

	public boolean ReceiveParameters() {
	try {
	    session      = Integer.parseInt(in.readLine());
	    Name	 = in.readLine();
	}
	catch (Exception e) {
	    return false;//readln error
	}
	return true;//success
    }

    /**
     * On success it sends 19 lines: errorCode, then eight fields for the server itself, five for
     * the UT entry and five for the SMS entry, in the order below. Exceptions while writing are
     * only printed.
     */
    public void SendResults() {
	try {
	out.println(errorCode);
	    if (errorCode == serverSUCCESS) 
		{
			out.println(HostName);
			out.println(transactionID);
			out.println(CICStransactionID);
			out.println(LogicalUnitName);
			out.println(LanCache);
			out.println(Protocol);
			out.println(PortNumber);
			out.println(Platform);

			out.println(UTName);
			out.println(UTtransactionID);
			out.println(UTCICStransactionID);
			out.println(utPortnumber);
			out.println(utProtocol);
			out.println(SMSName);
			out.println(SMStransactionID);
			out.println(SMSCICStransactionID);
			out.println(smsPortnumber);
			out.println(smsProtocol);
		    } 
	}
	catch (Exception e) {
		System.out.println("error = "+e);
	}
    }

}
