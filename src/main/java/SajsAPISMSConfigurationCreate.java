//////////////////////////////////////////////////////////////////////
// SajsAPISMSConfigurationCreate
//
//	SajsAPISMSConfigurationCreate creates the requested Storage
//	Management Subsystem (SMS) entity configuration.  It is used 
//	to both create and define an SMS entity such as a library, E-LVOL,
//	device group, or device manager.
//
//	CAPICall(), ReceiveParameters(), and SendResults() are the
//	only methods that should be accessible to classes outside of 
//	the SajsAPI package.
//
//////////////////////////////////////////////////////////////////////

public class SajsAPISMSConfigurationCreate extends SajsAPIBase
{
	////////////////////////////////////////
	// These are the required Parameters		
	////////////////////////////////////////
	public int	smsHandle			= 0;
	/**
	 * The remaining fields, down to usMDestagerCycle and bMPurgerEnable, are filled by
	 * ReceiveParameters in the fixed line order of the request and then copied one to one into the
	 * configuration in CAPICall.
	 */
	public String EntityName		= "";
	public String szConfigName		= "";
	public String szConfigDescription = "";
	public int	usMaxProcess		= 0;
	public int	lLibraryReceiveTimeout = 0;
	public int	lClientReceiveTimeout = 0;
	public int  lPurgerTimeout		= 0;
	public int  lMountTimeout		= 0;
	public int	usPurgerCycle		= 0;
	public int	usMigratorCycle		= 0;
	public int	usDestagerCycle		= 0;
	public int	usStagerBatchSize	= 0;
	public int	usMigratorBatchSize	= 0;
	/**
	 * Seven slots each for the migration schedule; ReceiveParameters fills every slot, three lines
	 * per slot.
	 */
	public String migScheduleHr[]	= new String[7];
	public String migScheduleMins[]	= new String[7];
	public int migScheduleMinutes[]	= new int[7];
	/**
	 * Always sent as 100; ReceiveParameters resets it rather than reading it from the request.
	 */
	public int	usCtlMaxListBoxMsgs	= 100;
	/**
	 * Used as sent only when bMediaConfig is 1; otherwise these defaults of 36, 36 and 1 reach the
	 * configuration.
	 */
	public int  usMPurgerCycle		= 36;
	public int  usMDestagerCycle	= 36;
	public int  usMStageBatchSize	= 1;

