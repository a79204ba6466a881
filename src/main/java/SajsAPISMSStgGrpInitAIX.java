/**
 * Builds the same volume report as the label-list variant but starts from the SMS volume list
 * instead of the label list. CAPICall queries each non-blank volume for its storage class and
 * status into parallel arrays, and SendResults writes the error code followed, only on success, by
 * the type, count and one volume, class and status triple per volume.
 */
public class SajsAPISMSStgGrpInitAIX extends SajsAPIBase
{
	public int smsHandle;
	public int type;
	
	// returns list of volumes, storage, status
	public int noVolumes;
	public String volumeList[];
	public String storageList[];
	public String statusList[];
	
	static	public String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }

	public boolean CAPICall()
	{
		this.errorType = SAERR_SMS_TYPE;
		// Fixed value sent by SendResults; no input sets it.
		this.type = 2;
		
		SajsSMSAPIVolumeList lssmsapill = new SajsSMSAPIVolumeList();
		lssmsapill.hLBOS = this.smsHandle;
		lssmsapill.SMSVolumeList();
		this.errorCode = lssmsapill.errorCode;

		if (this.errorCode != serverSUCCESS)
			return false;
		
		this.noVolumes = lssmsapill.VolumeList.size();
		this.volumeList = new String[this.noVolumes];
		this.storageList = new String[this.noVolumes];
		this.statusList = new String[this.noVolumes];

		// entry advances through the volume list on every pass while i stays put after a blank
		// name, because i-- and the noVolumes decrement cancel the loop's increment. Names V1,
		// blank, V2 end as slots V1, V2 with noVolumes 2.
		for (int i=0, entry=0; i<this.noVolumes; i++, entry++)
		{
			SajsSMSAPIEntityVolume lssmsapiev = new SajsSMSAPIEntityVolume();
			SajsSMSAPIQueryAssociateEntity lssmsaqaparam = new SajsSMSAPIQueryAssociateEntity();

			this.volumeList[i] = (String)lssmsapill.VolumeList.elementAt(entry);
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
			// Substitutes X for a null or empty status so the output always carries three lines
			// per volume.
			if (lssmsapiev.ucStatus == null || lssmsapiev.ucStatus.length() == 0)
				this.statusList[i] = "X";
			else
				this.statusList[i] = lssmsapiev.ucStatus;
				
			this.storageList[i] = lssmsapiev.StorageClassName;
		}

		this.errorCode = serverSUCCESS;
		
		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			this.smsHandle = Integer.parseInt(in.readLine());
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
			out.println(this.type);
			out.println(this.noVolumes);
			// Uses the reduced noVolumes, so array slots left empty by skipped blank names are not
			// printed.
			for (int i=0; i<this.noVolumes; i++)
			{
				out.println(this.volumeList[i]);
				out.println(this.storageList[i]);
				out.println(this.statusList[i]);
			}
		}
	}
}
