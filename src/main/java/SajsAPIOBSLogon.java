/**
 * Logs on to a server through a logon helper. ReceiveParameters reads user id, password and server
 * name. CAPICall copies them into the helper and runs the logon. On success it copies the handle
 * and five attribute values back, and SendResults returns them.
 */
public class SajsAPIOBSLogon extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public String userID;
    public String password;
    public String obsName;
    public int Attributes;
	public int bMedia;
	public int bAdsm;
	public int bVolume;
	public int bFileSystem;
	public int obsHandle;

    public boolean CAPICall() {	
		SajsSMSAPILogon sajsSMSAPILogon = new SajsSMSAPILogon();

		sajsSMSAPILogon.UserID		= userID;
		sajsSMSAPILogon.Password	= password;
		sajsSMSAPILogon.ServName	= obsName;
		sajsSMSAPILogon.SMSLogon();
		
		// On failure the handle and attribute fields are left untouched and only the helper's
		// error code is kept.
		if ( sajsSMSAPILogon.errorCode != serverSUCCESS )
			{
				errorCode = sajsSMSAPILogon.errorCode;
				return(true);
			}

		obsHandle	= sajsSMSAPILogon.hLBOS;
		Attributes	= sajsSMSAPILogon.Attributes;
		bMedia		= sajsSMSAPILogon.bMedia;
		bAdsm		= sajsSMSAPILogon.bAdsm;
		bVolume		= sajsSMSAPILogon.bVolume;
		bFileSystem	= sajsSMSAPILogon.bFileSystem;
		
		errorCode = serverSUCCESS;
		
		return(true);
	}
	

    public boolean ReceiveParameters() {
	try {
	    userID                = in.readLine();
	    password              = in.readLine();
	    obsName              = in.readLine();
	}
	catch (Exception e) {
	    return false;//readln error
	}
	return true;//success
    }

    /**
     * A success reply is seven lines: errorCode, the handle, Attributes, then bMedia, bAdsm,
     * bVolume and bFileSystem. Any other code yields the single errorCode line.
     */
    public void SendResults() {
	out.println(errorCode);
	if(errorCode == serverSUCCESS)
	    {
		out.println(obsHandle);
		out.println(Attributes);
		out.println(bMedia);
		out.println(bAdsm);
		out.println(bVolume);
		out.println(bFileSystem);
	    }
    }
}
