/**
 * Declares the native SMSDriveInfo method with integer fields hLBOS, driveInfo and errorCode, all
 * starting at zero.
 */
public class SajsSMSAPIDriveInfo	{
	public static String IBM_Copyright()	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997";
	}

	public native void		SMSDriveInfo();
		
	int		hLBOS;   

	int		driveInfo;
	int		errorCode;

	public SajsSMSAPIDriveInfo()	{
		errorCode               = 0;
	}

}
