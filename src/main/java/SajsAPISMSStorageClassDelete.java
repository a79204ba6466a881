public class SajsAPISMSStorageClassDelete extends SajsAPIBase
{
	public int smsHandle;
	
	static	public String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }

	public String EntityName = "";

	/**
	 * Deletes the named class. errorType is set only when the delete fails; otherwise errorCode
	 * becomes serverSUCCESS.
	 */
	public boolean CAPICall()
	{
		// this will delete a storage class entity
		SajsSMSAPIEntityStorageClass lssmsapiesc = new SajsSMSAPIEntityStorageClass();
		lssmsapiesc.hLBOS = this.smsHandle;
		lssmsapiesc.EntityName = this.EntityName;
		lssmsapiesc.SMSDeleteStorageClass();

		if (lssmsapiesc.errorCode != serverSUCCESS)
		{
			this.errorCode = lssmsapiesc.errorCode;
			this.errorType = SAERR_SMS_TYPE; // only means if we have a capi error
		}
		else
			this.errorCode = serverSUCCESS;
		
		return true;
	}

	// input parameter handling
	public boolean ReceiveParameters()
	{
		try
		{
			// input
			this.smsHandle = Integer.parseInt(in.readLine());
			this.EntityName = in.readLine();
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
		out.println(this.errorCode);
	}
}
