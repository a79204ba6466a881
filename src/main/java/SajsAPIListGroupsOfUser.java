import java.util.Vector;

/*
 *    This class gets the groups to which a user belongs
 */

public class SajsAPIListGroupsOfUser extends SajsAPIBase
{


// Copyright notice
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}

	// Layout of API call for arguments request
	public int   session;

	public String Buffer = "";
	public String user_name = "";

	public Vector  grouplist = new Vector();

	/*
	 * Helper to add group names to query.
	 */
	public void addGroupList()
	{
		// Copies Buffer into a new String before storing it, so later changes to the field do not
		// alter stored entries.
		grouplist.addElement( new String(Buffer) );
	}

	/*
	 * Gets the groups of the user.
	 */
	public native void APIGetGroupsOfUser(int session);

 /**
 * The abstract method that needs to be implemented by each API
 */
	public boolean CAPICall()
	{
		this.APIGetGroupsOfUser(session);
		return true;
	}

/**
 * The abstract method that needs to be implemented to receive the 
 * Parameters for this particular API
 */
	public boolean ReceiveParameters()
	{
		try
		{
			session     = Integer.parseInt(in.readLine());
			// user_name is read from the applet but only the session is passed to
			// APIGetGroupsOfUser.
			user_name   = in.readLine();
			return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}

/**
 * The abstract method that needs to be implemented to send the
 * the parameters of the result to the APPlet
 */
	public void SendResults()
	{
		// Get the sizes of the Vectors.
		int size = grouplist.size();
		this.out.println(this.errorCode);

		// Meat of the returned group data
        if(this.errorCode == serverSUCCESS)
        {
			// Get the information.
			this.out.println(size);
			// Each group is sent as one line, after the count.
			for (int ii = 0; ii < size; ii++)
			{

				// Send Strings to Applet.
				this.out.println(grouplist.elementAt(ii));
			}
		}
	}
}
