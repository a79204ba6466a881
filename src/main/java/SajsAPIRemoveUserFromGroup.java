import java.util.ArrayList;

/**
 * Removes one user from several groups. ReceiveParameters reads a session handle, the user name, a
 * count and that many group names. CAPICall then calls the native method once per group, staging
 * each name in group_name_temp beforehand.
 */
public class SajsAPIRemoveUserFromGroup extends SajsAPIBase {
	
	public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997";
	}

    public native void APIRemoveUserFromGroup(int sessionHandle);

    public String [] group_name;
    public String user_name = "";
    public String group_name_temp = "";
    public int session = 0;
    public int i;
    public int size;
    
    /**
     * The native call receives only the session handle, so the group for each call is the value of
     * group_name_temp at that moment. A count of 2 makes two calls, first with group_name[0] and
     * then with group_name[1].
     */
    public boolean CAPICall() {
		for (i = 0; i < size; i++)
			{
				group_name_temp = group_name[i];
		APIRemoveUserFromGroup(session);
			}
	return true;
    }

    public boolean ReceiveParameters() {
	try {
	    session = Integer.parseInt(in.readLine());
		user_name = in.readLine();
		size	= Integer.parseInt(in.readLine());
		// A negative count is rejected. A count of zero is accepted and yields an empty array and
		// no native calls.
		if (size < 0) {
		    return false;
		}
		ArrayList names = new ArrayList();
		
		for (i = 0; i < size; i++) {
		    String line = in.readLine();
		    if (line == null) {
			return false;
		    }
		    names.add(line); 
		}
		group_name = (String[]) names.toArray(new String[names.size()]);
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
