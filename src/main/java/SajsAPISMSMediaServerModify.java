/**
 * Updates the media server record for an SMS handle from ten input lines: handle, entity name,
 * server name, server type, media group, size, space used, start and stop percentages and port.
 * CAPICall copies every field into a media server object, calls its update and stores that call's
 * error code, which SendResults writes as the only output line.
 */
public class SajsAPISMSMediaServerModify extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;
	public String  EntityName = "";
	public String  StaServerName = "";
	public String  StaServerType = "";
	public String  StaMediaGroup = "";
	public double  dSize;
	public int  usID;
	public double  dSpaceUsed;
	public int  usPercentStart;
	public int  usPercentStop;
	public int  lPortNumber;

	// Operations
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems 1994, 1997";
	}

	public boolean CAPICall()
	{
		SajsSMSAPIEntityMediaServer  server = new SajsSMSAPIEntityMediaServer();

		server.hLBOS = smsHandle;
		server.EntityName = EntityName;
		server.StaServerName = StaServerName;
		server.StaServerType = StaServerType;
		server.StaMediaGroup = StaMediaGroup;
		server.dSize = dSize;
		server.dSpaceUsed = dSpaceUsed;
		server.usPercentStart = usPercentStart;
		server.usPercentStop = usPercentStop;
		server.lPortNumber = lPortNumber;
		server.usID = usID;
		server.SMSUpdateMediaServer();
		this.errorCode = server.errorCode;
		this.errorType = SAERR_SMS_TYPE;
		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			String s;
			s=in.readLine();
			smsHandle = Integer.parseInt(s);

			EntityName = in.readLine();
			StaServerName = in.readLine();
			StaServerType = in.readLine();
			StaMediaGroup = in.readLine();
			s=in.readLine();
			// Sizes parse as doubles and the percentages and port as ints. A bad value on any of
			// these lines makes ReceiveParameters return false.
			dSize = Double.parseDouble(s);

			s=in.readLine();
			dSpaceUsed = Double.parseDouble(s);

			s=in.readLine();
			usPercentStart = Integer.parseInt(s);
			s=in.readLine();
			usPercentStop = Integer.parseInt(s);
			s=in.readLine();
			lPortNumber = Integer.parseInt(s);
			// The ID is not read from input, so every update is sent with ID 1.
			usID = 1;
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
	}


	// This is the default public constructor
	public SajsAPISMSMediaServerModify()
	{}
}
