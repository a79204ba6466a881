/*
 * Pairs a native associated-entity query with one Vector. addAssociateEntity grows it from Buffer;
 * the other fields name the entity and the associated type.
 */
import java.util.Vector;

public class SajsSMSAPIQueryAssociateEntity 
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public native void SMSQueryAssociateEntity();			
	
	Vector AssociateEntityList	= new Vector(5,10);	
	public String Buffer				= "";				
	
	int	hLBOS;
	int	smsEntityType;						
	String EntityName		= "";					
	int	smsAssociatedEntityType;				
	int  errorCode;
	
	/**
	 * Appends the current Buffer value as one entry.
	 */
	public void addAssociateEntity()
	{
		AssociateEntityList.addElement(Buffer);
	}

	
	
	
	
}
