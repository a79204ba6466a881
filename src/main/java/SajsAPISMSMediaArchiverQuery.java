/**
 * Looks up one media archive by name and returns its attributes, free space and status.
 * ReceiveParameters reads the handle and the name and uses the name as the logical volume name
 * too. CAPICall copies the query results back into the fields, and SendResults writes those three
 * values after the error code only on success.
 */
public class SajsAPISMSMediaArchiverQuery extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;
	public String  EntityName = "";
	public String  LogicalVolumeName = "";
	public String  ucStatus = "";
	public int  ulAttributes;
	public double  dFreeSpace;

	// Operations
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems 1994, 1997";
	}

	public boolean CAPICall()
	{
		errorType = SAERR_SMS_TYPE;

		SajsSMSAPIEntityMediaArchive  archive = new SajsSMSAPIEntityMediaArchive();
		archive.hLBOS = smsHandle;
		archive.EntityName = EntityName;
		archive.LogicalVolumeName = LogicalVolumeName;
		archive.SMSQueryMediaArchive();
		this.LogicalVolumeName = archive.LogicalVolumeName;
		this.ulAttributes = archive.ulAttributes;
		this.dFreeSpace = archive.dFreeSpace;
		this.ucStatus = archive.ucStatus;
		this.errorCode = archive.errorCode;
		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			String s;
			s=in.readLine();
			smsHandle = Integer.parseInt(s);

			EntityName = in.readLine();
			LogicalVolumeName = EntityName;
		}
		catch (Exception e)
		{
			return false;
		}

		return true;
	}

	public void SendResults()
	{
		out.println(errorCode);

		// On failure the client reads only the error code line.
		if (errorCode == serverSUCCESS)
		{
			out.println(ulAttributes);
			out.println(dFreeSpace);
			out.println(ucStatus);
		}
	}


	// This is the default public constructor
	public SajsAPISMSMediaArchiverQuery()
	{}
}
