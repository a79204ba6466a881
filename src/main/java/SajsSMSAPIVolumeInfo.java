/*
 * Pairs a native volume info operation with parallel file system and mount point Vectors.
 * addVolumeInfo fills them one row at a time from the two string buffers.
 */
import java.util.Vector;

public class SajsSMSAPIVolumeInfo 
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
    


	public native void SMSVolumeInfo();			
	Vector FileSystemList        = new Vector(5,10);		
	Vector MountingPointList     = new Vector(5,10);		
	
	String FileSystemBuffer		= "";					
	String MountingPointBuffer	= "";					
	
	
	int  errorCode				= 0;
	int	hLBOS;
	
	public SajsSMSAPIVolumeInfo()
	{
		FileSystemBuffer		= "";			
		MountingPointBuffer 	= "";
		errorCode				= 0;
	}
	
	public void addVolumeInfo()
	{
		// Both lists grow together, so entry i of one matches entry i of the other.
		FileSystemList.addElement(FileSystemBuffer);
		MountingPointList.addElement(MountingPointBuffer);
	}	
}
