/**
 * Deletes the migration policy with the given name under the given handle, both read as lines, and
 * answers with the call's single error code; the read fails when the handle line is not a number.
 */
public class SajsAPISMSMIGDelete extends SajsAPIBase {

	
	public SajsAPISMSMIGDelete()
	{
		super();
	}

	public static String IBM_Copyright()
	{
		return("5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997");
	}

	public int smsHandle;
	public String name;
	public boolean CAPICall() 
	{
		errorType = SAERR_SMS_TYPE;

	    SajsSMSAPIEntityMigrationPolicy mp = new SajsSMSAPIEntityMigrationPolicy();

	    mp.hLBOS = smsHandle;	
	    mp.EntityName = name;

	    mp.SMSDeleteMigrationPolicy();
	    errorCode = mp.errorCode;
		return true;
	}

	public boolean ReceiveParameters()
	{		
		try {
			//  Read OBS Handle 
                	smsHandle =  Integer.parseInt(in.readLine());

			name = in.readLine();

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
