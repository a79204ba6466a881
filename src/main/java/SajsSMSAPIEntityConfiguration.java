/**
 * Declares four native operations on a configuration record, the record's fields, and a seven-slot
 * migration schedule reached through a cursor. addMigSchedule copies the three schedule buffers
 * into the slot at index. getMigSchedule loads that slot back into the buffers. Both advance the
 * same index, so MigScheduleInit must reset it between writing and reading.
 */
public class SajsSMSAPIEntityConfiguration
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public native void SMSQueryConfiguration();			
	public native void SMSCreateConfiguration();			
	public native void SMSUpdateConfiguration();			
	public native void SMSDeleteConfiguration();			
	int	hLBOS;
	String EntityName		= "";			
	String szConfigName		= "";			
	String szConfigDescription	= "";			
	int	usMaxProcess;				
	int	lLibraryReceiveTimeout;		
	int	lClientReceiveTimeout;		
	int	lPurgerTimeout;				
	int	lMountTimeout;				
	int	usPurgerCycle;				
	int	usMigratorCycle;			
	int	usDestagerCycle;			
	int	usStagerBatchSize;			
	int	usMigratorBatchSize;		
	String migScheduleHrBuffer		= "";
	String migScheduleMinsBuffer 	= "";
	int    migScheduleMinutesBuffer;
	String[] migScheduleHr 			= new String[7];
	String[] migScheduleMins		= new String[7];
	int[]  migScheduleMinutes		= new int[7];
	/**
	 * This cursor is shared by adding and reading. After three addMigSchedule calls it is 3, so a
	 * getMigSchedule without MigScheduleInit reads the unfilled slot 3.
	 */
	int    index;
	int	usCtlMaxListBoxMsgs;	
	int    usMPurgerCycle;
	int    bMDestagerEnable;
	int    usMDestagerCycle;
	int    usMStageBatchSize;
	int    bMediaConfig;
	int	bConfigInUse;			
	int	bMPurgerEnable;			
	
	int	errorCode = 0;

	public SajsSMSAPIEntityConfiguration()
	{
		EntityName		= "";			
		szConfigName		= "";			
		szConfigDescription	= "";			
		migScheduleHrBuffer	= "";
		migScheduleMinsBuffer	= "";
		errorCode = 0;
	}
	
	public void MigScheduleInit()
	{
		index = 0;
	}
	
	/**
	 * Once seven entries are stored, another call before a reset throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addMigSchedule()
	{
		migScheduleHr[index]  	     = migScheduleHrBuffer;
		migScheduleMins[index]       = migScheduleMinsBuffer;
		migScheduleMinutes[index] = migScheduleMinutesBuffer;
		index++;
	}
	
	public void getMigSchedule()
	{
		migScheduleHrBuffer  	 = migScheduleHr[index];
		migScheduleMinsBuffer   = migScheduleMins[index];
		migScheduleMinutesBuffer = migScheduleMinutes[index];
		index++;
	}
	
}
