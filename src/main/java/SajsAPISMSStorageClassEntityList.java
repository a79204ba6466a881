/*
 * Fetches the names of all SMS entities of one requested type and writes them back as a count
 * followed by one name per line. CAPICall keeps the list object returned by the SMS call rather
 * than copying it, and only on success.
 */
import java.util.Vector;

public class SajsAPISMSStorageClassEntityList extends SajsAPIBase
{
	public int smsHandle;
	public int smsEntityType;
	
	static	public String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }

	public Vector EntityList;

	public boolean CAPICall()
	{
		SajsSMSAPIEntityList lssmsapiesl = new SajsSMSAPIEntityList();
		lssmsapiesl.hLBOS = this.smsHandle;
		lssmsapiesl.smsEntityType = this.smsEntityType;
		lssmsapiesl.SMSEntityList();

		if (lssmsapiesl.errorCode != serverSUCCESS)
		{
			this.errorCode = lssmsapiesl.errorCode;
			this.errorType = SAERR_SMS_TYPE; // only means if we have a capi error
		}
		else
		{
			// On failure EntityList keeps its previous value, null if never set, which SendResults
			// avoids by checking errorCode first.
			this.EntityList = lssmsapiesl.EntityList;
			this.errorCode = serverSUCCESS;
		}
		
		return true;
	}

	// input parameter handling
	public boolean ReceiveParameters()
	{
		try
		{
			// input
			this.smsHandle = Integer.parseInt(in.readLine());
			this.smsEntityType = Integer.parseInt(in.readLine());
		}
		catch(Exception e)
		{
			return false;
		}
		return true;
	}
	
		
	// output parameter handling
	public void SendResults()
	{
		out.println(this.errorCode);
		if (this.errorCode == serverSUCCESS)
		{
			// The count line is written even when it is zero, so the reader always gets it after a
			// success code.
			out.println(this.EntityList.size());
			// then one entity name per line
			if (this.EntityList.size() <= 0)
				return;
			for (int i=0; i<this.EntityList.size(); i++)
			{
				out.println(this.EntityList.elementAt(i));
			}
		}
	}
}
