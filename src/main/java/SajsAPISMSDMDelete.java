//////////////////////////////////////////////////////////////////////
// SajsAPISMSDMDelete 
//
//	Deletes a Device Manager through SajsSMSAPIEntityDeviceManager.
//////////////////////////////////////////////////////////////////////


public class SajsAPISMSDMDelete extends SajsAPIBase
{	
	/**
	 * Only the handle and entity name are read and passed to the delete.
	 */
	public int  smsHandle;
	public String entityName;

	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Software Ltd. 1994, 1997";
	}

	//////////////////////////////////////////////////////////////////////
	// CAPICall
	//
	//	This method initiates a delete of a Device Manager CAPI Call , and 
	//  returns the response to the caller.
	//
	//	Returns:	TRUE		always; the result is in errorCode
	//////////////////////////////////////////////////////////////////////

	public boolean CAPICall()
	{
		// errorType is 1 regardless of the outcome.
		errorType				= SAERR_SMS_TYPE;
		SajsSMSAPIEntityDeviceManager DM	= new SajsSMSAPIEntityDeviceManager();


		DM.hLBOS		 = smsHandle;
		DM.EntityName            = entityName;

		DM.SMSDeleteDeviceManager();
		errorCode				= DM.errorCode;
		// Returns true even when the delete fails; the failure is reported only through errorCode.
		return true;


	}


	/**
	 * Expects the handle line, then the entity name line. A bad or missing line returns false.
	 */
	public boolean ReceiveParameters()
	{

		try
		{

			smsHandle      = Integer.parseInt(in.readLine());
			entityName     = in.readLine();
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public void SendResults()
	{
		out.println(errorCode);
	}

}
