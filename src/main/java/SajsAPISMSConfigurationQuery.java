//////////////////////////////////////////////////////////////////////
// SajsAPISMSConfigurationQuery
//
//	SajsAPISMSConfigurationQuery queries
//	the requested Storage Management Subsystem (SMS) entity
//	configuration.  It is used to retrieve defined information about
//	an SMS entity such as a library, E-LVOL,
//	device group, or device manager.
//
//	CAPICall(), ReceiveParameters(), and SendResults() are the
//	only methods that should be accessible to classes outside of 
//	the SajsAPI package.
//
//////////////////////////////////////////////////////////////////////

public class SajsAPISMSConfigurationQuery extends SajsAPIBase
{
	////////////////////////////////////////
	// These are the required Parameters		
	////////////////////////////////////////
	public int	smsHandle			= 0;
 	/**
 	 * Besides the handle and name, these fields are filled only by a successful query in CAPICall.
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
	public int	usStagerBatchSize	= 1;
	public int	usMigratorBatchSize	= 0;

	/**
	 * The schedule arrays stay null until a query succeeds, so SendResults may touch them only
	 * when errorCode is 0.
	 */
	public String migScheduleHr[]	= null;
	public String migScheduleMins[]	= null;
	public int migScheduleMinutes[]	= null;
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
	//	This method initiates the Query SMS Configuration
	//	CAPI call, and returns the response to the caller.
	//
	//	Returns:	TRUE		always; the result is in errorCode
	//////////////////////////////////////////////////////////////////////

	public boolean CAPICall()
	{
		SajsSMSAPIEntityConfiguration configuration = null;
		configuration = new SajsSMSAPIEntityConfiguration();
		
		// Only the handle and entity name are needed to identify what to query.
		configuration.hLBOS						= smsHandle;
		configuration.EntityName				= EntityName;

		configuration.SMSQueryConfiguration();

		// And set the error info in the base class for the send
		if (configuration.errorCode != serverSUCCESS)
		{
			errorCode						= configuration.errorCode;
			errorType						= SAERR_SMS_TYPE;
		}
		else	// retrieve all the data from the query
		{
			szConfigName					= configuration.szConfigName;
			// After a successful query, EntityName is overwritten with the returned configuration
			// name.
			EntityName						= szConfigName;
			szConfigDescription				= configuration.szConfigDescription;
			usMaxProcess					= configuration.usMaxProcess;
			// Milliseconds to seconds by integer division, which truncates: 1500 becomes 1. A
			// value sent back to Modify can therefore differ from the stored one.
			lLibraryReceiveTimeout			= configuration.lLibraryReceiveTimeout / 1000;		// Time is in Ms, we display seconds
			lClientReceiveTimeout			= configuration.lClientReceiveTimeout / 1000;		// Time is in Ms, we display seconds
			lPurgerTimeout					= configuration.lPurgerTimeout / 1000;				// Time is in Ms, we display seconds
			lMountTimeout					= configuration.lMountTimeout / 1000;				// Time is in Ms, we display seconds
			usPurgerCycle					= configuration.usPurgerCycle;
			usDestagerCycle					= configuration.usDestagerCycle;
			usMigratorCycle					= configuration.usMigratorCycle;

			bMediaConfig					= configuration.bMediaConfig;
			bMPurgerEnable					= configuration.bMPurgerEnable;	
			usMPurgerCycle					= configuration.usMPurgerCycle;	
			bMDestagerEnable				= configuration.bMDestagerEnable;
			usMDestagerCycle				= configuration.usMDestagerCycle;
			usStagerBatchSize				= configuration.usStagerBatchSize;
			usMigratorBatchSize				= configuration.usMigratorBatchSize;
			usMStageBatchSize				= configuration.usMStageBatchSize;
			usCtlMaxListBoxMsgs	    		= configuration.usCtlMaxListBoxMsgs;
			// These keep references to the configuration's arrays rather than copies.
			migScheduleHr					= configuration.migScheduleHr;
			migScheduleMins	   				= configuration.migScheduleMins;
			migScheduleMinutes				= configuration.migScheduleMinutes;

			errorCode						= serverSUCCESS;
		}
		return true;
	}

	/**
	 * Reads only the handle line and the entity name line. Any failure returns false.
	 */
	public boolean ReceiveParameters()
	{
		try
		{
			smsHandle						= Integer.parseInt(in.readLine());
			EntityName						= in.readLine();
			return true;
		}

		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * The first line is the error code. The remaining lines follow only on success, in the same
	 * order and under the same bMediaConfig rule that Create and Modify read. The one difference
	 * is that usCtlMaxListBoxMsgs is also sent, before the schedule.
	 */
	public void SendResults()
	{
		out.println(errorCode);
		if (errorCode == serverSUCCESS)  // We had a successful SMS query
		{
			out.println(szConfigName);				
			out.println(szConfigDescription);			
			out.println(usMaxProcess);			
			out.println(lLibraryReceiveTimeout);		// Times are already converted to seconds
			out.println(lClientReceiveTimeout);			// Times are already converted to seconds
			out.println(lPurgerTimeout);				// Times are already converted to seconds
			out.println(lMountTimeout);					// Times are already converted to seconds		
			out.println(usPurgerCycle);					
			out.println(usDestagerCycle);				
			out.println(usMigratorCycle);

			out.println(bMediaConfig);
			if (bMediaConfig == 1) // Apply further data
			{
				out.println(bMPurgerEnable);			
				out.println(usMPurgerCycle);	
				out.println(bMDestagerEnable);	
				out.println(usMDestagerCycle);
			}	

			out.println(usStagerBatchSize);			
			out.println(usMigratorBatchSize);

			// Sent whenever bMediaConfig is 1, matching the Modify read order.
			if (bMediaConfig == 1) // Apply further data					
			{
				out.println(usMStageBatchSize);
			}

			out.println(usCtlMaxListBoxMsgs);	


												// Apply the MigScheduleInfo
			for (int i = 0; i < 7; i++)
			{
				out.println(migScheduleHr[i]);		
				out.println(migScheduleMins[i]);
				out.println(migScheduleMinutes[i]);
			}
		}
	}


}
