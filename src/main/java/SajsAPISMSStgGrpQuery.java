/**
 * Reports a storage group's name, type and volumes, with each volume's storage class and status.
 * CAPICall first reads the group record, then its volume associations, then queries every
 * non-blank volume into parallel arrays; SendResults writes the error code and, on success only,
 * the name, type, count and a volume, class and status triple per volume. A failed group or
 * association query returns true with the failure code, while a failed volume query returns false.
 */
public class SajsAPISMSStgGrpQuery extends SajsAPIBase
{
	public int smsHandle;
	public String name;
	public String entityName;
	public int type;
	
	public int noVolumes;
	public String volumeList[];
	public String storageList[];
	public String statusList[];
	
	static	public String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }
	
	public boolean CAPICall()
	{
		this.errorType = SAERR_SMS_TYPE;
		
		// get the actual stg group details and name
		SajsSMSAPIEntityStorageGroup lssmsapiesg = new SajsSMSAPIEntityStorageGroup();
		lssmsapiesg.hLBOS = this.smsHandle;
		lssmsapiesg.EntityName = this.entityName;
		lssmsapiesg.SMSQueryStorageGroup();
		this.errorCode = lssmsapiesg.errorCode;
		if (this.errorCode != serverSUCCESS)
			return true;
		
		// name and type are outputs here, overwritten from the group record; only the handle and
		// entityName come from input.
		this.type = lssmsapiesg.usStgGrpType;
		this.name = lssmsapiesg.StorageGrpName;
		
		// get all the volumes associated with the storage group
		SajsSMSAPIQueryAssociateEntity lssmsaqaparam = new SajsSMSAPIQueryAssociateEntity();
		lssmsaqaparam.hLBOS = this.smsHandle;
		lssmsaqaparam.EntityName = this.entityName;
		lssmsaqaparam.smsEntityType = SMS_STGGRP;
		lssmsaqaparam.smsAssociatedEntityType = SMS_VOLUME;
		lssmsaqaparam.SMSQueryAssociateEntity();
		this.errorCode = lssmsaqaparam.errorCode;
		if (this.errorCode != serverSUCCESS)
			return true;
		
		// Arrays are sized to the raw association count; blank entries skipped below leave
		// trailing slots unused, and noVolumes ends at the number actually filled.
		this.noVolumes = lssmsaqaparam.AssociateEntityList.size();
		this.volumeList = new String[this.noVolumes];
		this.storageList = new String[this.noVolumes];
		this.statusList = new String[this.noVolumes];
		
		// entry walks the association list while i walks the arrays; a blank entry steps i back
		// and cuts noVolumes by one, so later volumes shift down without gaps. Entries V1, blank,
		// V2 give slots V1, V2 and noVolumes 2.
		for (int i=0, entry=0; i<this.noVolumes; i++, entry++)
		{
			SajsSMSAPIEntityVolume lssmsapiev = new SajsSMSAPIEntityVolume();
			SajsSMSAPIQueryAssociateEntity lssmsaqaparam1 = new SajsSMSAPIQueryAssociateEntity();
			this.volumeList[i] = (String)lssmsaqaparam.AssociateEntityList.elementAt(entry);
			if (this.volumeList[i] == null || this.volumeList[i].trim().equals(""))
			{
				// blank entry: shrink the count and fill this slot from the next entry
				i--;
				this.noVolumes--;
				continue;
			}

			lssmsapiev.hLBOS = this.smsHandle;
			lssmsapiev.EntityName = this.volumeList[i];
			lssmsapiev.SMSQueryVolume();
			this.errorCode = lssmsapiev.errorCode;
			if (this.errorCode != serverSUCCESS)
				return false;

			// Missing status becomes X so each reported volume has a non-empty status line.
			if (lssmsapiev.ucStatus == null || lssmsapiev.ucStatus.length() == 0)
				this.statusList[i] = "X";
			else
				this.statusList[i] = lssmsapiev.ucStatus;
					
			this.storageList[i] = lssmsapiev.StorageClassName;
		}
		
		// Set explicitly so the result is success whether or not the loop ran.
		this.errorCode = serverSUCCESS;

		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			// input
			this.smsHandle = Integer.parseInt(in.readLine());
			// Second and last input line: the entity name of the group to query, after the integer
			// handle.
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
		if (this.errorCode == serverSUCCESS)
		{
			out.println(this.name);
			out.println(this.type);
			out.println(this.noVolumes);
			for (int i=0; i<this.noVolumes; i++)
			{
				out.println(this.volumeList[i]);
				out.println(this.storageList[i]);
				out.println(this.statusList[i]);
			}
		}
	}	
}
