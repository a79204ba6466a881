/**
 * Deletes a prefixed storage entity. ReceiveParameters normalises the name into bare and prefixed
 * forms. CAPICall first lists the volumes and refuses to delete when exactly one is listed.
 * Otherwise it issues the delete and reports the helper's errorCode through SendResults.
 */
public class SajsAPISMSADSMDelete extends SajsAPIBase
{
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}
	
	/**
	 * Returned when the volume list has exactly one entry, and the delete is skipped.
	 */
	final static int	ERRORSMS_ENTITY_ASSOCIATED = 9954;

    public static final String	ADSMPREFIX	= "ADSM: ";

    public int smsHandle;

    public String strName;
    public String strPrefixName;

    public boolean CAPICall()
    {
	SajsSMSAPIVolumeList	SMSAPIVolList;
	SajsSMSAPIEntityADSM 	SMSADSMHandle;

	errorType = SAERR_SMS_TYPE;

	/* Verify whether  "this ADSM is the only ADSM associated with the Storage Group". */
	SMSAPIVolList = new SajsSMSAPIVolumeList();
	SMSAPIVolList.hLBOS = smsHandle;
	SMSAPIVolList.SMSVolumeList();

	if ( SMSAPIVolList.errorCode != serverSUCCESS)
	    {
		errorCode = SMSAPIVolList.errorCode;
		return true;
	    }

	// This counts every volume on the handle, not just those in one storage group. A list of 1
	// blocks the delete, while 0 or 2 and more let it go ahead.
	if ( SMSAPIVolList.VolumeList.size() == 1)
	    {
		errorCode = ERRORSMS_ENTITY_ASSOCIATED;
		return true;
	    }

	SMSADSMHandle = new SajsSMSAPIEntityADSM();
	SMSADSMHandle.hLBOS = smsHandle;
	// The entity, mount point and label all use the prefixed name. Only Path takes the bare name,
	// the same layout the create request uses.
	SMSADSMHandle.EntityName = strPrefixName;
	SMSADSMHandle.MountPoint = strPrefixName;
	SMSADSMHandle.Path = strName;
	SMSADSMHandle.Label = strPrefixName;

	SMSADSMHandle.SMSDeleteADSM();
	errorCode = SMSADSMHandle.errorCode;
	return(true);
    }

    public boolean ReceiveParameters()
    {
	try
	    {
		smsHandle = Integer.parseInt(in.readLine());
		strName = in.readLine();
		// Same normalisation as on create: "ADSM: vol1" and "vol1" both give strName "vol1" and
		// strPrefixName "ADSM: vol1".
		if ( strName.startsWith(ADSMPREFIX) )
		    {
			strPrefixName 	= new String(strName);
			strName 	= strName.substring(ADSMPREFIX.length());
		    }
		else
			strPrefixName = ADSMPREFIX.concat(strName);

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
