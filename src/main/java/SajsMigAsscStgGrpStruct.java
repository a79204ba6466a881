/**
 * Holds a migration policy name, set empty by the constructor, and a storage group name array,
 * left null.
 */
public class SajsMigAsscStgGrpStruct
{
	public static String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997";
	    }
	public String	migrationPolicy;
	public String	[] stgGroupList;

	public SajsMigAsscStgGrpStruct()
	{
		migrationPolicy 		= "";
		return;
	}
}
