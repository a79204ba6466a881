/**
 * Creates a media archive and, for status A or F, also links it into the MEDIASTG storage group,
 * undoing the work if a link fails. ReceiveParameters reads the handle, name, attributes, free
 * space and status, and uses the name as the logical volume name too. CAPICall creates the archive
 * with status U in place of A or F, then links storage class MEDIASTC and the volume to MEDIASTG.
 * Only the final error code is sent back.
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
		errorType = SAERR_SMS_TYPE;

		SajsSMSAPIEntityMediaArchive  archive = new SajsSMSAPIEntityMediaArchive();

		archive.hLBOS = smsHandle;
		archive.EntityName = EntityName;
		archive.LogicalVolumeName = LogicalVolumeName;
		archive.ulAttributes = ulAttributes;
		archive.dFreeSpace = dFreeSpace;
		archive.ucStatus = ucStatus;
		archive.usMediaType = usMediaType;
		// equalsIgnoreCase also matches a or f. The original status is kept in ucStatusTemp, which
		// stays empty for any other value, so the linking block below is skipped.
		if (((archive.ucStatus.equalsIgnoreCase("A")) || (archive.ucStatus.equalsIgnoreCase("F"))))
		{
			ucStatusTemp = new String(archive.ucStatus);
			archive.ucStatus = "U";
		}
		else
			archive.ucStatus = ucStatus;
		archive.SMSCreateMediaArchive();
		errorCode = archive.errorCode;

		// Linking runs only when the create succeeded. A failed create is reported as it is, with
		// nothing to undo.
		if  (((errorCode == serverSUCCESS) && (ucStatusTemp.equalsIgnoreCase("A"))) || ((errorCode == serverSUCCESS) && (ucStatusTemp.equalsIgnoreCase("F"))))
		{
			SajsSMSAPIAssociateEntity associate = new SajsSMSAPIAssociateEntity();
			associate.hLBOS = smsHandle;
			associate.smsEntityType = SMS_STGGRP;
			associate.EntityName = "MEDIASTG";
			associate.smsAssociateEntityType = SMS_STGCLASS;
			associate.AssociateEntityName = "MEDIASTC";
			associate.SMSAssociateEntity();
			errorCode = associate.errorCode;
			// 9958 from the class link counts as success like 0. Any other code deletes the new
			// archive; the link's code is reported unless the delete fails.
			if  ((errorCode == serverSUCCESS) || (errorCode == 9958))
			{
				associate.hLBOS = smsHandle;
				associate.smsEntityType = SMS_STGGRP;
				associate.EntityName = "MEDIASTG";
				associate.smsAssociateEntityType = 13;
				associate.AssociateEntityName = LogicalVolumeName;
				associate.SMSAssociateEntity();
				errorCode = associate.errorCode;

				// Example: if the volume link returns a failure code and both undo steps succeed,
				// the client receives that volume link code.
				if (errorCode != serverSUCCESS)
				{
					// roll back: undo the storage class association, then drop the archive
					SajsSMSAPIDisassociateEntity disassociate = new SajsSMSAPIDisassociateEntity();
					disassociate.hLBOS = smsHandle;
					disassociate.smsEntityType = SMS_STGGRP;
					disassociate.EntityName = "MEDIASTG";
					disassociate.smsAssociateEntityType = SMS_STGCLASS;
					disassociate.AssociateEntityName = "MEDIASTC";
					disassociate.SMSDisassociateEntity();
					// If undoing the class link fails, the archive is left in place and the
					// disassociate code is reported instead.
					if (disassociate.errorCode != serverSUCCESS)
						errorCode = disassociate.errorCode;
					else
					{
						archive.SMSDeleteMediaArchive();
						if (archive.errorCode != serverSUCCESS)
							errorCode = archive.errorCode;
					}
				}
			 }
			else
			{
				archive.SMSDeleteMediaArchive();
				if (archive.errorCode != serverSUCCESS)
					errorCode = archive.errorCode;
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
			LogicalVolumeName = EntityName;
			s=in.readLine();
			ulAttributes = Integer.parseInt(s);

			s=in.readLine();
			dFreeSpace = Double.parseDouble(s);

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
