/**
 * Creates an SMS server entry through a native method. ReceiveParameters reads the session, host
 * name, SMS name, port, protocol, platform and two transaction IDs. CAPICall sets the two ID
 * length fields and passes the other values to APICreateSMSServer. SendResults writes errorCode
 * and prints errorMsg to the console when the code is not serverSUCCESS.
 */
public class SajsAPISMSServer extends SajsAPIBase
{
	// Attributes
	public int  session;

	// Operations
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems 1994, 1997";
	}

	public native void APICreateSMSServer(int Session, String SMSName, String HostName,
	int PortNumber, String Platform, int Protocol);

	public boolean CAPICall()
	{
		// A null ID counts as length 0. The lengths are stored on the object and are not passed as
		// arguments.
		if (SMSCICStransactionID == null)
			SMSCICStransID_len = 0;
		else
			SMSCICStransID_len = SMSCICStransactionID.length();

		if ( SMStransactionID == null)
			SMStransID_len = 0;
		else
			SMStransID_len = SMStransactionID.length();

		try
		{
			this.APICreateSMSServer( this.session, this.SMSName, this.HostName,
			this.PortNumber, this.Platform, this.Protocol);
		}
		catch (Exception e)
		{
			System.out.println("APICreateSMSServer: "+e);
		}
		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			String s;
			s=in.readLine();
			this.session = Integer.parseInt(s);
			// Host name is read before SMS name, the reverse of the native call's argument order.
			this.HostName = in.readLine();
			this.SMSName = in.readLine();
			s=in.readLine();
			this.PortNumber = Integer.parseInt(s);
			s=in.readLine();
			this.Protocol = Integer.parseInt(s);

			this.Platform = in.readLine();
			this.SMStransactionID = in.readLine();
			this.SMSCICStransactionID = in.readLine();
		}
		catch (Exception e)
		{
			return false;
		}

		return true;
	}

	public void SendResults()
	{
		out.println(errorCode);

		if  (errorCode != serverSUCCESS)
			System.out.println("error Msg = "+errorMsg);
	}

	public String HostName = "";
	public String Platform = "";
	public int PortNumber;
	public int Protocol;
	public String SMSName = "";
	public String SMStransactionID = "";
	public String LogicalUnitName = "";
	public String SMSCICStransactionID = "";

	public int SMStransID_len;
	public int SMSCICStransID_len;

	// This is the default public constructor
	public SajsAPISMSServer()
	{}
}
