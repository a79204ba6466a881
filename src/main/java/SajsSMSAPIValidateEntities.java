/**
 * Declares a native validation query over two entities, each given by a type and a name, together
 * with a validation type.
 */
public class SajsSMSAPIValidateEntities 
{
	       public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }


	public native void SMSQueryValidateEntities();					
	int	hLBOS;
	int	smsEntityType;					
	String EntityName		= "";				
	int	smsValidationEntityType;			
	String ValidationEntityName	= "";			
	int	usValidationType;					
	int	errorCode	= 0;
}
