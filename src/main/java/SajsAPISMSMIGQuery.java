/*
 * Returns one entity's migration policy rows together with the remote and local storage classes
 * for the same SMS handle. ReceiveParameters reads the handle and the entity name. CAPICall first
 * queries the policy and stops with its error code if that fails; it then lists the storage
 * classes and sorts them by attribute, keeping a count beside each vector. SendResults writes the
 * rows and both class lists only when the final code is serverSUCCESS.
 */
import java.util.Vector;

public class SajsAPISMSMIGQuery extends SajsAPIBase
{
	// Attributes
	public int  smsHandle;
	public String  name;
	/**
	 * CAPICall sets these to the policy object's own vectors, not copies, and SendResults indexes
	 * them up to numberOfRow.
	 */
	public Vector localStepDurationList;
	public Vector localStepStgClassList;

	public Vector remoteStorageClassList = new Vector(5, 10);
	public Vector localStorageClassList = new Vector(5, 10);

	public int numberOfRow;
	/**
	 * Each counter goes up alongside an addition in CAPICall, so after a single call it equals the
	 * size of its vector.
	 */
	public int numberOfLocalStorageClass;
	public int numberOfRemoteStorageClass;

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
		policy.SMSQueryMigrationPolicy();
		if (policy.errorCode != serverSUCCESS)
		{
			errorCode = policy.errorCode;
			return true;
		}
		else
		{
			this.localStepDurationList = policy.lSinceEnterList;
			this.localStepStgClassList = policy.StorageClassNameList;
			this.numberOfRow = policy.numberOfRow;
		}

		SajsSMSAPIEntityList classList = new SajsSMSAPIEntityList();

		classList.hLBOS = smsHandle;
		classList.smsEntityType = SMS_STGCLASS;
		classList.SMSEntityList();
		if (classList.errorCode != serverSUCCESS)
		{
			errorCode = classList.errorCode;
			return true;
		}
		else
		{
			Vector EntityList = classList.EntityList;
			Vector AttributeList = classList.AttributeList;
			int length = EntityList.size();
			for (int i=0; i<length; i++)
			{
				Integer attribute = (Integer)AttributeList.elementAt(i);
				// attribute 1 marks a local storage class
				if (attribute.intValue() == 1)
				{
					this.localStorageClassList.addElement(EntityList.elementAt(i));
					this.numberOfLocalStorageClass++;
				 }
				 else
				 {
				 	this.remoteStorageClassList.addElement(EntityList.elementAt(i));
					this.numberOfRemoteStorageClass++;
				}
			}
		 }

	   	errorCode = serverSUCCESS;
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

		if  (errorCode == serverSUCCESS)
		{
			out.println(numberOfRow);
			// Each row goes out as two lines, duration then storage class name. For example, 2
			// rows send the count and then 4 lines.
			for (int i=0; i<this.numberOfRow; i++)
			{
				out.println(localStepDurationList.elementAt(i));
				out.println(localStepStgClassList.elementAt(i));
			}

			out.println(numberOfRemoteStorageClass);
			for (int i=0; i<this.numberOfRemoteStorageClass; i++)
			    out.println(remoteStorageClassList.elementAt(i));

			out.println(numberOfLocalStorageClass);
			for (int i=0; i<this.numberOfLocalStorageClass; i++)
			    out.println(localStorageClassList.elementAt(i));
		 }
	}


	// This is the default public constructor
	public SajsAPISMSMIGQuery()
	{}
}
