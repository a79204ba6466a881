/**
 * Updates a staging area for an SMS handle from seven input lines: handle, entity name, staging
 * name, size, space used and start and stop percentages. CAPICall copies them into a staging area
 * object, calls its update and keeps that call's error code, which is the single line SendResults
 * writes.
 */
public class SajsAPISMSStagingAreaModify extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;
	public String  EntityName = "";
	public String  StagingName = "";
	public double  dSize;
	public double  dSpaceUsed;
	public int  usPercentStart;
	public int  usPercentStop;
	public int  usID;

	// Operations
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems 1994, 1997";
	}

	public boolean CAPICall()
	{
		SajsSMSAPIEntityStagingArea  stagingArea = new SajsSMSAPIEntityStagingArea();

		stagingArea.hLBOS = smsHandle;
		stagingArea.EntityName = EntityName;
		stagingArea.StagingName = StagingName;
		stagingArea.dSize = dSize;
		stagingArea.dSpaceUsed = dSpaceUsed;
		stagingArea.usPercentStart = usPercentStart;
		stagingArea.usPercentStop = usPercentStop;
		stagingArea.usID = usID;
		stagingArea.SMSUpdateStagingArea();
		this.errorCode = stagingArea.errorCode;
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
			StagingName = in.readLine();
			s=in.readLine();
			// A numeric line that fails to parse or is missing makes ReceiveParameters return
			// false before the ID is set.
			dSize = Double.parseDouble(s);
			s=in.readLine();
			dSpaceUsed = Double.parseDouble(s);
			s=in.readLine();
			usPercentStart = Integer.parseInt(s);
			s=in.readLine();
			usPercentStop = Integer.parseInt(s);
			// The ID is fixed at 1 and not read from input, as in the media server update.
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
	public SajsAPISMSStagingAreaModify()
	{}
}
