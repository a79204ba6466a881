/**
 * Deletes the media archive named on the second input line for the SMS handle on the first, and
 * writes back the delete call's error code as a single line. CAPICall needs the fields that
 * ReceiveParameters sets, and EntityName stays empty until then.
 */
public class SajsAPISMSMediaArchiverDelete extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;
	public String  EntityName = "";

	// Operations
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems 1994, 1997";
	}

	public boolean CAPICall()
	{
		errorType = SAERR_SMS_TYPE;

		SajsSMSAPIEntityMediaArchive  archive = new SajsSMSAPIEntityMediaArchive();

		archive.hLBOS = smsHandle;
		archive.EntityName = EntityName;
		archive.SMSDeleteMediaArchive();
		errorCode = archive.errorCode;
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
	public SajsAPISMSMediaArchiverDelete()
	{}
}
