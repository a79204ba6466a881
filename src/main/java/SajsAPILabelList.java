import java.util.Vector;

/**
 * Returns the labels and their types for one object server handle.
 */
public class  SajsAPILabelList extends SajsAPIBase
{
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
	}

	// Object server handle passed to the label list service
	public int obsHandle;

	// Vectors use to return information.
	public Vector EntityList = new Vector(5,10);
	public Vector TypeList = new Vector(5,10);

	public boolean CAPICall()
	{
		SajsSMSAPILabelList API_Service = new SajsSMSAPILabelList();
		API_Service.hLBOS = obsHandle;
		API_Service.SMSLabelList();
		// A nonzero error from the service is copied over and the lists stay as they were.
		if (API_Service.errorCode != serverSUCCESS)
		{
			errorCode = API_Service.errorCode;
			// Returns true in both branches; failure is reported only through errorCode.
			return true;
		}
		else
		{
			// The service's vectors are taken over directly rather than copied.
			EntityList = API_Service.LabelList;
			TypeList = API_Service.TypeList;
			errorCode = serverSUCCESS;
			return true;
		}
	}

	/*  ReceiveParameters()
	 *
	 *  Recieve the parameters for the label list.
	 */
	public boolean ReceiveParameters()
	{
		try
		{
			// Read the object server handle.
			obsHandle = Integer.parseInt(in.readLine());
		}
		catch (Exception e)
		{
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
		// Each label line is followed by its type line, so TypeList must have at least as many
		// entries as EntityList.
		int size = EntityList.size();
		out.println(errorCode);
		if (errorCode == serverSUCCESS)
		{
			out.println(size);
			for (int i = 0; i < size; i++)
			{
				out.println(EntityList.elementAt(i));
				out.println(TypeList.elementAt(i));
			}
		}
	}
}
