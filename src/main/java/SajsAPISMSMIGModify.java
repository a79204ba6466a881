/**
 * Sends an updated migration policy for one entity. ReceiveParameters reads the handle, the entity
 * name, a new management class name, a row count and then that many duration and storage class
 * line pairs. CAPICall copies these into a migration policy object and calls its update. Each row
 * carries the received duration as the since-enter value and zero for the last-reference,
 * stage-cycle and stage-times values, and only the resulting error code is sent back.
 */
public class SajsAPISMSMIGModify extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;
	public String  name;
	public String  newName;
	public int numberOfRow;

	public int[] localStepDurationList;
	public String[] localStepStgClassList;

	// Operations
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems 1994, 1997";
	}

	public boolean CAPICall()
	{
	 	errorType = SAERR_SMS_TYPE;

		SajsSMSAPIEntityMigrationPolicy  policy = new SajsSMSAPIEntityMigrationPolicy();

		policy.hLBOS = smsHandle;
		policy.EntityName = this.name;
		policy.MgtClassName = this.newName;
		policy.numberOfRow = this.numberOfRow;
		for (int i=0; i<this.numberOfRow; i++)
		{
			policy.StorageClassNameList.addElement(this.localStepStgClassList[i]);
			policy.lSinceEnterList.addElement(new Integer(this.localStepDurationList[i]));
			policy.lLastReferList.addElement(new Integer(0));
			policy.lStageCycleList.addElement(new Integer(0));
			policy.lStageTimesList.addElement(new Integer(0));
		}
		policy.SMSUpdateMigrationPolicy();
		errorCode = policy.errorCode;
		return true;
	}

	public boolean ReceiveParameters()
	{
		try
		{
			String s;
			s=in.readLine();
			smsHandle = Integer.parseInt(s);

			this.name = in.readLine();
			this.newName = in.readLine();
			s=in.readLine();
			this.numberOfRow = Integer.parseInt(s);
			// With a count of zero or less no arrays are built, and CAPICall's loop then runs no
			// times, so the null arrays are never read.
			if (numberOfRow > 0)
			{
				this.localStepDurationList = new int[numberOfRow];
				this.localStepStgClassList = new String[numberOfRow];
				for (int i=0; i<this.numberOfRow; i++)
				{
					s=in.readLine();
					this.localStepDurationList[i] = Integer.parseInt(s);
					this.localStepStgClassList[i] = in.readLine();
				}
			}
		}
		catch (Exception e)
		{
			return false;
		}

		return true;
	}

	public void SendResults()
	{
		out.println(errorCode);
	}


	// This is the default public constructor
	public SajsAPISMSMIGModify()
	{}
}
