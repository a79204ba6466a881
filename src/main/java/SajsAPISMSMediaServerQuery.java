/**
 * Queries the media server for an SMS handle and returns its settings. ReceiveParameters reads
 * only the handle. On success CAPICall copies the server's name, type, media group, ID, sizes,
 * percentages and port into fields; on failure it keeps the error code and copies nothing.
 * SendResults writes the error code, then the nine values only when it is serverSUCCESS.
 */
public class SajsAPISMSMediaServerQuery extends SajsAPIBase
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
		server.SMSQueryMediaServer();
		if (server.errorCode != serverSUCCESS)
		{
			errorCode = server.errorCode;
			errorType = SAERR_SMS_TYPE;
			return true;
		}
		else
		{
			StaServerName = server.StaServerName;
			// EntityName takes the server name, so the first value sent after the error code is
			// the server name.
			EntityName = StaServerName;
			StaServerType = server.StaServerType;
			StaMediaGroup = server.StaMediaGroup;
			usID = server.usID;
			dSize = server.dSize;
			dSpaceUsed = server.dSpaceUsed;
			usPercentStart = server.usPercentStart;
			usPercentStop = server.usPercentStop;
			lPortNumber = server.lPortNumber;
		}

	   	errorCode = serverSUCCESS;
		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			String s;
			s=in.readLine();
			smsHandle = Integer.parseInt(s);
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

		if  (errorCode == serverSUCCESS)
		{
			out.println(EntityName);
			out.println(StaServerType);
			out.println(StaMediaGroup);
			out.println(usID);
			// Sizes go out as Java double text; for example, a whole number prints as 100.0.
			out.println(dSize);
			out.println(dSpaceUsed);
			out.println(usPercentStart);
			out.println(usPercentStop);
			out.println(lPortNumber);
		 }
	}


	// This is the default public constructor
	public SajsAPISMSMediaServerQuery()
	{}
}
