/**
 * Class to handle the SMS Query Staging Area API calls. This class will return
 * data about the staging area to the caller.
 * 
 * @see SajsAPIBase
 */
public class SajsAPISMSStagingAreaQuery extends SajsAPIBase 
{
	public int smsHandle;

	static public String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }	

	// Results vars
	public String EntityName = "";
	public int usID;
	public double dSize;
	public double dSpaceUsed;
	public int usPercentStart, usPercentStop;

	/**
	 * Queries the staging area for the handle read by ReceiveParameters and copies its fields. On
	 * a failed query only errorCode and errorType change, and the result fields keep their earlier
	 * values.
	 */
	public boolean CAPICall()
	{
		SajsSMSAPIEntityStagingArea stagingArea = new SajsSMSAPIEntityStagingArea();
		stagingArea.hLBOS = this.smsHandle;

		stagingArea.SMSQueryStagingArea();

		// copy the results into out local vars before returning
		if (stagingArea.errorCode != serverSUCCESS)
		{
			this.errorCode = stagingArea.errorCode;
			this.errorType = SAERR_SMS_TYPE;
			return true;
		}

		this.EntityName = stagingArea.StagingName;
		this.usID = stagingArea.usID;
		this.dSize = stagingArea.dSize;
		this.dSpaceUsed = stagingArea.dSpaceUsed;
		this.usPercentStart = stagingArea.usPercentStart;
		this.usPercentStop = stagingArea.usPercentStop;
		this.errorCode = serverSUCCESS;
		
		return true;
	}
	
	// input
	public boolean ReceiveParameters()
	{
		try
		{
			// input
			this.smsHandle = Integer.parseInt(this.in.readLine());
		}
		catch(Exception e)
		{
			return false;
		}
		return true;
	}
	
		
	// output parameter handling
	public void SendResults()
	{
		// The reply order is fixed: error code, then on success the name, size, space used, start
		// percent and stop percent, one per line. usID is not written.
		this.out.println(this.errorCode);
		if (this.errorCode == serverSUCCESS)
		{
			this.out.println(this.EntityName);
			this.out.println(this.dSize);
			this.out.println(this.dSpaceUsed);
			this.out.println(this.usPercentStart);
			this.out.println(this.usPercentStop);
		}
	}
}
