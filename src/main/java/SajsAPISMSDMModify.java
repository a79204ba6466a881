//////////////////////////////////////////////////////////////////////
// SajsAPISMSDMModify 
//
//	Modifies a Device Manager through SajsSMSAPIEntityDeviceManager.
//////////////////////////////////////////////////////////////////////


public class SajsAPISMSDMModify extends SajsAPIBase
{	
	/**
	 * Same eight-line request layout as the create request; ReceiveParameters fills these in order
	 * and CAPICall copies every one onto the entity before updating.
	 */
	public int  smsHandle;
	public String entityName;
	public String name;
	public String description;
	public String parameters;
	public int drives;
	public int type;
	public int enabled;

	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Software Ltd. 1994, 1997";
	}


	//////////////////////////////////////////////////////////////////////
	// CAPICall
	//
	//	This method initiates an update of a Device Manager CAPI Call , and 
	//  returns the response to the caller.
	//
	//	Returns:	TRUE		call was successful
	//				FALSE		error on CAPI level
	//////////////////////////////////////////////////////////////////////

	public boolean CAPICall()
	{
		// Set up front so the SMS error type accompanies whatever code the update returns.
		errorType				= SAERR_SMS_TYPE;
		SajsSMSAPIEntityDeviceManager DM	= new SajsSMSAPIEntityDeviceManager();


		DM.hLBOS		 = smsHandle;
		DM.EntityName            = entityName;
		DM.DevMgName             = name;
		DM.DevMgDescription      = description;
		DM.DevParameters         = parameters;
		DM.lDevDriveList         = drives;
		DM.usDevMgrType          = type;
		DM.bDevEnable            = enabled;

		DM.SMSUpdateDeviceManager();
		// errorCode is stored before the branch, so a false return still leaves the failing code
		// for SendResults.
		errorCode				= DM.errorCode;
		if (errorCode != serverSUCCESS) {
			return false;
		} else {
			return true;
		}

	}

	public boolean ReceiveParameters()
	{

		try
		{

			// Reads handle, entity name, name, description and parameters as text, then drives,
			// type and enabled as integers; any parse failure, including end of stream on an
			// integer line, returns false.
			smsHandle      = Integer.parseInt(in.readLine());
			entityName     = in.readLine();
			name           = in.readLine();
			description    = in.readLine();
			parameters     = in.readLine();
			drives       = Integer.parseInt(in.readLine());
			type    = Integer.parseInt(in.readLine());
			enabled       = Integer.parseInt(in.readLine());

			return true;
		}
		catch (Exception e)
		{
			// Unlike the create request, the exception is dropped without being printed.
			return false;
		}
	}

	public void SendResults()
	{
		// The reply is the status code alone.
		out.println(errorCode);
	}

}
