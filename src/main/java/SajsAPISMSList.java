/*
 * Lists all entities of one type for a handle, reading the type and then the handle as two lines.
 * On success SendResults writes the count and then, for each entity, its name, type and attribute
 * taken from the three vectors at the same index, so those vectors must be equally long.
 */
import java.util.Vector;

public class SajsAPISMSList extends SajsAPIBase {
	
	public static String IBM_Copyright()
	{
		return("5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997");
	}

	public int smstype;
	public int obsHandle;
	public Vector EntityList = new Vector(5,10);
	public Vector TypeList = new Vector(5,10);
	public Vector  AttributeList = new Vector(5,10);

	public boolean CAPICall() 
	{
		SajsSMSAPIEntityList sl = new SajsSMSAPIEntityList();
		sl.hLBOS = obsHandle;
		sl.smsEntityType = smstype;
		sl.SMSEntityList();
		if (sl.errorCode != serverSUCCESS) {
			errorCode = sl.errorCode;
			return true;
		}
		EntityList = sl.EntityList;
		TypeList = sl.TypeList;
		AttributeList = sl.AttributeList;
		errorCode = serverSUCCESS;
		return true;
	}

	public boolean ReceiveParameters()
	{		
		try {
			//  Read SMS Entity type 
			smstype =  Integer.parseInt(in.readLine());

			//  Read OBS Handle 
                	obsHandle =  Integer.parseInt(in.readLine());
                	return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void SendResults() 
	{
		// The count is taken before the error check. On failure the initial empty vectors are
		// still in place, and only the code is written.
		int numberOfEntities = EntityList.size();
		out.println(errorCode);		
		if(errorCode  == serverSUCCESS) 
		{			
			out.println(numberOfEntities);
			for (int ix=0 ; ix < numberOfEntities; ix++) 
				{
				out.println(EntityList.elementAt(ix));
				out.println(TypeList.elementAt(ix));
				out.println(AttributeList.elementAt(ix));
			} 
		}
	}
}