	////////////////////////////////////////
	// These are the optional Parameters		
	////////////////////////////////////////
	public int	bMDestagerEnable	= 0;
	/**
	 * Only the value 1 makes ReceiveParameters read the media purger and destager lines; any other
	 * value skips them.
	 */
	public int	bMediaConfig		= 0;
	public int	bConfigInUse		= 0;
	public int  bMPurgerEnable		= 0;

	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Software Ltd. 1994, 1997";
	}

	//////////////////////////////////////////////////////////////////////
	// CAPICall
	//
	//	This method initiates the Create SMS Configuration
	//	CAPI call, and returns the response to the caller.
	//
	//	Returns:	TRUE		always; the result is in errorCode
	//////////////////////////////////////////////////////////////////////

	public boolean CAPICall()
	{
		SajsSMSAPIEntityConfiguration configuration = null;
		configuration = new SajsSMSAPIEntityConfiguration();
		
		// The configuration object is new on every call, so every field it needs must be copied
		// here before the create call.
		configuration.hLBOS						= smsHandle;
		configuration.EntityName				= EntityName;
		configuration.szConfigName				= szConfigName;
		configuration.szConfigDescription		= szConfigDescription;
		configuration.usMaxProcess				= usMaxProcess;
		// Requests carry seconds and the configuration takes milliseconds, so 30 becomes 30000.
		// The product is an int, so anything above 2147483 seconds does not fit after scaling.
		configuration.lLibraryReceiveTimeout	= 1000 * lLibraryReceiveTimeout;		// Times are in seconds
		configuration.lClientReceiveTimeout		= 1000 * lClientReceiveTimeout;			// Times are in seconds
		configuration.lPurgerTimeout			= 1000 * lPurgerTimeout;				// Times are in seconds
		configuration.lMountTimeout				= 1000 * lMountTimeout;					// Times are in seconds		
		configuration.usPurgerCycle				= usPurgerCycle;
		configuration.usDestagerCycle			= usDestagerCycle;
		configuration.usMigratorCycle			= usMigratorCycle;

		configuration.bMediaConfig				= bMediaConfig;
		configuration.bMPurgerEnable			= bMPurgerEnable;
		configuration.usMPurgerCycle			= usMPurgerCycle;
		configuration.bMDestagerEnable			= bMDestagerEnable;
		configuration.usMDestagerCycle			= usMDestagerCycle;
		configuration.usStagerBatchSize			= usStagerBatchSize;
		configuration.usMigratorBatchSize		= usMigratorBatchSize;
		configuration.usCtlMaxListBoxMsgs	    = usCtlMaxListBoxMsgs;
		// The schedule arrays are handed over by reference, not copied.
		configuration.migScheduleHr				= migScheduleHr;
		configuration.migScheduleMins	   		= migScheduleMins;
		configuration.migScheduleMinutes		= migScheduleMinutes;
		configuration.usMStageBatchSize			= usMStageBatchSize;

		// Any failure comes back only through configuration.errorCode.
		configuration.SMSCreateConfiguration();

		// And set the error info in the base class for the send
		errorCode						= configuration.errorCode;
		// errorType is set to 1 whether or not the call failed, and CAPICall returns true either
		// way.
		errorType						= SAERR_SMS_TYPE;
		return true;
	}

	/**
	 * Reads one value per line in a fixed order that the sender must match exactly. Optional lines
	 * are present only under the flags tested below. Any read or number-format failure returns
	 * false and leaves the fields read so far set.
	 */
	public boolean ReceiveParameters()
	{
		try
		{
			smsHandle						= Integer.parseInt(in.readLine());
			EntityName						= in.readLine();
			szConfigName					= in.readLine();
			szConfigDescription				= in.readLine();
			usMaxProcess					= Integer.parseInt(in.readLine());
			lLibraryReceiveTimeout			= Integer.parseInt(in.readLine());
			lClientReceiveTimeout			= Integer.parseInt(in.readLine());
			lPurgerTimeout					= Integer.parseInt(in.readLine());
			lMountTimeout					= Integer.parseInt(in.readLine());
			usPurgerCycle					= Integer.parseInt(in.readLine());
			usDestagerCycle					= Integer.parseInt(in.readLine());
			usMigratorCycle					= Integer.parseInt(in.readLine());

			bMediaConfig = Integer.parseInt(in.readLine());
			// These four lines appear in the request only when bMediaConfig is 1.
			if (bMediaConfig == 1) // Apply further data
			{
				bMPurgerEnable				= Integer.parseInt(in.readLine());
				usMPurgerCycle				= Integer.parseInt(in.readLine());
				bMDestagerEnable			= Integer.parseInt(in.readLine());	
				usMDestagerCycle			= Integer.parseInt(in.readLine());
			}

			usStagerBatchSize				= Integer.parseInt(in.readLine());
			usMigratorBatchSize				= Integer.parseInt(in.readLine());

			// usMStageBatchSize is present only when both bMediaConfig and bMDestagerEnable are 1,
			// and it follows the two batch sizes. Otherwise it keeps its default of 1.
			if (bMediaConfig == 1) // Apply further data
			{
				if (bMDestagerEnable == 1)
				{
					usMStageBatchSize			= Integer.parseInt(in.readLine());
				}
			}

			// Not part of the request; always 100.
			usCtlMaxListBoxMsgs					= 100;

		
			// Schedule entries come last: for each of the seven slots an hour string, a minutes
			// string, then a whole number.
			for (int i = 0; i < 7; i++)
			{
				migScheduleHr[i]				= in.readLine();
				migScheduleMins[i]				= in.readLine();
				migScheduleMinutes[i]			= Integer.parseInt(in.readLine());
			}

			return true;
		}

		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Only the error code is sent back, 0 meaning success.
	 */
	public void SendResults()
	{
		out.println(errorCode);
	}


}
