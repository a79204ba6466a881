/**
 * Sets a new maximum user count on a license session and replies with the error code only.
 */
public class SajsAPILicenseUpgrade extends SajsAPIBase
{
// Copyright notice
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}
	public int	pSession;
	public int	nMaxUsersAllowed;
 /**
 * The abstract method that needs to be implemented by each API
 */
    public boolean CAPICall()
	{
		SajsLicense	obLicense = new SajsLicense();
		obLicense.pSession		= this.pSession;
		// The cast to short keeps only the low 16 bits, so 70000 arrives as 4464 and 40000 as
		// -25536.
		obLicense.sMaxUsersAllowed = (short) this.nMaxUsersAllowed;
		obLicense.LibDefineLicenseKey(pSession);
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
			pSession = Integer.parseInt(in.readLine());
			// A non-numeric or missing line makes ReceiveParameters return false.
			nMaxUsersAllowed = Integer.parseInt(in.readLine());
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
