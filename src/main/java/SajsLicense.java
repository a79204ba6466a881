import java.util.Vector;

/**
 * Holds license and session data exchanged with native code; the public fields are read and
 * written across the native calls.
 */
public class SajsLicense
{
    public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }

	public native int	APIGetLibSessionInfo( int pNSession );
	public native int 	APIQueryLicenseInfo( int ulMaxUserLogged );
	public native int	APIQueryActiveUsers( int ulUserNum );
	public native int	APIDisconnectPatron( int ulUserNum );
	public native int	LibDefineLicenseKey( int hSession );
	// session id
	public int 		nSession, pSession;
	//error code
	public int		errorCode;
	//max # of users logged on
	public String	strMaxUsers;
	public String	strMaxLoggedOnUsers;
	//Date when the Maxuser exceeds
	public String 	strViolationDate;
	public int		ulMaxUsers;
	//user ID that has logged on

	public String	strUserLogged;
	//the user that say want to disconnected
	public String	strUser;
	//the workstation name
	public String  strWst;
	//Vector to take up the logged user and workstation
	public Vector	vUser = new Vector(5, 5);
	/**
	 * vUser and vWorkStation are parallel lists, so index i of one matches index i of the other.
	 */
	public Vector	vWorkStation = new Vector (5, 5);
	//MaxUsers allowed
	public short	sMaxUsersAllowed;
	/**
	 * Adds strUser and strWst together to keep both lists the same length.
	 */
	public void 	addUserWst()	{
		vUser.addElement(strUser);
		vWorkStation.addElement(strWst);
	}

	public void 	printUserWst()	{
		// Assumes vWorkStation has at least as many entries as vUser.
		for(int i=0; i< vUser.size(); i++)
			System.out.println((String)vUser.elementAt(i) +"  "+ (String)vWorkStation.elementAt(i));
	}

	      
}
