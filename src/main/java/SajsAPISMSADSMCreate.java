import java.util.ArrayList;

/**
 * Creates a prefixed storage entity and links it to storage groups. ReceiveParameters reads the
 * handle, the name, a status, a storage class and a list of groups. CAPICall creates the entity
 * first. It then links the storage class to every group, and only then links the new entity to
 * every group. The first failing step sets errorCode and stops the rest.
 */
public class SajsAPISMSADSMCreate extends SajsAPIBase
{
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}
	
	// Associate Storage class with Storage Group
    public static final int	ERRORSMS_ALREADY_ASSOCIATED = 9958;

    public static final String	ADSMPREFIX	= "ADSM: ";

    public int smsHandle;

    public String strName;
    public String strPrefixName;
    public String strVol_Status;
    public String name;
    public String migrationPolicy;
    public String storageGroup;
    public String strStorageClass;

    public String[]	saAssocStgGrp;
    public int		nAssocStgGrp;

    public boolean CAPICall()
    {
	SajsSMSAPIEntityADSM EntityHandle;
	SajsSMSAPIAssociateEntity EntityAssociateHandle;

	// Marks errorCode as belonging to the SMS family of error codes before any step can set it.
	errorType = SAERR_SMS_TYPE;
	EntityHandle = new SajsSMSAPIEntityADSM();
	EntityHandle.hLBOS = smsHandle;
	EntityHandle.EntityName = strPrefixName;
	EntityHandle.MountPoint = strPrefixName;
	EntityHandle.Path = strName;
	EntityHandle.Label = strPrefixName;
	EntityHandle.StorageClassName = strStorageClass;

	// The status "A" is sent as "U"; any other value passes through unchanged. A null status would
	// throw here.
	if(strVol_Status.equals("A"))
	    EntityHandle.ucStatus = "U";
	else
	    EntityHandle.ucStatus = strVol_Status;

	EntityHandle.usNumSubDirs = 1;

	EntityHandle.SMSCreateADSM();

	// If creation fails, no association is tried.
	if(EntityHandle.errorCode != serverSUCCESS) {
	    errorCode = EntityHandle.errorCode;
	    return(true);
	    }

	// One association object is reused for every call. Each loop iteration resets all its input
	// fields, so earlier values cannot leak into the next call.
	EntityAssociateHandle = new SajsSMSAPIAssociateEntity();

	// First pass: link the storage class to each group. The entity links in the second pass are
	// attempted only after every class link has succeeded or already existed.
	for ( int entityIndex = 0; entityIndex < nAssocStgGrp; entityIndex++)
	    {
		EntityAssociateHandle.hLBOS = smsHandle;
		EntityAssociateHandle.smsEntityType = SMS_STGGRP; // storage group
		EntityAssociateHandle.EntityName = saAssocStgGrp[entityIndex];
		EntityAssociateHandle.smsAssociateEntityType = SMS_STGCLASS; // storage class
		EntityAssociateHandle.AssociateEntityName = strStorageClass;
		
		EntityAssociateHandle.SMSAssociateEntity();
		
		if ( (EntityAssociateHandle.errorCode != serverSUCCESS) &&
		     (EntityAssociateHandle.errorCode != ERRORSMS_ALREADY_ASSOCIATED) ){
		    errorCode = EntityAssociateHandle.errorCode;
		    return true;
		}

	}

	// Second pass: link the prefixed entity name, not the bare path, to each group.
	for ( int entityIndex = 0; entityIndex < nAssocStgGrp; entityIndex++)
	    {
		EntityAssociateHandle.hLBOS = smsHandle;
		EntityAssociateHandle.smsEntityType = SMS_STGGRP; // storage group
		EntityAssociateHandle.EntityName = saAssocStgGrp[entityIndex];
		EntityAssociateHandle.smsAssociateEntityType = SMS_VOLUME; // ADSM entity
		EntityAssociateHandle.AssociateEntityName = strPrefixName;
		
		EntityAssociateHandle.SMSAssociateEntity();

		// if association exists, ignore that error
		if ( (EntityAssociateHandle.errorCode != serverSUCCESS) &&
		     (EntityAssociateHandle.errorCode != ERRORSMS_ALREADY_ASSOCIATED) ){
		    errorCode = EntityAssociateHandle.errorCode;
		    return true;
		}
	    }


	errorCode = serverSUCCESS;
	return(true);
    }

    public boolean ReceiveParameters()
    {
	int _nAssocentity;

	try
	    {
		smsHandle = Integer.parseInt(in.readLine());
		strName = in.readLine();
		// The name is stored in both forms. "ADSM: vol1" gives strName "vol1" and strPrefixName
		// "ADSM: vol1", and plain "vol1" gives the same pair.
		if ( strName.startsWith(ADSMPREFIX) )
		    {
			strPrefixName 	= new String(strName);
			strName 	= strName.substring(ADSMPREFIX.length());
		    }
		else
			strPrefixName = ADSMPREFIX.concat(strName);
		strVol_Status = in.readLine();
		strStorageClass = in.readLine();
		_nAssocentity = Integer.parseInt(in.readLine());
		nAssocStgGrp = _nAssocentity;

		// With a count of zero or less, no group lines are read and saAssocStgGrp keeps its
		// earlier value. Both loops then skip because nAssocStgGrp is not positive.
		if (_nAssocentity > 0)
		    {
			ArrayList groups = new ArrayList();
			for (int i = 0; i < _nAssocentity; i++)
			    {
				String line = in.readLine();
				if (line == null)
				    return false;
				groups.add(line);
			    }
			saAssocStgGrp = (String[]) groups.toArray(new String[groups.size()]);
		    }


	    }
	catch (Exception e)
	    {
		return false;//readln error
	    }
	return true;//success

    }

    public void SendResults() {
	out.println(errorCode);
    }

}
