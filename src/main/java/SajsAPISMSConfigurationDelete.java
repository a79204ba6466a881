//////////////////////////////////////////////////////////////////////
// SajsAPISMSConfigurationDelete
//
//	SajsAPISMSConfigurationDelete deletes 
//	the requested Storage Management Subsystem (SMS) entity
//	configuration.  It is used to both delete 
//	an SMS entity such as a library, E-LVOL,
//	device group, or device manager.
//
//	CAPICall(), ReceiveParameters(), and SendResults() are the
//	only methods that should be accessible to classes outside of 
//	the SajsAPI package.
//
//////////////////////////////////////////////////////////////////////

public class SajsAPISMSConfigurationDelete extends SajsAPIBase
{
	////////////////////////////////////////
	// These are the required Parameters		
	////////////////////////////////////////
	public int smsHandle			= 0;
	/**
	 * Both values are read in ReceiveParameters and are all the delete needs.
	 */
	public String EntityName		= "";

	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Software Ltd. 1994, 1997";
	}

	//////////////////////////////////////////////////////////////////////
	// CAPICall
	//
	//	This method initiates the Delete SMS Configuration
	//	CAPI call, and returns the response to the caller.
	//
	//	Returns:	TRUE		always; the result is in errorCode
	//////////////////////////////////////////////////////////////////////

	public boolean CAPICall()
	{
		SajsSMSAPIEntityConfiguration configuration = null;
		configuration = new SajsSMSAPIEntityConfiguration();
		
		// Only the handle and entity name are passed to the delete.
		configuration.hLBOS						= smsHandle;
		configuration.EntityName				= EntityName;
		configuration.SMSDeleteConfiguration();

		// And set the error info in the base class for the send
		if (configuration.errorCode != serverSUCCESS)
		{
			errorCode						= configuration.errorCode;
			errorType						= SAERR_SMS_TYPE;
		}
		else	// affirmative response
		{
			errorCode						= serverSUCCESS;
		}
		return true;
	}

	/**
	 * Expects exactly two lines: the handle as a number, then the entity name. A missing line or a
	 * bad number returns false.
	 */
	public boolean ReceiveParameters()
	{
		try
		{
			smsHandle						= Integer.parseInt(in.readLine());
			EntityName						= in.readLine();
			if (EntityName == null)
				return false;

			return true;
		}

		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * A single line holding the error code, 0 on success.
	 */
	public void SendResults()
	{
		out.println(errorCode);
	}


}
