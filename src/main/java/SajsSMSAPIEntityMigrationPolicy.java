/*
 * Keeps a migration policy's scalar fields plus rows of five per-row values held in parallel
 * Vectors. addMigrationPolicy appends the five buffers as a new row. getMigrationPolicyInit resets
 * the read cursor, and each getMigrationPolicy then copies the row at the cursor back into the
 * buffers and advances.
 */
import java.util.Vector;

public class SajsSMSAPIEntityMigrationPolicy
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }

	public native void SMSQueryMigrationPolicy();			
	public native void SMSCreateMigrationPolicy();			
	public native void SMSUpdateMigrationPolicy();			
	public native void SMSDeleteMigrationPolicy();			
	int	hLBOS;
	/**
	 * Only the read path uses this cursor; appending always goes to the end of the Vectors.
	 */
	int	index;
	Vector lLastReferList		= new Vector(5,10);	
	Vector lSinceEnterList		= new Vector(5,10);	
	Vector lStageCycleList		= new Vector(5,10);	
	Vector lStageTimesList		= new Vector(5,10);	
	Vector StorageClassNameList	= new Vector(5,10);	
	String EntityName;	
	String MgtClassName;
	int	lLastReferBuffer;						
	int	lMgtRetentionPeriod;				
	int	lSinceEnterBuffer;						
	int	ulTransitionPeriod;					
	int	lStageCycleBuffer;					
	int	lStageTimesBuffer;					
	String TransitionTargetMgt;				
	String StorageClassNameBuffer = "";
	int	Attribute;							
	int	errorCode     = 0;
	int numberOfRow;
	
	public SajsSMSAPIEntityMigrationPolicy()
	{
		 StorageClassNameBuffer	= "";
		 EntityName				= "";
		 MgtClassName			= "";
		 TransitionTargetMgt	= "";
		 errorCode				= 0;
	}
	
	/**
	 * After n calls every Vector holds n elements. A row's values therefore sit at the same index
	 * in all five.
	 */
	public void addMigrationPolicy()
	{
		lLastReferList.addElement(new Integer(lLastReferBuffer));
		lSinceEnterList.addElement(new Integer(lSinceEnterBuffer));
		lStageCycleList.addElement(new Integer(lStageCycleBuffer));
		lStageTimesList.addElement(new Integer(lStageTimesBuffer));
		StorageClassNameList.addElement(StorageClassNameBuffer);

	}
	
	public void getMigrationPolicyInit()
	{
		index = 0;
	}
	
	/**
	 * Reading past the last row throws ArrayIndexOutOfBoundsException. The Integer casts hold
	 * because addMigrationPolicy stores only boxed ints in the first four Vectors.
	 */
	public void getMigrationPolicy()
	{
		lLastReferBuffer		= ((Integer)lLastReferList.elementAt(index)).intValue();
		lSinceEnterBuffer		= ((Integer)lSinceEnterList.elementAt(index)).intValue();
		lStageCycleBuffer		= ((Integer)lStageCycleList.elementAt(index)).intValue();
		lStageTimesBuffer		= ((Integer)lStageTimesList.elementAt(index)).intValue();
		StorageClassNameBuffer	= StorageClassNameList.elementAt(index).toString();
		index++;
	}
}
