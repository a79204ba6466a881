public class SajsAPISMSStgGrpModify extends SajsAPIBase
{
	public int smsHandle;
	public String name;
	public String entityName;
	public int type;
	
	public int noDisAssociates;
	public int noAssociates;
	public String associateList[];
	public String disAssociateList[];

	static final int ERRORSMS_ENTITY_ASSOCIATED = 9954;
	static final int ERRORSMS_ALREADY_ASSOCIATED = 9958;

	static	public String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }

	/**
	 * Updates name and type first, then adds volumes, then removes volumes. The first failure
	 * stops the method without undoing earlier steps, and errorCode carries that failure to
	 * SendResults.
	 */
	public boolean CAPICall()
	{
		this.errorType = SAERR_SMS_TYPE;
		
		// first, we rename and/or change the storage group type
		SajsSMSAPIEntityStorageGroup lssmsapiesg = new SajsSMSAPIEntityStorageGroup();
		lssmsapiesg.hLBOS = this.smsHandle;
		lssmsapiesg.EntityName = this.entityName;
		lssmsapiesg.StorageGrpName = this.name;
		lssmsapiesg.usStgGrpType = this.type;
		lssmsapiesg.SMSUpdateStorageGroup();
		this.errorCode = lssmsapiesg.errorCode;
		if (this.errorCode != serverSUCCESS)
			return true;
		
		// second associate any volumes to the storage group
		for (int i=0; i<this.noAssociates; i++)
		{
			// get the storage class associated with the volume
			SajsSMSAPIEntityVolume lssmsapiev = new SajsSMSAPIEntityVolume();
			SajsSMSAPIAssociateEntity lssmsaparam = new SajsSMSAPIAssociateEntity();
			lssmsapiev.hLBOS = this.smsHandle;
			lssmsapiev.EntityName = this.associateList[i];
			lssmsapiev.SMSQueryVolume();
			
			this.errorCode = lssmsapiev.errorCode;
			if (this.errorCode != serverSUCCESS)
				return true;

			// we have volume and storage class, now make them associated with the storage group
			// do the storage class
			lssmsaparam.hLBOS = this.smsHandle;
			lssmsaparam.EntityName = this.entityName;
			lssmsaparam.smsEntityType = SMS_STGGRP;
			lssmsaparam.smsAssociateEntityType = SMS_STGCLASS;
			lssmsaparam.AssociateEntityName = lssmsapiev.StorageClassName;
			lssmsaparam.SMSAssociateEntity();
			
			this.errorCode = lssmsaparam.errorCode;
			// An already associated class counts as success so the volume itself can still be
			// associated.
			if (this.errorCode == ERRORSMS_ALREADY_ASSOCIATED)
				this.errorCode = serverSUCCESS;
			if (this.errorCode != serverSUCCESS )
				return false;
			
			// now do the volume 
			lssmsaparam.hLBOS = this.smsHandle;
			lssmsaparam.EntityName = this.entityName;
			lssmsaparam.smsEntityType = SMS_STGGRP; // stgroup
			lssmsaparam.smsAssociateEntityType = SMS_VOLUME; // volume
			lssmsaparam.AssociateEntityName = this.associateList[i];
			lssmsaparam.SMSAssociateEntity();

			this.errorCode = lssmsaparam.errorCode;
			if (this.errorCode != serverSUCCESS )
				return false;
		}

		// we must disconnect the stgrp to all the volumes that we no longer want
		for (int i=0; i<this.noDisAssociates; i++)
		{
			// get storage class associated with each volume
			SajsSMSAPIEntityVolume lssmsapiev = new SajsSMSAPIEntityVolume();
			// Additions run before removals, so a volume named in both lists ends up
			// disassociated.
			SajsSMSAPIDisassociateEntity lssmsadparam = new SajsSMSAPIDisassociateEntity();
			lssmsapiev.hLBOS = this.smsHandle;
			lssmsapiev.EntityName = this.disAssociateList[i];
			lssmsapiev.SMSQueryVolume();
			
			this.errorCode = lssmsapiev.errorCode;
			if (this.errorCode != serverSUCCESS)
				return true;

			// we have volume and storage class, now make the volume disconnected to the storage group
			// must disconnect the volume first
			lssmsadparam.hLBOS = this.smsHandle;
			lssmsadparam.smsEntityType = SMS_STGGRP;
			lssmsadparam.EntityName = this.entityName;
			lssmsadparam.smsAssociateEntityType = SMS_VOLUME;
			lssmsadparam.AssociateEntityName = this.disAssociateList[i];
			lssmsadparam.SMSDisassociateEntity();

			this.errorCode = lssmsadparam.errorCode;
			// Only the class step below tolerates ERRORSMS_ENTITY_ASSOCIATED. Here every error
			// stops the method.
			if (this.errorCode != serverSUCCESS)
				return false;

			// now disconnect the storage class (only the storage class associated with the volume we have disconnected)
			lssmsadparam.hLBOS = this.smsHandle;
			lssmsadparam.EntityName = this.entityName;
			lssmsadparam.smsEntityType = SMS_STGGRP;
			lssmsadparam.smsAssociateEntityType = SMS_STGCLASS;
			// Only the class of this volume, taken from the query above, is disassociated, not
			// every class of the group.
			lssmsadparam.AssociateEntityName = lssmsapiev.StorageClassName;
			lssmsadparam.SMSDisassociateEntity();
	
			this.errorCode = lssmsadparam.errorCode;
	
			// ERRORSMS_ENTITY_ASSOCIATED is tolerated here
			if (this.errorCode == ERRORSMS_ENTITY_ASSOCIATED)
				this.errorCode = serverSUCCESS;

			if (this.errorCode != serverSUCCESS )
				return false;
		}

		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			// input
			this.smsHandle = Integer.parseInt(in.readLine());
			this.entityName = in.readLine();
			this.name = in.readLine();
			this.type = Integer.parseInt(in.readLine());

			// After handle, entity name, name and type come the add count and that many names,
			// then the remove count and that many names. A bad number or a negative count gives
			// false.
			this.noAssociates = Integer.parseInt(in.readLine());
			this.associateList = new String[noAssociates];
			for (int i=0; i<this.noAssociates; i++)
			{
				associateList[i] = in.readLine();
			}

			this.noDisAssociates = Integer.parseInt(in.readLine());
			this.disAssociateList = new String[noDisAssociates];
			for (int i=0; i<this.noDisAssociates; i++)
			{
				disAssociateList[i] = in.readLine();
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
