//////////////////////////////////////////////////////////////////////
// SajsAPISMSDMCreate 
//
//	Creates a Device Manager through SajsSMSAPIEntityDeviceManager.
//////////////////////////////////////////////////////////////////////


public class SajsAPISMSDMCreate extends SajsAPIBase
{	
	/**
	 * Fields are filled from the input stream in declaration order by ReceiveParameters, one line
	 * each, and CAPICall then copies them onto the device manager entity.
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
	//	This method initiates a create of a Device Manager CAPI Call , and 
	//  returns the response to the caller.
	//
	//	Returns:	TRUE		call was successful
	//				FALSE		error on CAPI level
	//////////////////////////////////////////////////////////////////////

	public boolean CAPICall()
	{
		// Set before the call so the reply carries SAERR_SMS_TYPE whether or not the create
		// succeeds.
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

		DM.SMSCreateDeviceManager();

		// errorCode is copied before the branch, so SendResults still reports the entity's code
		// when this method returns false.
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

			// Lines are read in fixed order: handle, entity name, name, description, parameters,
			// then drives, type and enabled; a non-numeric or missing integer line makes parseInt
			// throw, which the catch turns into false.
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
			// The exception goes to standard output, not to the out stream, so the client only
			// sees the false return.
			System.out.println("SajsAPISMSDMCreate.ReceiveParameters: " + e);
			return false;
		}
	}

	public void SendResults()
	{
		// Only the status code is sent back; a create returns no entity data.
		out.println(errorCode);
	}

}
