/**
 * Creates a media archive. For status A or F it also links the storage class and volume into the
 * staging area.
 */
public class SajsAPISMSMediaArchiverCreate extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;
	public String  EntityName = "";
	public String  LogicalVolumeName = "";
	public String  ucStatus = "";
	public String  ucStatusTemp = "";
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

		SajsSMSAPIEntityMediaArchive  myObj = new SajsSMSAPIEntityMediaArchive();

		myObj.hLBOS = smsHandle;
		myObj.EntityName = EntityName;
		myObj.LogicalVolumeName = LogicalVolumeName;
		myObj.ulAttributes = ulAttributes;
		myObj.dFreeSpace = dFreeSpace;
		myObj.ucStatus = ucStatus;
		myObj.usMediaType = usMediaType;
		// An A or F archive is first created as U; the requested status is kept in ucStatusTemp.
		// Any other status is passed unchanged.
		if (((myObj.ucStatus.equalsIgnoreCase("A")) || (myObj.ucStatus.equalsIgnoreCase("F"))))
		{
			ucStatusTemp = new String(myObj.ucStatus);
			myObj.ucStatus = "U";
		}
		else
			myObj.ucStatus = ucStatus;
		myObj.SMSCreateMediaArchive();
		errorCode = myObj.errorCode;

		// Staging links are added only after a successful create with a saved status of A or F.
		if  (((errorCode == 0) && (ucStatusTemp.equalsIgnoreCase("A"))) || ((errorCode == 0) && (ucStatusTemp.equalsIgnoreCase("F"))))
		{
			SajsSMSAPIAssociateEntity myObj1 = new SajsSMSAPIAssociateEntity();
			myObj1.hLBOS = smsHandle;
			myObj1.smsEntityType = 2;
			myObj1.EntityName = "MEDIASTG";
			myObj1.smsAssociateEntityType = 3;
			myObj1.AssociateEntityName = "MEDIASTC";
			myObj1.SMSAssociateEntity();
			errorCode = myObj1.errorCode;
			// 9958 from the class link counts as success like 0. Any other code deletes the new
			// archive; the link's code is reported unless the delete fails.
			if  ((errorCode == 0) || (errorCode == 9958))
			{
				myObj1.hLBOS = smsHandle;
				myObj1.smsEntityType = 2;
				myObj1.EntityName = "MEDIASTG";
				myObj1.smsAssociateEntityType = 13;
				myObj1.AssociateEntityName = LogicalVolumeName;
				myObj1.SMSAssociateEntity();
				errorCode = myObj1.errorCode;

				if (errorCode != 0)
				{
					// roll back: undo the storage class association, then drop the archive
					SajsSMSAPIDisassociateEntity myObj2 = new SajsSMSAPIDisassociateEntity();
					myObj2.hLBOS = smsHandle;
					myObj2.smsEntityType = 2;
					myObj2.EntityName = "MEDIASTG";
					myObj2.smsAssociateEntityType = 3;
					myObj2.AssociateEntityName = "MEDIASTC";
					myObj2.SMSDisassociateEntity();
					// The archive is dropped only if unlinking the class worked; otherwise the
					// unlink's code is reported.
					if (myObj2.errorCode != 0)
						errorCode = myObj2.errorCode;
					else
					{
						myObj.SMSDeleteMediaArchive();
						if (myObj.errorCode != 0)
							errorCode = myObj.errorCode;
					}
				}
			 }
			else
			{
				myObj.SMSDeleteMediaArchive();
				if (myObj.errorCode != 0)
					errorCode = myObj.errorCode;
			}
		 }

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
			// The volume name always equals the entity name. Lines: handle, name, attributes, free
			// space, status.
			LogicalVolumeName = EntityName;
			s=in.readLine();
			ulAttributes = Integer.parseInt(s);

			s=in.readLine();
			dFreeSpace = (new Double(s)).doubleValue();

			ucStatus = in.readLine();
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
	public SajsAPISMSMediaArchiverCreate()
	{}
}
