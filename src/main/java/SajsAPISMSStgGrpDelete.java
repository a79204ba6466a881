/**
 * Deletes a storage group after detaching every volume linked to it and each of those volumes'
 * storage classes. CAPICall queries the group's volume associations, then for each volume
 * disassociates the volume, looks up its storage class and disassociates that class, and only
 * after the loop deletes the group itself. Any failure returns false with its code in errorCode,
 * and detachments already made are not restored; SendResults writes just that code.
 */
public class SajsAPISMSStgGrpDelete extends SajsAPIBase
{
	public int smsHandle;
	public String entityName;

	/**
	 * Disassociation result that both disassociate steps map to serverSUCCESS instead of stopping
	 * the delete.
	 */
	private static final int ERRORSMS_ENTITY_ASSOCIATED = 9954;
	
	static	public String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }

	public boolean CAPICall()
	{
		errorType = SAERR_SMS_TYPE;
		
		// who's associated with the storage group
		SajsSMSAPIQueryAssociateEntity lssmsaqaparam = new SajsSMSAPIQueryAssociateEntity();
		SajsSMSAPIDisassociateEntity lssmsaparam = new SajsSMSAPIDisassociateEntity();

		lssmsaqaparam.hLBOS = smsHandle;
		lssmsaqaparam.EntityName = this.entityName;
		lssmsaqaparam.smsEntityType = SMS_STGGRP;
		lssmsaqaparam.smsAssociatedEntityType = SMS_VOLUME;
		lssmsaqaparam.SMSQueryAssociateEntity();
		
		this.errorCode = lssmsaqaparam.errorCode;
		if (this.errorCode != serverSUCCESS)
			return false;
		
		// The queried association list drives the loop; an empty list skips straight to the group
		// delete.
		int noAssociations = lssmsaqaparam.AssociateEntityList.size();
		
		for (int i=0; i<noAssociations; i++)
		{
			// break the association of the volume to the storage group
			lssmsaparam.hLBOS = smsHandle;
			lssmsaparam.smsEntityType = SMS_STGGRP;
			lssmsaparam.EntityName = this.entityName;
			lssmsaparam.smsAssociateEntityType = SMS_VOLUME;
			// One disassociate object is reused for the volume and the storage class steps, so
			// every field is set again before each call.
			lssmsaparam.AssociateEntityName = (String)lssmsaqaparam.AssociateEntityList.elementAt(i);
			lssmsaparam.SMSDisassociateEntity();

			this.errorCode = lssmsaparam.errorCode;
			// ERRORSMS_ENTITY_ASSOCIATED is tolerated here
			if (this.errorCode == ERRORSMS_ENTITY_ASSOCIATED)
				this.errorCode = serverSUCCESS;
			if (this.errorCode != serverSUCCESS )
				return false;
	
			// The volume is queried after it has been detached, to find its storage class; a
			// failed query stops before the group is removed.
			SajsSMSAPIEntityVolume lssmsapiev = new SajsSMSAPIEntityVolume();
			lssmsapiev.hLBOS = smsHandle;
			lssmsapiev.EntityName = (String)lssmsaqaparam.AssociateEntityList.elementAt(i);
			lssmsapiev.SMSQueryVolume();
			
			this.errorCode = lssmsapiev.errorCode;
			if (this.errorCode != serverSUCCESS)
				return false;

			// and the storage class of the volume
			lssmsaparam.hLBOS = smsHandle;
			lssmsaparam.EntityName = this.entityName;
			lssmsaparam.smsEntityType = SMS_STGGRP;
			lssmsaparam.smsAssociateEntityType = SMS_STGCLASS;
			lssmsaparam.AssociateEntityName = lssmsapiev.StorageClassName;
			lssmsaparam.SMSDisassociateEntity();
	
			this.errorCode = lssmsaparam.errorCode;
	
			// ERRORSMS_ENTITY_ASSOCIATED is tolerated here
			if (this.errorCode == ERRORSMS_ENTITY_ASSOCIATED)
				this.errorCode = serverSUCCESS;
		
			if (this.errorCode != serverSUCCESS )
				return false;
		}

		SajsSMSAPIEntityStorageGroup lssmsapiesg = new SajsSMSAPIEntityStorageGroup();
		lssmsapiesg.hLBOS = smsHandle;
		lssmsapiesg.EntityName = this.entityName;
		// Reached only after every association above has been cleared or its tolerated code mapped
		// to success.
		lssmsapiesg.SMSDeleteStorageGroup();
		
		this.errorCode = lssmsapiesg.errorCode;
		if (this.errorCode != serverSUCCESS)
			return false;

		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			// Expects two lines: the handle as an integer, then the storage group entity name.
			this.smsHandle = Integer.parseInt(in.readLine());
			this.entityName = in.readLine();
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
