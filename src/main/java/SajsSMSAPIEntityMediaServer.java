/**
 * Declares only native query and update operations for a media server record, with no create or
 * delete. The fields include size, space used and two percentage thresholds.
 */
public class SajsSMSAPIEntityMediaServer 
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public native void SMSQueryMediaServer();			
	public native void SMSUpdateMediaServer();			

	int	hLBOS;
	
	String EntityName       = "";
	String StaServerName	= "";
	String StaServerType	= "";
	String StaMediaGroup    = "";
	int	   usID;					 
	double dSize; 		
	double dSpaceUsed;
	int usPercentStart;
	int usPercentStop;
	int	cbStruct;					
	int	lPortNumber;						
	int  errorCode = 0;
}
