public class SajsAPISMSStorageClassCreate extends SajsAPIBase
{
	public int smsHandle;
	
	static	public String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }

	public String EntityName = "";

	public int		ulAttributes; // only 1 (storage class) and 2 (remote reference) are handled
	public String	StorageClassName = "";
	public String	ObjServerName = "";
	public String	RemoteCollectionName = "";
	public String	RemoteMgtClassName = "";
	public String	RemoteStgClassName = "";
	public int		NumberOfAssociate;
	public int		smsEntityType;
	public int		smsAssociateEntityType;	
	public String	AssociateEntityName = "";
	public String	[] AssocEntityNameArray;
		
	/**
	 * Creates the class. Only for ulAttributes 1 does it then associate each listed name as a
	 * device manager. With any other value besides 1 or 2, neither name set is copied before the
	 * create call.
	 */
	public boolean CAPICall()
	{
		// this will create a storage class entity and also link it to the associated entities,
		// if appriopriate
		SajsSMSAPIEntityStorageClass lssmsapiesc = new SajsSMSAPIEntityStorageClass();

		lssmsapiesc.hLBOS = this.smsHandle;
		lssmsapiesc.ulAttributes= this.ulAttributes;
		lssmsapiesc.EntityName = this.EntityName;
		if (lssmsapiesc.ulAttributes == 1)
			lssmsapiesc.StorageClassName = this.StorageClassName;
		else if (lssmsapiesc.ulAttributes == 2)
		{ 
			lssmsapiesc.ObjServerName = this.ObjServerName;
			lssmsapiesc.RemoteCollectionName = this.RemoteCollectionName;
			// The remote class name read from input is replaced by an empty string, and the entity
			// name is used as the local storage class name.
			lssmsapiesc.RemoteStgClassName = ""; // dont pass remote name, use local
			lssmsapiesc.StorageClassName = lssmsapiesc.EntityName;
		}
		
		lssmsapiesc.SMSCreateStorageClass();

		this.errorCode = lssmsapiesc.errorCode;
		this.errorType = SAERR_SMS_TYPE; // only means if we have a capi error
		
		// associations are only made for a plain storage class
		if ((this.errorCode == serverSUCCESS) && (this.NumberOfAssociate > 0) && (lssmsapiesc.ulAttributes == 1))
		{
			SajsSMSAPIAssociateEntity lSM = new SajsSMSAPIAssociateEntity();
			lSM.hLBOS = this.smsHandle;
			lSM.smsEntityType = SMS_STGCLASS;
			lSM.EntityName = this.StorageClassName;
			lSM.smsAssociateEntityType = SMS_DEVMGR;

			for (int i=0; i<this.NumberOfAssociate; i++)
			{
				lSM.AssociateEntityName = this.AssocEntityNameArray[i];
				lSM.SMSAssociateEntity();
				
				// stop at the first failed association
				this.errorCode = lSM.errorCode;
				this.errorType = SAERR_SMS_TYPE; // only means if we have a capi error
				// Any positive code stops the loop. The remaining names are not associated, and
				// that code goes to SendResults.
				if (this.errorCode > 0)
					return true;
			}
		}
		
		return true;
	}
	
	// input parameter handling
	public boolean ReceiveParameters()
	{
		try
		{
			// input
			this.smsHandle = Integer.parseInt(in.readLine());
			this.ulAttributes = Integer.parseInt(in.readLine());
			// The line layout depends on ulAttributes. Value 1 reads a name, a count and that many
			// associate names. Value 2 reads entity, server, collection and remote class name. Any
			// other value reads nothing more.
			if (this.ulAttributes == 1)
			{
				this.StorageClassName = in.readLine();
				this.EntityName = this.StorageClassName;
				this.NumberOfAssociate = Integer.parseInt(in.readLine());
				// With a count of zero or less no array is made. CAPICall skips the association
				// loop for such counts.
				if (this.NumberOfAssociate > 0)
				{
					this.AssocEntityNameArray = new String[this.NumberOfAssociate];
					for (int i=0; i<this.NumberOfAssociate; i++)
					{
						this.AssocEntityNameArray[i] = in.readLine();
					}
				}
			}
			else if (this.ulAttributes == 2)
			{
				this.EntityName = in.readLine();
				this.ObjServerName = in.readLine();
				this.RemoteCollectionName = in.readLine();
				this.RemoteStgClassName = in.readLine();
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
