/**
 * Updates a media archive. When the old or new status is A or F it first adjusts the staging
 * links.
 */
public class SajsAPISMSMediaArchiverModify extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;
	public String  EntityName = "";
	public String  LogicalVolumeName = "";
	public String  ucStatus = "";
	public String  ucStatusOld = "";
	public int  ulAttributes;
	public int  usMediaType = 181;
	public double  dFreeSpace;

	// Operations
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems 1994, 1997";
	}

	public boolean CAPICall()
	{
		errorType = 1;

		// Each staging step overwrites errorCode and none stops the next. So only the final
		// update's code reaches the reply.
		if ((this.ucStatusOld.equalsIgnoreCase("A")) || (this.ucStatusOld.equalsIgnoreCase("F")))
		{
			 // remove storage class from staging area
			 SajsSMSAPIDisassociateEntity  myObj1 = new SajsSMSAPIDisassociateEntity();
			 myObj1.hLBOS = smsHandle;
			 myObj1.smsEntityType = 2;
			 myObj1.EntityName = "MEDIASTG";
			 myObj1.smsAssociateEntityType = 3;
			 myObj1.AssociateEntityName = "MEDIASTC";
			 myObj1.SMSDisassociateEntity();
			 this.errorCode = myObj1.errorCode;

			 // remove vol from staging area
			 myObj1.hLBOS = smsHandle;
			 myObj1.smsEntityType = 2;
			 myObj1.EntityName = "MEDIASTG";
			 myObj1.smsAssociateEntityType = 13;
			 // Removal finds the volume by EntityName, while the re-add below uses
			 // LogicalVolumeName.
			 myObj1.AssociateEntityName = this.EntityName;
			 myObj1.SMSDisassociateEntity();
			 this.errorCode = myObj1.errorCode;
		}

		if ((this.ucStatus.equalsIgnoreCase("A")) || (this.ucStatus.equalsIgnoreCase("F"))) //have to modify staging area
		{
			 // add storage class to staging area
			 SajsSMSAPIAssociateEntity  myObj2 = new SajsSMSAPIAssociateEntity();
			 myObj2.hLBOS = smsHandle;
			 myObj2.smsEntityType = 2;
			 myObj2.EntityName = "MEDIASTG";
			 myObj2.smsAssociateEntityType = 3;
			 myObj2.AssociateEntityName = "MEDIASTC";
			 myObj2.SMSAssociateEntity();
			 this.errorCode = myObj2.errorCode;

			 // add vol to staging area
			 myObj2.hLBOS = smsHandle;
			 myObj2.smsEntityType = 2;
			 myObj2.EntityName = "MEDIASTG";
			 myObj2.smsAssociateEntityType = 13;
			 myObj2.AssociateEntityName = this.LogicalVolumeName;
			 myObj2.SMSAssociateEntity();
			 this.errorCode = myObj2.errorCode;
		}

		// This update always runs, whatever the staging steps returned.
		SajsSMSAPIEntityMediaArchive  myObj = new SajsSMSAPIEntityMediaArchive();
		myObj.hLBOS = smsHandle;
		myObj.EntityName = EntityName;
		myObj.LogicalVolumeName = LogicalVolumeName;
		myObj.ulAttributes = ulAttributes;
		myObj.dFreeSpace = dFreeSpace;
		myObj.usMediaType = usMediaType;
		myObj.ucStatus = ucStatus;
		myObj.SMSUpdateMediaArchive();
		this.errorCode = myObj.errorCode;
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
			// Unlike create, the volume name comes on its own line. The old status is read last,
			// after the new one.
			LogicalVolumeName = in.readLine();
			s=in.readLine();
			ulAttributes = Integer.parseInt(s);

			s=in.readLine();
			dFreeSpace = (new Double(s)).doubleValue();

			ucStatus = in.readLine();
			ucStatusOld = in.readLine();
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
	}


	// This is the default public constructor
	public SajsAPISMSMediaArchiverModify()
	{}
}
