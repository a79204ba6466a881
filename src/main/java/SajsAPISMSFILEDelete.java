/**
 * Deletes a named file system after first listing the volumes behind the handle, and refuses with
 * error 9954 when exactly one volume exists. The handle and name arrive as two lines, and
 * SendResults answers with the single error code.
 */
public class SajsAPISMSFILEDelete extends SajsAPIBase {

	public static String IBM_Copyright()
	{
		return("5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997");
	}

	static final int ERRORSMS_ENTITY_ASSOCIATED	= 9954;	

	public int smsHandle;
	public String strName;

	public boolean CAPICall() 
	{
		errorType = SAERR_SMS_TYPE;

		SajsSMSAPIVolumeList vl = new SajsSMSAPIVolumeList();
		vl.hLBOS = smsHandle;
		vl.SMSVolumeList();
		if (vl.errorCode != serverSUCCESS) {
			errorCode = vl.errorCode;
			return true;
		}
		// The check counts all volumes, not whether strName is among them. One volume gives 9954
		// without a delete call, while zero, two or more volumes go on to the delete.
		if (vl.VolumeList.size() == 1) {
			errorCode = ERRORSMS_ENTITY_ASSOCIATED;     // only one volume left
			return true;
		}
		SajsSMSAPIEntityFileSystem fs = new SajsSMSAPIEntityFileSystem();
		fs.hLBOS = smsHandle;
		fs.EntityName = strName;
		fs.Label = strName;
		fs.SMSDeleteFileSystem();
		errorCode = fs.errorCode;
		return true;
	}

	public boolean ReceiveParameters()
	{		
		try {
			//  Read OBS Handle 
                	smsHandle =  Integer.parseInt(in.readLine());

			//  Read Name
			strName = in.readLine();
                	return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void SendResults() 
	{
		out.println(errorCode);		
	}
}
