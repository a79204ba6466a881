/**
 * Declares one native method and fields naming an entity, its associated entity and their integer
 * types. The constructor empties both names and zeroes errorCode.
 */
public class SajsSMSAPIDisassociateEntity	{
	public static String IBM_Copyright()	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997";
	}

	public native void		SMSDisassociateEntity();
		
	int		hLBOS;   

	String	EntityName;
	int		smsEntityType;
	String	AssociateEntityName;
	int		smsAssociateEntityType;

	int		errorCode;

	public SajsSMSAPIDisassociateEntity()	{
		EntityName              = "";
		AssociateEntityName     = "";
		errorCode               = 0;
	}

}
