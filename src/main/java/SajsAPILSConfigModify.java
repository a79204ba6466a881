/**
 * Changes an existing library server configuration from values sent by the applet, one per line.
 */
public class  SajsAPILSConfigModify extends SajsAPIBase
{
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
	}


	// Entry point to the native method implemented by the DLL
	public native void APIModifyLibServerConfig(int session,
		String Name,
		String AccessListName,
		int MaxLogonAttempts,
		int PasswdDuration,
		int LogonChoice,
		int MaxProcesses,
		int ClientTimeout,
		int ObjservTimeout,
		int DBCodepage,
		int SearchCaseChoice,
		String LanguageCode,
		String TablePrefix,
		int CheckoutMin,
		int CheckoutMax,
		int RecDelete,
		int DBUpdate,
		int StoreTableMem,
		int maxColums,
		int maxRows,
		int maxQueriesBeforeRegenerate,
		int allowDynQuery,
		int maxDynQueries,
		int OwnerEnabled,
		int publicAccessEnabled,
		int AccessListChoice,
		int DefObjServChoice,
		int hostSecurity,
		int LanCache);


	// Member variables for APIModifyLibServerConfig()
	public int session;
	public String Buffer;
	public String Name;
	public String AccessListName;

	public int LanCache;
	/**
	 * These defaults apply only until ReceiveParameters runs; a successful read overwrites every
	 * one of them.
	 */
	public int MaxLogonAttempts = 3;
	public int PasswdDuration = 365;
	public int LogonChoice = 1;
	public int MaxProcesses = 5;
	public int ClientTimeout = 720;
	public int ObjservTimeout = 480;
	public int DBCodepage = 850;
	public int SearchCaseChoice = 1;
	public String LanguageCode;
	public String TablePrefix;
	public int CheckoutMin;
	public int CheckoutMax = 500;
	public int RecDelete;
	public int DBUpdate;
	public int StoreTableMem;
	public int maxColums = 50;
	public int maxRows = 5000;
	public int maxQueriesBeforeRegenerate = 10;
	public int allowDynQuery = 1;
	public int maxDynQueries = 5;
	public int OwnerEnabled;
	public int publicAccessEnabled;
	public int hostSecurity;
	public int AccessListChoice = 3;
	public int DefObjServChoice;
	public int DefCollChoice;

	public boolean CAPICall()
	{
		// The argument order must match the native declaration, where hostSecurity comes before
		// LanCache, unlike the create call.
		APIModifyLibServerConfig(session,
		                         Name,
		                         AccessListName,
		                         MaxLogonAttempts,
		                         PasswdDuration,
		                         LogonChoice,
		                         MaxProcesses,
		                         ClientTimeout,
		                         ObjservTimeout,
		                         DBCodepage,
		                         SearchCaseChoice,
		                         LanguageCode,
		                         TablePrefix,
		                         CheckoutMin,
		                         CheckoutMax,
		                         RecDelete,
		                         DBUpdate,
		                         StoreTableMem,
		                         maxColums,
		                         maxRows,
		                         maxQueriesBeforeRegenerate,
		                         allowDynQuery,
		                         maxDynQueries,
		                         OwnerEnabled,
		                         publicAccessEnabled,
		                         AccessListChoice,
		                         DefObjServChoice,
		                         hostSecurity,
		                         LanCache);
		return true;
	}

	/*  ReceiveParameters()
	 *
	 *  Recieve the parameters for the API.
	 */
	public boolean ReceiveParameters()
	{
		try
		{
			// Read the session
			session = Integer.parseInt(in.readLine());

			// Read the parameters
			Name = in.readLine();
			// The read order must match the applet's write order; one missing line shifts every
			// later value.
			AccessListName = in.readLine();
			MaxLogonAttempts = Integer.parseInt(in.readLine());
			PasswdDuration = Integer.parseInt(in.readLine());
			LogonChoice = Integer.parseInt(in.readLine());
			MaxProcesses = Integer.parseInt(in.readLine());
			ClientTimeout = Integer.parseInt(in.readLine());
			ObjservTimeout = Integer.parseInt(in.readLine());
			DBCodepage = Integer.parseInt(in.readLine());
			SearchCaseChoice = Integer.parseInt(in.readLine());
			// String lines are taken as read, while numeric lines must parse as int or the whole
			// request fails.
			LanguageCode = in.readLine();
			TablePrefix = in.readLine();
			CheckoutMin = Integer.parseInt(in.readLine());
			CheckoutMax = Integer.parseInt(in.readLine());
			RecDelete = Integer.parseInt(in.readLine());
			DBUpdate = Integer.parseInt(in.readLine());
			StoreTableMem = Integer.parseInt(in.readLine());
			maxColums = Integer.parseInt(in.readLine());
			maxRows = Integer.parseInt(in.readLine());
			maxQueriesBeforeRegenerate = Integer.parseInt(in.readLine());
			allowDynQuery = Integer.parseInt(in.readLine());
			maxDynQueries = Integer.parseInt(in.readLine());
			OwnerEnabled = Integer.parseInt(in.readLine());
			publicAccessEnabled = Integer.parseInt(in.readLine());
			AccessListChoice = Integer.parseInt(in.readLine());
			DefObjServChoice = Integer.parseInt(in.readLine());
			// LanCache is read before hostSecurity, the reverse of the order passed to the native
			// call.
			LanCache = Integer.parseInt(in.readLine());
			hostSecurity = Integer.parseInt(in.readLine());
		}
		catch (Exception e)
		{
			// Any read or parse failure returns false, leaving earlier fields already set to the
			// values read.
			return false;
		}
		return true;
	}

	/*  SendResults()
	 *
	 *  Send return values to the applet.
	 */
	public void SendResults()
	{
		// Only the error code is returned; nothing else is sent back.
		out.println(errorCode);
	}
}
