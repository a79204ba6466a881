import java.util.Vector;

/**
 * Collects the storage classes and storage groups for a handle by running two entity-list queries
 * in sequence. The first failure sets errorCode and skips the second query. On success both lists
 * are kept, and SendResults prints them as two counted blocks.
 */
public class SajsAPISMSADSMInit extends SajsAPIBase
{
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public int smsHandle;

    public Vector	vStorageClassList;
    public Vector	vStorageGroupList;

    public boolean CAPICall()
    {
	SajsSMSAPIEntityList smsentityListClient;
	SajsSMSAPIEntityList smsentityListServer;

	errorType = SAERR_SMS_TYPE;

	smsentityListClient = new SajsSMSAPIEntityList();
	smsentityListClient.hLBOS = smsHandle;
	// The class list is fetched first, so a failure here means the group query is never made.
	smsentityListClient.smsEntityType = SMS_STGCLASS; // storage classes
	smsentityListClient.SMSEntityList();

	if(smsentityListClient.errorCode != serverSUCCESS)
	    {
		errorCode = smsentityListClient.errorCode;
		return(true);
	    }
	// The helper's vector is kept by reference, not copied.
	vStorageClassList = smsentityListClient.EntityList;

	// A fresh list object is used for the group query, so the class results stored above stay as
	// they are.
	smsentityListClient = new SajsSMSAPIEntityList();
	smsentityListServer = new SajsSMSAPIEntityList();
	smsentityListClient.hLBOS = smsHandle;
	smsentityListClient.smsEntityType = SMS_STGGRP; // storage groups
	smsentityListClient.SMSEntityList();

	if(smsentityListClient.errorCode != serverSUCCESS)
	    {
		errorCode = smsentityListClient.errorCode;
		return(true);
	    }
	vStorageGroupList = smsentityListClient.EntityList;

	errorCode = serverSUCCESS;
	return(true);
    }

    public boolean ReceiveParameters()
    {
	try
	    {
		smsHandle = Integer.parseInt(in.readLine());
	    }
	catch (Exception e)
	    {
		return false;//readln error
	    }
	return true;//success

    }

    /**
     * A success reply is errorCode, the class count and the classes, then the group count and the
     * groups. With 2 classes and 3 groups that is 1+1+2+1+3 = 8 lines. Any failure sends only
     * errorCode, so the possibly unset vectors are never touched.
     */
    public void SendResults()
    {
	int nEntitySize;

	out.println(errorCode);
	if (errorCode == serverSUCCESS)
	    {
		nEntitySize = vStorageClassList.size();
		int nGroupSize = vStorageGroupList.size();

		out.println(nEntitySize);
		for (int i = 0; i < nEntitySize; i++)
		    {
			out.println(vStorageClassList.elementAt(i));
		    }
		out.println(nGroupSize);
		for (int i = 0; i < nGroupSize; i++)
		    {
			out.println(vStorageGroupList.elementAt(i));
		    }
	    }
    }

}
