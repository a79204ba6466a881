/*
 * Pairs a native media archive listing operation with two parallel Vectors. addMediaArchiveList
 * fills them one row at a time from Buffer and typeBuffer.
 */
import java.util.Vector;

public class SajsSMSAPIMediaArchiveList
	
{	
	public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public native void SMSMediaArchiveList();			
	
	Vector VolumeList        	= new Vector(5,10);					
	Vector TypeList          	= new Vector(5,10);					
	
	
	int	hLBOS;
	
	public String Buffer				= "";		
	public int 	typeBuffer;					
	
	int	errorCode 				= 0;
	
	public void addMediaArchiveList()
	{
		VolumeList.addElement(Buffer);
		TypeList.addElement(new Integer(typeBuffer));
	}	
}
