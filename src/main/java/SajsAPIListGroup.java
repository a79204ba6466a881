import java.util.Vector;

/*
 *    This class displays the group names
 */

public class SajsAPIListGroup extends SajsAPIBase
{


// Copyright notice
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}

	// Layout of API call for arguments request
	public int   session;

	public String group_name = "";
	public String buffer = "";

	public Vector  grouplist = new Vector();
    /**
     * The native call invokes this once per group with buffer set.
     */
    public void addGroupList()
    {
		// Add group names
		grouplist.addElement( buffer );
    }

	 // native method that fills grouplist through addGroupList()
	 public native void APIGetGroupList(int session);

 /**
 * The abstract method that needs to be implemented by each API
 */
	public boolean CAPICall()
	{
		this.APIGetGroupList(session);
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
			// group_name is read from the applet but only the session reaches APIGetGroupList.
			group_name  = in.readLine();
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
			// An empty list still sends the count line, 0, so the applet knows no names follow.
			for (int ii = 0; ii < size; ii++)
			{
				// Send Strings to Applet.
					this.out.println(grouplist.elementAt(ii));
				}
			}
	}
}
