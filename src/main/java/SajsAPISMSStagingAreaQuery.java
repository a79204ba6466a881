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

	public boolean CAPICall()
	{
		SajsSMSAPIEntityStagingArea lssmsapiesa1 = new SajsSMSAPIEntityStagingArea();
		lssmsapiesa1.hLBOS = this.smsHandle;

		lssmsapiesa1.SMSQueryStagingArea();

		// copy the results into out local vars before returning
		if (lssmsapiesa1.errorCode != 0)
		{
			this.errorCode = lssmsapiesa1.errorCode;
			this.errorType = 1;
			return true;
		}

		this.EntityName = lssmsapiesa1.StagingName;
		this.usID = lssmsapiesa1.usID;
		this.dSize = lssmsapiesa1.dSize;
		this.dSpaceUsed = lssmsapiesa1.dSpaceUsed;
		this.usPercentStart = lssmsapiesa1.usPercentStart;
		this.usPercentStop = lssmsapiesa1.usPercentStop;
		this.errorCode = 0;
		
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
		this.out.println(this.errorCode);
		if (this.errorCode == 0)
		{
			this.out.println(this.EntityName);
			this.out.println(this.dSize);
			this.out.println(this.dSpaceUsed);
			this.out.println(this.usPercentStart);
			this.out.println(this.usPercentStop);
		}
	}
}
