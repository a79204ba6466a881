/**
 * Creates a storage group from line-based input and then binds each listed volume, plus that
 * volume's storage class, to the new group. ReceiveParameters fills the fields from in, CAPICall
 * uses them against the SMS entity objects and leaves the outcome in errorCode, and SendResults
 * writes only that code to out. The group is created before any volume is touched, so a failure
 * inside the loop leaves the group and the volumes already bound in place.
 */
public class SajsAPISMSStgGrpCreate extends SajsAPIBase
{
	public int smsHandle;
	public String name;
	public String entityName;
	public int type;
	
	public int noVolumes;
	public String volumeList[];

	/**
	 * Result code from SMSAssociateEntity that the storage class step maps to serverSUCCESS; the
	 * volume step does not map it, so this code there still stops the loop.
	 */
	static final int ERRORSMS_ALREADY_ASSOCIATED = 9958;
	
	static	public String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }

	public boolean CAPICall()
	{
		errorType = SAERR_SMS_TYPE;
		
		SajsSMSAPIEntityStorageGroup lssmsapiesg = new SajsSMSAPIEntityStorageGroup();
		lssmsapiesg.hLBOS = smsHandle;
		lssmsapiesg.EntityName = this.entityName;
		lssmsapiesg.StorageGrpName = this.name;
		lssmsapiesg.usStgGrpType = this.type;
		lssmsapiesg.SMSCreateStorageGroup();
		
		this.errorCode = lssmsapiesg.errorCode;
		if (this.errorCode != serverSUCCESS)
			return false;

		// Each volume is queried first to learn its storage class, that class is associated with
		// the group, and then the volume itself; with noVolumes of zero only the group is created.
		for (int i=0; i<noVolumes; i++)
		{
			// get the storage class associated with each volume
			SajsSMSAPIAssociateEntity lssmsaparam = new SajsSMSAPIAssociateEntity();
			SajsSMSAPIEntityVolume lssmsapiev = new SajsSMSAPIEntityVolume();
			lssmsapiev.hLBOS = smsHandle;
			lssmsapiev.EntityName = this.volumeList[i];
			lssmsapiev.SMSQueryVolume();
			
			this.errorCode = lssmsapiev.errorCode;
			if (this.errorCode != serverSUCCESS)
				return true;

			// we have a volume and storage class, now make them associated with the stgroup
			// do the storage class
			lssmsaparam.hLBOS = smsHandle;
			lssmsaparam.EntityName = this.entityName;
			lssmsaparam.smsEntityType = SMS_STGGRP;
			lssmsaparam.smsAssociateEntityType = SMS_STGCLASS;
			lssmsaparam.AssociateEntityName = lssmsapiev.StorageClassName;
			lssmsaparam.SMSAssociateEntity();
			
			this.errorCode = lssmsaparam.errorCode;
			if (this.errorCode == ERRORSMS_ALREADY_ASSOCIATED)
				this.errorCode = serverSUCCESS;
			if (this.errorCode != serverSUCCESS )
				return false;
			
			// now do the volume 
			lssmsaparam.hLBOS = smsHandle;
			lssmsaparam.EntityName = this.entityName;
			lssmsaparam.smsEntityType = SMS_STGGRP; // stgroup
			lssmsaparam.smsAssociateEntityType = SMS_VOLUME; // volume
			lssmsaparam.AssociateEntityName = this.volumeList[i];
			lssmsaparam.SMSAssociateEntity();
	
			this.errorCode = lssmsaparam.errorCode;

			if (this.errorCode != serverSUCCESS )
				return false;
		}
		return true;
	}
	
	// input parameter handling
	public boolean ReceiveParameters()
	{
		try
		{
			// Lines are read in a fixed order: handle, entity name, group name, type, volume
			// count, then that many volume names. A missing line or non-number makes parseInt
			// throw, and a negative count makes the array allocation throw; both land in the catch
			// and return false.
			this.smsHandle = Integer.parseInt(in.readLine());
			this.entityName = in.readLine();
			this.name = in.readLine();
			this.type = Integer.parseInt(in.readLine());
			this.noVolumes = Integer.parseInt(in.readLine());
			this.volumeList = new String[noVolumes];
			for (int i=0; i<noVolumes; i++)
			{
				volumeList[i] = in.readLine();
			}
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
	}
	
}
