//////////////////////////////////////////////////////////////////////
// SajsAPISMSDMInit
//
//	Retrieves the drive information through SajsSMSAPIDriveInfo.
//////////////////////////////////////////////////////////////////////


public class SajsAPISMSDMInit extends SajsAPIBase
{	
	/**
	 * drives is set only when the drive info call succeeds.
	 */
	public int  smsHandle;
	public int drives;

	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Software Ltd. 1994, 1997";
	}

	//////////////////////////////////////////////////////////////////////
	// CAPICall
	//
	//	This method initiates a drive info CAPI Call , and 
	//  returns the response to the caller.
	//
	//	Returns:	TRUE		call was successful
	//				FALSE		error on CAPI level
	//////////////////////////////////////////////////////////////////////

	public boolean CAPICall()
	{
		// errorType is 1 regardless of the outcome.
		errorType				= SAERR_SMS_TYPE;
		SajsSMSAPIDriveInfo DI	= new SajsSMSAPIDriveInfo();


		DI.hLBOS		 = smsHandle;

		DI.SMSDriveInfo();
		errorCode				= DI.errorCode;
		if (DI.errorCode == serverSUCCESS)
		{
			// driveInfo is copied as one int. On failure drives keeps its previous value.
			drives = DI.driveInfo;
			return true;
		} else {
			return false;
		}


	}


	/**
	 * Reads only the handle. A failure prints the stack trace and returns false.
	 */
	public boolean ReceiveParameters()
	{

		try
		{

			smsHandle      = Integer.parseInt(in.readLine());
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public void SendResults()
	{
		out.println(errorCode);

		// The drive value is sent only after a zero error code, so the reader must check the first
		// line before reading another.
		if (errorCode == serverSUCCESS)
		{
			out.println(drives);
		}
	}

}
