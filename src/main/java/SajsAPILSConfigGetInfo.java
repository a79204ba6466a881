/*
 * Fetches one library server configuration by name through a native method and writes it back as
 * lines on the out stream. ReceiveParameters reads the session number and configuration name, and
 * CAPICall hands both to APIGetInfoLibServerConfig. That method returns nothing to Java, so
 * results are read from the public fields and the two vectors. The add methods append the current
 * Buffer to a vector, so whatever fills a list must set Buffer before each call. SendResults
 * writes errorCode first and, only on serverSUCCESS, the two counted lists followed by the scalar
 * settings.
 */
import java.util.Vector;

public class  SajsAPILSConfigGetInfo extends SajsAPIBase
{
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
	}

	// Entry point to the native method implemented by the DLL
	public native void APIGetInfoLibServerConfig(int session,
		String Name);


	// Member variables for return from APIGetInfoLibServerConfig()
	public int session;
	public String Buffer = "";

	public int NumberOfAccessList;
	/**
	 * Starts with room for 5 entries and grows by 10 each time it fills.
	 */
	public Vector AccessList = new Vector(5,10);
	public void addAccessList()
	{
		// Stores the String that Buffer refers to at this moment; assigning Buffer a new value
		// afterwards does not alter entries already added.
		AccessList.addElement(Buffer);
	}

	public int NumberOfLanList;
	public Vector LanguageList = new Vector(5,10);
	public void addLanguageList()
	{
		LanguageList.addElement(Buffer);
	}

	public String Name = "";
	public String AccessListName = "";
	public int LanCache;
	public int MaxLogonAttempts;
	public int PasswdDuration;
	public int LogonChoice;
	public int MaxProcesses;
	public int ClientTimeout;
	public int ObjservTimeout;
	public int DBCodepage;
	public int SearchCaseChoice;
	public String LanguageCode = "";
	public String TablePrefix = "";
	public int CheckoutMin;
	public int CheckoutMax;
	public int RecDelete;
	public int DBUpdate;
	public int StoreTableMem;
	public int maxColums;
	public int maxRows;
	public int maxQueriesBeforeRegenerate;
	public int allowDynQuery;
	public int maxDynQueries;
	public int OwnerEnabled;
	public int publicAccessEnabled;
	public int hostSecurity;
	public int AccessListChoice;
	public int DefObjServChoice;
	public int DefCollChoice;

	public boolean CAPICall()
	{
		APIGetInfoLibServerConfig(session,
		                          Name);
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
			// Read the name of the configuration
			Name = in.readLine();
		}
		catch (Exception e)
		{
			// Integer.parseInt throws on a null or non-numeric session line, so that case returns
			// false; a null Name does not throw.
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
		try
		{
			out.println(errorCode);
			if (errorCode == serverSUCCESS)
			{

				// Return the members of the access list.
				int size = AccessList.size();
				// Each list is preceded by its count so the reader knows how many lines follow,
				// e.g. two access lists give "2" and then two names.
				out.println(size);
				for (int i = 0; i < size; i++)
				{
					out.println(AccessList.elementAt(i));
				}

				// Return the members of the language list.
				size = LanguageList.size();
				out.println(size);
				for (int i = 0; i < size; i++)
				{
					out.println(LanguageList.elementAt(i));
				}

				// Return the configuration values
				out.println(AccessListName);
				out.println(MaxLogonAttempts);
				out.println(PasswdDuration);
				out.println(LogonChoice);
				out.println(MaxProcesses);
				out.println(ClientTimeout);
				out.println(ObjservTimeout);
				out.println(DBCodepage);
				out.println(SearchCaseChoice);
				out.println(LanguageCode);
				out.println(TablePrefix);
				out.println(CheckoutMin);
				out.println(CheckoutMax);
				out.println(RecDelete);
				out.println(DBUpdate);
				out.println(StoreTableMem);
				out.println(maxColums);
				out.println(maxRows);
				out.println(maxQueriesBeforeRegenerate);
				out.println(allowDynQuery);
				out.println(maxDynQueries);
				out.println(OwnerEnabled);
				out.println(publicAccessEnabled);
				out.println(AccessListChoice);
				out.println(DefObjServChoice);
				out.println(LanCache);
				out.println(hostSecurity);
			}
		}
		catch (Exception e)
		{
			// Lines already written stay on out, and the method returns normally.
			System.out.println("error = " + e);
		}
	}
}
