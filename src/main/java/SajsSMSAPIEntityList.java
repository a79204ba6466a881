/*
 * Pairs a native listing operation with three parallel Vectors. addEntity fills them one row at a
 * time from the public buffer fields.
 */
import java.util.Vector;

public class SajsSMSAPIEntityList 
	{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
public native void SMSEntityList();			
Vector EntityList        	= new Vector(5,10);			
Vector TypeList          	= new Vector(5,10);			
Vector AttributeList		= new Vector(5,10);
int	hLBOS;

int	smsEntityType;				
public	String Buffer	= "";			
public int  typeBuffer;					
public int attributeBuffer;					
int	errorCode  = 0;
/**
 * Appends one row from Buffer, typeBuffer and attributeBuffer, boxing the ints. The three lists
 * share row indexes only while every append goes through here.
 */
public void addEntity()
{
	EntityList.addElement(Buffer);
	TypeList.addElement(new Integer(typeBuffer));
	AttributeList.addElement(new Integer(attributeBuffer));
	}	
	}
