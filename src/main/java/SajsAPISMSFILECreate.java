/**
 * Creates a file system entity from parameters read line by line, then links each requested
 * storage group first to the storage class and then to the new volume. ReceiveParameters fills the
 * public fields, CAPICall drives the SMS calls and leaves the outcome in errorCode, and
 * SendResults writes that code back as one line. CAPICall stops at the first failing call. In both
 * linking loops error 9958 (already associated) counts as success, so a link that already exists
 * does not fail the request.
 */
public class SajsAPISMSFILECreate extends SajsAPIBase {

	static final int ERRORSMS_ALREADY_ASSOCIATED	= 9958;	
	
	public static String IBM_Copyright()
	{
		return("5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997");
	}

	public int smsHandle;
	public String strVol_Status;
	public String strName;
	public String strStorageClass;
	public String[] saAssocStgGrp;
	public int nAssocStgGrp;
	public String strDefaultPath;
	public String strDevice;
	public String strDeviceManager;
	public boolean CAPICall() 
	{
		errorType = SAERR_SMS_TYPE;
		SajsSMSAPIEntityFileSystem fs = new SajsSMSAPIEntityFileSystem();
		fs.hLBOS = smsHandle;
		fs.EntityName = strName;
		fs.Label = strName;
		fs.StorageClassName = strStorageClass;
		fs.LogicalVolumeName = strDevice;
		fs.MountPoint = strName;
		fs.Path = strDefaultPath;
		fs.DevMgrName = strDeviceManager;
		// Status "A" is stored as "U" at creation; any other status, such as "F", is passed on
		// unchanged.
		if (strVol_Status.equals("A")) {
			fs.ucStatus = "U";
		} else {
			fs.ucStatus = strVol_Status;
		}		
		fs.usNumSubDirs = 1;
		fs.SMSCreateFileSystem();
		if (fs.errorCode != serverSUCCESS) {
			errorCode = fs.errorCode;
			// CAPICall returns true even when a call fails; the outcome travels only in errorCode.
			return true;
		}

		SajsSMSAPIAssociateEntity ssa = new SajsSMSAPIAssociateEntity();
		// With a group count of zero both loops are skipped and saAssocStgGrp is never read. A
		// failure in either loop returns with the file system already created and the earlier
		// links left in place.
		for (int ix=0; ix < nAssocStgGrp; ix++) {
			ssa.hLBOS = smsHandle;
			ssa.smsEntityType = SMS_STGGRP;
			ssa.EntityName = saAssocStgGrp[ix];
			ssa.smsAssociateEntityType = SMS_STGCLASS;
			ssa.AssociateEntityName = strStorageClass;
			ssa.SMSAssociateEntity();
			if ((ssa.errorCode != serverSUCCESS) &&
			    (ssa.errorCode != ERRORSMS_ALREADY_ASSOCIATED)) {
				errorCode = ssa.errorCode;
				return true;
			}		
		}
		for (int ix=0; ix < nAssocStgGrp; ix++) {
			ssa.hLBOS = smsHandle;
			ssa.smsEntityType = SMS_STGGRP;
			ssa.EntityName = saAssocStgGrp[ix];
			ssa.smsAssociateEntityType = SMS_VOLUME;
			ssa.AssociateEntityName = strName;
			ssa.SMSAssociateEntity();
			if ((ssa.errorCode != serverSUCCESS) &&
			    (ssa.errorCode != ERRORSMS_ALREADY_ASSOCIATED)) {
				errorCode = ssa.errorCode;
				return true;
			}		
		}
		errorCode = serverSUCCESS;
		return true;
	}

	public boolean ReceiveParameters()
	{		
		try {
			//  Read OBS Handle 
                	smsHandle =  Integer.parseInt(in.readLine());

			//  Read Name
			strName = in.readLine();
                	
			//  Read Status
			strVol_Status = in.readLine();

			//  Read Storage Class
			strStorageClass = in.readLine();

			//  Read number of associated Storage Group
                	nAssocStgGrp =  Integer.parseInt(in.readLine());
			// When the count is zero or less, no group lines are read, so the next line is taken
			// as the default path.
			if (nAssocStgGrp > 0) {
				saAssocStgGrp = new String[nAssocStgGrp];
			
				//  Read associated Storage Groups
				for (int ix=0; ix < nAssocStgGrp; ix++) 
				{
					saAssocStgGrp[ix] = in.readLine();
				}
			}

			//  Read Default Path
			strDefaultPath = in.readLine();

			//  Read Logical Volume Name
			strDevice = in.readLine();

			//  Read Device Manager Name
			strDeviceManager = in.readLine();

			return true;
		} catch (Exception e) {
			// A handle or count line that is not a number makes ReceiveParameters return false,
			// before CAPICall runs.
			return false;
		}
	}

	public void SendResults() 
	{
		out.println(errorCode);		
	}
}
