//////////////////////////////////////////////////////////////////////
// SajsAPISMSConfigurationModify
//
//	SajsAPISMSConfigurationModify modifies 
//	the requested Storage Management Subsystem (SMS) entity
//	configuration.  It is used to both modify the definition of
//  an SMS entity such as a library, E-LVOL,
//	device group, or device manager.
//
//	CAPICall(), ReceiveParameters(), and SendResults() are the
//	only methods that should be accessible to classes outside of 
//	the SajsAPI package.
//
//////////////////////////////////////////////////////////////////////

public class SajsAPISMSConfigurationModify extends SajsAPIBase
{
	////////////////////////////////////////
	// These are the required Parameters		
	////////////////////////////////////////
	public int	smsHandle			= 0;
 	/**
 	 * These fields are read by ReceiveParameters in fixed line order and copied one to one into
 	 * the configuration in CAPICall.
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
	/**
	 * usStagerBatchSize starts at 1 here, but ReceiveParameters always overwrites it.
	 */
	public int	usStagerBatchSize	= 1;
	public int	usMigratorBatchSize	= 0;

	public String migScheduleHr[]	= new String[7];
	public String migScheduleMins[]	= new String[7];
	public int migScheduleMinutes[]	= new int[7];
	public int	usCtlMaxListBoxMsgs	= 100;

	////////////////////////////////////////
	// These are the optional Parameters		
	////////////////////////////////////////
	public int  usMPurgerCycle		= 0;
	public int  usMDestagerCycle	= 0;
	public int  usMStageBatchSize	= 0;
	public int	bMDestagerEnable	= 0;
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
	//	This method initiates the Modify SMS Configuration
	//	CAPI call, and returns the response to the caller.
	//
	//	Returns:	TRUE		always; the result is in errorCode
	//////////////////////////////////////////////////////////////////////

	public boolean CAPICall()
	{
		SajsSMSAPIEntityConfiguration configuration = null;
		configuration = new SajsSMSAPIEntityConfiguration();
		
		// The configuration object is new on every call, so every field it needs must be copied
		// here before the update call.
		configuration.hLBOS						= smsHandle;
		configuration.EntityName				= EntityName;
		configuration.szConfigName				= szConfigName;
		configuration.szConfigDescription		= szConfigDescription;
		configuration.usMaxProcess				= usMaxProcess;
		// Seconds to milliseconds, so 30 becomes 30000. int arithmetic, so values above 2147483
		// seconds do not fit after scaling.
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
		configuration.usMStageBatchSize			= usMStageBatchSize;
		configuration.usCtlMaxListBoxMsgs	    = usCtlMaxListBoxMsgs;
		// The schedule arrays are passed by reference, not copied.
		configuration.migScheduleHr				= migScheduleHr;
		configuration.migScheduleMins	   		= migScheduleMins;
		configuration.migScheduleMinutes		= migScheduleMinutes;


		configuration.SMSUpdateConfiguration();

		// And set the error info in the base class for the send
		errorCode						= configuration.errorCode;
		// errorType is set to 1 whether or not the update failed, and CAPICall returns true either
		// way.
		errorType						= SAERR_SMS_TYPE;
		return true;
	}

	/**
	 * Line order must match the sender exactly. A read or number-format failure returns false with
	 * the fields read so far already changed.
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
			// These four lines are present only when bMediaConfig is 1.
			if (bMediaConfig == 1) // Apply further data
			{
				bMPurgerEnable				= Integer.parseInt(in.readLine());
				usMPurgerCycle				= Integer.parseInt(in.readLine());
				bMDestagerEnable			= Integer.parseInt(in.readLine());	
				usMDestagerCycle			= Integer.parseInt(in.readLine());
			}

			usStagerBatchSize				= Integer.parseInt(in.readLine());
			usMigratorBatchSize				= Integer.parseInt(in.readLine());

			// Unlike Create, this reads usMStageBatchSize whenever bMediaConfig is 1, regardless
			// of bMDestagerEnable.
			if (bMediaConfig == 1) // Apply further data
			{
				usMStageBatchSize			= Integer.parseInt(in.readLine());
			}

			// Not read from the request; always 100.
			usCtlMaxListBoxMsgs					= 100;

		
			// Seven slots, three lines each: hour string, minutes string, then a whole number.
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
	 * Only the error code is sent back.
	 */
	public void SendResults()
	{
		out.println(errorCode);
	}


}
