/*
 * Creates a migration policy whose entity and management class share one name. ReceiveParameters
 * reads the handle, the name and a row count, then for each row a step duration line and a storage
 * class line. CAPICall hands these row lists to the policy object with zero retention and
 * transition periods and stores the call's code. SendResults echoes the code and the row count
 * even on failure.
 */
import java.util.Vector;

public class SajsAPISMSMIGCreate extends SajsAPIBase {

	
	public SajsAPISMSMIGCreate()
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
	        mp.MgtClassName = name;
	        mp.lMgtRetentionPeriod = 0;
	        mp.ulTransitionPeriod = 0;
	        mp.lSinceEnterList = localStepDurationList;
	        mp.StorageClassNameList = localStepStgClassList;

		// Adds one zero per row to each of the four per-row lists reached through mp before the
		// create call.
		for (int ix=0; ix < numberOfRow; ix++) {
			mp.lLastReferList.addElement(new Integer(0));
			mp.lSinceEnterList.addElement(new Integer(0));
			mp.lStageCycleList.addElement(new Integer(0));
			mp.lStageTimesList.addElement(new Integer(0));
		}

	
	//
	//  Call SMS API.
	//
	    mp.numberOfRow = numberOfRow;
	    mp.SMSCreateMigrationPolicy();
	    errorCode = mp.errorCode;
	    return true;
	}

	public Vector localStepDurationList = new Vector();
	public Vector localStepStgClassList = new Vector();
        public Vector lLastReferList = new Vector();
        public Vector lSinceEnterList = new Vector();
        public Vector lStageCycleList = new Vector();
        public Vector lStageTimesList = new Vector();

        public int numberOfRow;

	public boolean ReceiveParameters()
	{		
		try {
			//  Read OBS Handle 
                	smsHandle =  Integer.parseInt(in.readLine());

			name = in.readLine();

			numberOfRow = Integer.parseInt(in.readLine());


			for (int i = 0; i < numberOfRow; i++){
				// Each row takes two lines, duration first. A duration that is not a number ends
				// reading with false, leaving the earlier rows in the lists.
				localStepDurationList.addElement(new Integer(Integer.parseInt(in.readLine())));
				localStepStgClassList.addElement(in.readLine());
			}

                	return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void SendResults() 
	{
		out.println(errorCode);		
		out.println(numberOfRow);		
	}


}
