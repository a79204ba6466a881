/**
 * Updates a media archive and moves its links in the MEDIASTG storage group to match a status
 * change. ReceiveParameters reads the new status and then the old one. An old status of A or F
 * removes the MEDIASTC class link and the volume link, a new status of A or F adds them back, and
 * the archive update always runs last. Each step overwrites errorCode, so the client receives only
 * the update's code.
 */
public class SajsAPISMSMediaArchiverModify extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;
	public String  EntityName = "";
	public String  LogicalVolumeName = "";
	public String  ucStatus = "";
	/**
	 * CAPICall compares this case-insensitively with A and F to decide whether existing links must
	 * be removed.
	 */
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
		errorType = SAERR_SMS_TYPE;

		// Unlinking comes before linking, so an archive going from A to F, or staying at either,
		// is first removed and then linked again.
		if ((this.ucStatusOld.equalsIgnoreCase("A")) || (this.ucStatusOld.equalsIgnoreCase("F")))
		{
			 // remove storage class from staging area
			 SajsSMSAPIDisassociateEntity  disassociate = new SajsSMSAPIDisassociateEntity();
			 disassociate.hLBOS = smsHandle;
			 disassociate.smsEntityType = SMS_STGGRP;
			 disassociate.EntityName = "MEDIASTG";
			 disassociate.smsAssociateEntityType = SMS_STGCLASS;
			 disassociate.AssociateEntityName = "MEDIASTC";
			 disassociate.SMSDisassociateEntity();
			 this.errorCode = disassociate.errorCode;

			 // remove vol from staging area
			 disassociate.hLBOS = smsHandle;
			 disassociate.smsEntityType = SMS_STGGRP;
			 disassociate.EntityName = "MEDIASTG";
			 disassociate.smsAssociateEntityType = 13;
			 // The unlink names the volume by EntityName, while the link below uses
			 // LogicalVolumeName; the two come from separate input lines.
			 disassociate.AssociateEntityName = this.EntityName;
			 disassociate.SMSDisassociateEntity();
			 this.errorCode = disassociate.errorCode;
		}

		if ((this.ucStatus.equalsIgnoreCase("A")) || (this.ucStatus.equalsIgnoreCase("F"))) //have to modify staging area
		{
			 // add storage class to staging area
			 SajsSMSAPIAssociateEntity  associate = new SajsSMSAPIAssociateEntity();
			 associate.hLBOS = smsHandle;
			 associate.smsEntityType = SMS_STGGRP;
			 associate.EntityName = "MEDIASTG";
			 associate.smsAssociateEntityType = SMS_STGCLASS;
			 associate.AssociateEntityName = "MEDIASTC";
			 associate.SMSAssociateEntity();
			 this.errorCode = associate.errorCode;

			 // add vol to staging area
			 associate.hLBOS = smsHandle;
			 associate.smsEntityType = SMS_STGGRP;
			 associate.EntityName = "MEDIASTG";
			 associate.smsAssociateEntityType = 13;
			 associate.AssociateEntityName = this.LogicalVolumeName;
			 associate.SMSAssociateEntity();
			 this.errorCode = associate.errorCode;
		}

		// The update runs whatever the link steps returned, using every received field, including
		// the new status.
		SajsSMSAPIEntityMediaArchive  archive = new SajsSMSAPIEntityMediaArchive();
		archive.hLBOS = smsHandle;
		archive.EntityName = EntityName;
		archive.LogicalVolumeName = LogicalVolumeName;
		archive.ulAttributes = ulAttributes;
		archive.dFreeSpace = dFreeSpace;
		archive.usMediaType = usMediaType;
		archive.ucStatus = ucStatus;
		archive.SMSUpdateMediaArchive();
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
			LogicalVolumeName = in.readLine();
			s=in.readLine();
			ulAttributes = Integer.parseInt(s);

			s=in.readLine();
			dFreeSpace = Double.parseDouble(s);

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
