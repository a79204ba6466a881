/*
 * Fetches the storage classes for the SMS handle read from one input line and splits them into
 * remote and local lists, which SendResults writes back line by line. ReceiveParameters sets
 * smsHandle, CAPICall fills both vectors from an SMS_STGCLASS entity listing, and SendResults
 * reads them, so the three must run in that order.
 */
import java.util.Vector;

public class SajsAPISMSMIGInit extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;

	public Vector remoteStorageClassList = new Vector();
	public Vector localStorageClassList = new Vector();

	// Operations
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems 1994, 1997";
	}

	public boolean CAPICall()
	{
		errorType = SAERR_SMS_TYPE;

		SajsSMSAPIEntityList  classList = new SajsSMSAPIEntityList();

		classList.hLBOS = smsHandle;
		classList.smsEntityType = SMS_STGCLASS;
		classList.SMSEntityList();
		if (classList.errorCode != serverSUCCESS)
		{
			errorCode = classList.errorCode;
			return true;
		}
		else
		{
			Vector EntityList = classList.EntityList;
			Vector AttributeList = classList.AttributeList;
			// EntityList sets the loop length and AttributeList is read at the same index, so it
			// must hold an Integer for every entity.
			int length = EntityList.size();
			for (int i=0; i<length; i++)
			{
				Integer attribute = (Integer)AttributeList.elementAt(i);
				// attribute 1 marks a local storage class
				if (attribute.intValue() == 1)
				 	this.localStorageClassList.addElement(EntityList.elementAt(i));
				 else
				 	this.remoteStorageClassList.addElement(EntityList.elementAt(i));
			}
		 }

	   	errorCode = serverSUCCESS;
		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			String s;
			s=in.readLine();
			smsHandle = Integer.parseInt(s);
		}
		catch (Exception e)
		{
			return false;
		}

		return true;
	}

	public void SendResults()
	{
		int remoteCount = remoteStorageClassList.size();
		int localCount = localStorageClassList.size();

		// The error code line always comes first. The counts and names follow only when it equals
		// serverSUCCESS, so on failure a client reads just one line.
		out.println(errorCode);

		if  (errorCode == serverSUCCESS)
		{
			out.println(remoteCount);
			for (int i=0; i<remoteCount; i++)
			    out.println(remoteStorageClassList.elementAt(i));

			out.println(localCount);
			for (int i=0; i<localCount; i++)
			    out.println(localStorageClassList.elementAt(i));
		 }
	}

	// This is the default public constructor
	public SajsAPISMSMIGInit()
	{}
}
