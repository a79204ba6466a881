/**
 * Declares native query and update operations for a staging area record: its id, name, size, space
 * used and two percentage thresholds.
 */
public class SajsSMSAPIEntityStagingArea
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public native void SMSQueryStagingArea();			
	public native void SMSUpdateStagingArea();			
	int	hLBOS;
	String EntityName    = "";
	int	usID;
	String StagingName   = "";
	double dSize;
	double dSpaceUsed;
	int usPercentStart;
	int usPercentStop;			
	int errorCode = 0;
	
}
