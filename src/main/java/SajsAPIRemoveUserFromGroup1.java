import java.util.ArrayList;

/**
 * Removes several users from one group. ReceiveParameters reads a session handle, the group name,
 * a count and that many user names. CAPICall puts each name into user_name in turn and makes one
 * native call per name.
 */
public class SajsAPIRemoveUserFromGroup1 extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}
	
	public native void APIRemoveUserFromGroup1(int sessionHandle);

    public String [] user_name_temp;
    public String user_name = "";
    public String group_name = "";
    public int session = 0;
    public int i;
    public int size;
    
    public boolean CAPICall() {
		for (i = 0; i < size; i++)
			{
				user_name = user_name_temp[i];
		// The loop counter i is a field, shared with ReceiveParameters, so the two methods must
		// not run at the same time.
		APIRemoveUserFromGroup1(session);
			}
	return true;
    }

    public boolean ReceiveParameters() {
	try {
	    session = Integer.parseInt(in.readLine());
		group_name = in.readLine();
		size	= Integer.parseInt(in.readLine());
		ArrayList names = new ArrayList();
	    
		for (i = 0; i < size; i++) {
		    String line = in.readLine();
		    if (line == null) {
			return false;
		    }
		    names.add(line);  
		}
		// The array is built only for a positive count. With zero or a negative count it keeps its
		// earlier value, and CAPICall's loop runs no times.
		if ( size > 0 )
			{
				user_name_temp = (String[]) names.toArray(new String[names.size()]); 
			}
	}
	catch (Exception e) {
	    return false;//readln error
	}
	return true;//success
    }

    public void SendResults() {
	out.println(errorCode);
    }
}
