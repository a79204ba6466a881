/**
 * Disconnects one user and workstation pair from a license session and replies with the error code
 * only.
 */
public class SajsAPILicenseLogoff extends SajsAPIBase
{
// Copyright notice
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}
//
// Layout of API call for arguments request
//
	public int		pSession;
	public String	strUser;
	public String	strWorkStation;

 /**
 * The abstract method that needs to be implemented by each API
 */
    public boolean CAPICall()
	{
		SajsLicense obLicense = new SajsLicense();
		//set the properties
		obLicense.pSession = pSession;
		obLicense.strUser = strUser;
		obLicense.strWst = strWorkStation;
		// The user and workstation are passed through fields on the license object; only the
		// session goes as an argument.
		obLicense.APIDisconnectPatron(pSession);
		if(obLicense.errorCode != 0)
		{
			this.errorCode = obLicense.errorCode;
			return true;
		}
		errorCode = 0;
		return true;
    }

/**
 * The abstract method that needs to be implemented to receive the 
 * Parameters for this particular API
 */
	public boolean ReceiveParameters()
	{
		try
		{
			// The applet sends three lines in a fixed order: session, user, then workstation.
			pSession = Integer.parseInt(in.readLine());
			strUser = in.readLine();
			strWorkStation = in.readLine();
			return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}

/**
 * The abstract method that needs to be implemented to send the
 * the parameters of the result to the APPlet
 */
    public void SendResults()
	{
		this.out.println(this.errorCode);
	}
}
