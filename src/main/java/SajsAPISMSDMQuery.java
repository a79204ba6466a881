//////////////////////////////////////////////////////////////////////
// SajsAPISMSDMQuery
//
//	Queries a Device Manager through SajsSMSAPIEntityDeviceManager.
//////////////////////////////////////////////////////////////////////


public class SajsAPISMSDMQuery extends SajsAPIBase
{	
	/**
	 * Only smsHandle and entityName come from the request; the other fields are filled from the
	 * entity after a successful query and written out by SendResults.
	 */
	public int  smsHandle;
	public String entityName;
	public String name;
	public String description;
	public String parameters;
	public int drives;
	public int enabled;
	public int type;

	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Software Ltd. 1994, 1997";
	}


	//////////////////////////////////////////////////////////////////////
	// CAPICall
	//
	//	This method initiates a query of a Device Manager CAPI Call , and 
	//  returns the response to the caller.
	//
	//	Returns:	TRUE		call was successful
	//				FALSE		error on CAPI level
	//////////////////////////////////////////////////////////////////////

	public boolean CAPICall()
	{
		// errorType is set for every outcome; on failure errorCode takes the entity's code.
		errorType				= SAERR_SMS_TYPE;
		SajsSMSAPIEntityDeviceManager DM	= new SajsSMSAPIEntityDeviceManager();


		DM.hLBOS		 = smsHandle;
		DM.EntityName = entityName;

		DM.SMSQueryDeviceManager();

		// On failure the result fields keep whatever they held, and SendResults skips them because
		// errorCode is not serverSUCCESS.
		if (DM.errorCode != serverSUCCESS)
		{
			errorCode = DM.errorCode;
			return false;
		}
		else
		{
			this.name = DM.DevMgName;
			this.description = DM.DevMgDescription;
			this.parameters = DM.DevParameters;
			this.drives = DM.lDevDriveList;
			this.enabled = DM.bDevEnable;
			this.type = DM.usDevMgrType;
			// Set explicitly to serverSUCCESS so SendResults emits the data lines.
			this.errorCode = serverSUCCESS;
			return true;
		}

	}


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
		// Reply layout is the code, then on success six lines: name, description, parameters,
		// drives, enabled, type; enabled comes before type, the reverse of the create and modify
		// request order.
		out.println(errorCode);

		if (errorCode == serverSUCCESS)
		{
			out.println(name);
			out.println(description);
			out.println(parameters);
			out.println(drives);
			out.println(enabled);
			out.println(type);
		}
	}

}
