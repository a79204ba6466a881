/*
 * Pairs a native label listing operation with two parallel Vectors of labels and types.
 * addLabelList fills them one row at a time from the buffers.
 */
import java.util.Vector;

public class SajsSMSAPILabelList 
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }

	public native void SMSLabelList();					
	
	Vector LabelList       = new Vector(5,10);		
	Vector TypeList        = new Vector(5,10);		
	
	int	hLBOS;

	int  errorCode;
	public String Buffer		 = "";		
	public int  typeBuffer;					
	public SajsSMSAPILabelList()
	{
		Buffer		 = "";	
		errorCode = 0;
	}
	
	/**
	 * Appends Buffer and a boxed typeBuffer together, keeping both lists the same length.
	 */
	public void addLabelList()
	{
		LabelList.addElement(Buffer);
		TypeList.addElement(new Integer(typeBuffer));
	}	
}
