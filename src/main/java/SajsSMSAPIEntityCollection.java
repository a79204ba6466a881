/**
 * Declares native query, create, update and delete methods with hLBOS and a record of entity,
 * collection, management class and storage group names. The constructor empties all four names and
 * sets errorCode to 0.
 */
public class SajsSMSAPIEntityCollection	{
	public static String IBM_Copyright()	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997";
	}

	public native void		SMSQueryCollection();
	public native void		SMSCreateCollection();
	public native void		SMSUpdateCollection();
	public native void		SMSDeleteCollection();
		
	int		hLBOS;   

	String	EntityName;
	String	CollectionName;
	String	MgtClassName;
	String	StgGroupName;

	int		errorCode;

	public SajsSMSAPIEntityCollection()	{
		EntityName              = "";
		CollectionName          = "";
		MgtClassName            = "";
		StgGroupName            = "";
		errorCode               = 0;
	}

}
