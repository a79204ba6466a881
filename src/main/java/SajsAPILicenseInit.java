import java.util.Vector;


/**
 * Runs one license request: ReceiveParameters reads the session, CAPICall queries the library,
 * SendResults writes the reply lines.
 */
public class SajsAPILicenseInit extends SajsAPIBase
{
// Copyright notice
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}

//
// Layout of API call for arguments request
//
	public int		nSession;

//
// Layout of API call for results response
//
	public int		pSession;
	public String	strMaxUsers;
	public String	strMaxLoggedOnUsers;
	public String	strViolationDate;
	public int		ulMaxUsers;
	public Vector	vUser;
	public Vector	vWorkStation;


 /**
 * The abstract method that needs to be implemented by each API
 */
    public boolean CAPICall()
	{
		SajsLicense obLicense = new SajsLicense();
		//set the properties
		obLicense.nSession = nSession;
		// Each step stops at the first nonzero error code and leaves the later fields unset, so
		// SendResults must check errorCode before writing them.
		obLicense.APIGetLibSessionInfo(nSession);
		if(obLicense.errorCode != 0)
		{
			this.errorCode = obLicense.errorCode;
			return true;
		}
		// The license and user queries take pSession from this lookup, not the nSession that came
		// in.
		this.pSession = obLicense.pSession;
		obLicense.APIQueryLicenseInfo(pSession);
		if(obLicense.errorCode != 0)
		{
			this.errorCode = obLicense.errorCode;
			return true;
		}
		else // copy all the information that we need
		{
			strMaxUsers				= obLicense.strMaxUsers;
			strMaxLoggedOnUsers		= obLicense.strMaxLoggedOnUsers;
			strViolationDate		= obLicense.strViolationDate;
			ulMaxUsers				= obLicense.ulMaxUsers;
		}
		//get the active users
		obLicense.APIQueryActiveUsers(pSession);
		if(obLicense.errorCode != 0)
		{
			this.errorCode = obLicense.errorCode;
			return true;
		}
		else
		{
			vUser = obLicense.vUser;
			vWorkStation = obLicense.vWorkStation;
		}
		// CAPICall returns true even on failure; the outcome is carried only in errorCode.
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
			nSession = Integer.parseInt(in.readLine());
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
		// A null user list is sent as a count of zero with no rows after it.
		int i=0;
		if(vUser != null)
		{
			i = vUser.size();
		}
		this.out.println(this.errorCode);
		if(this.errorCode == 0)
		{
			this.out.println(pSession);
			this.out.println(strMaxUsers);
			this.out.println(strMaxLoggedOnUsers);
			this.out.println(strViolationDate);
			this.out.println(i);
			// Each row is a user line followed by its workstation line, so vWorkStation must hold
			// at least as many entries as vUser.
			for(int j=0;j<i; j++)
			{
				this.out.println(vUser.elementAt(j));
				this.out.println(vWorkStation.elementAt(j));
			}
		}
	}
}
