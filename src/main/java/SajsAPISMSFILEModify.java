/*
 * Changes an existing file system and brings its storage group links in line with the list sent by
 * the client. The old groups and the old storage class are read first. Groups no longer listed are
 * unlinked from the volume; all old groups are unlinked when the new status is "U" or "O" or when
 * the class changes. New links are made only for status "A" or "F". Each private step reports
 * through errorCode, which CAPICall checks after every step except the last, letting 9958 through.
 */
import java.util.Vector;

/**
 * Modifies a file system: drops old group associations, adds the new ones to the class, updates
 * the entity, adds them to it, then drops the removed groups' links to the old class.
 */
public class SajsAPISMSFILEModify extends SajsAPIBase {

	static final int ERRORSMS_ALREADY_ASSOCIATED	= 9958;	
	static final int ERRORSMS_ENTITY_ASSOCIATED	= 9954;	

	public static String IBM_Copyright()
	{
		return("5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997");
	}

	public int smsHandle;
	public String strVol_Status;
	public String strName;
	public String strNewName;
	public String strStorageClass;
	public String[] saAssocStgGrp;
	public int nAssocStgGrp;
	public String strDefaultPath;
	public String strDevice;
	public String strDeviceManager;
	/**
	 * Set by saRemoveAssociations from the file system query; saRemoveAssociations2 unlinks the
	 * removed groups from this class.
	 */
	String strStorageClassOld;
	/**
	 * The groups linked to the volume before the change, as returned by the query.
	 */
	Vector vAssociateStorageGroupOld;
	int nAssocStgGrpOld;
	public boolean CAPICall() 
	{
		errorType = SAERR_SMS_TYPE;

		// Removal runs first and fills vRemoveAssociateStorageGroup and strStorageClassOld, which
		// saRemoveAssociations2 later relies on.
		saRemoveAssociations();
		if ((errorCode != serverSUCCESS) && 
		    (errorCode != ERRORSMS_ALREADY_ASSOCIATED)) {
			return true;
		}

		// Only statuses "A" and "F" link the listed groups, to the new storage class here and to
		// the volume after the update.
		if (strVol_Status.equals("A") || strVol_Status.equals("F")) {
			saMakeAssociations1();	
			if ((errorCode != serverSUCCESS) && 
			    (errorCode != ERRORSMS_ALREADY_ASSOCIATED)) { 
				return true;
			}
		}
		SajsSMSAPIEntityFileSystem fs = new SajsSMSAPIEntityFileSystem();
		fs.hLBOS = smsHandle;
		fs.EntityName = strName;
		// EntityName holds the current name while Label and MountPoint take the new one, so a
		// rename is carried out by this update call.
		fs.Label = strNewName;
		fs.StorageClassName = strStorageClass;
		fs.usNumSubDirs = 1;
		fs.ucStatus = strVol_Status;	
		fs.MountPoint = strNewName;
		fs.LogicalVolumeName = strDevice;
		fs.Path = strDefaultPath;
		fs.DevMgrName = strDeviceManager;
		
		fs.SMSUpdateFileSystem();
		if (fs.errorCode != serverSUCCESS) {
			errorCode = fs.errorCode;
			return true;
		}

		if (strVol_Status.equals("A") || strVol_Status.equals("F")) { 
			saMakeAssociations2();	
			if ((errorCode != serverSUCCESS) && 
                  	    (errorCode != ERRORSMS_ALREADY_ASSOCIATED)) { 
                       		return true;
			}
		}
		// The removed groups' links to the old class are dropped only after a successful update;
		// its result is the reply's.
		saRemoveAssociations2();
               	return true;
	}

	public boolean ReceiveParameters()
	{		
		try {
			//  Read OBS Handle 
                	smsHandle =  Integer.parseInt(in.readLine());

			//  Read Name
			strName = in.readLine();

			//  Read New Name
			strNewName = in.readLine();
                	
			//  Read Status
			strVol_Status = in.readLine();

			//  Read Storage Class
			strStorageClass = in.readLine();

			//  Read number of associated Storage Group
                	nAssocStgGrp =  Integer.parseInt(in.readLine());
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
			return false;
		}
	}

	public void SendResults() 
	{
		out.println(errorCode);		
	}

	/**
	 * Holds the old groups that are absent from saAssocStgGrp, or all old groups when the status
	 * is "U" or "O" or the storage class changed.
	 */
	Vector vRemoveAssociateStorageGroup = new Vector(5,10);	
	/**
	 * Works out which old groups to unlink and unlinks them from the volume under its current
	 * name. Example: with old groups G1, G2, G3, the new list G2, and an unchanged status and
	 * class, G1 and G3 are removed.
	 */
	private boolean saRemoveAssociations()
	{
	
		SajsSMSAPIQueryAssociateEntity qa = new SajsSMSAPIQueryAssociateEntity();
		qa.hLBOS = smsHandle;
		qa.smsEntityType = SMS_VOLUME;
		qa.EntityName = strName;
		qa.smsAssociatedEntityType = SMS_STGGRP;
		qa.SMSQueryAssociateEntity();
		if (qa.errorCode != serverSUCCESS) {
			errorCode = qa.errorCode;
			return true;
		}
		vAssociateStorageGroupOld = qa.AssociateEntityList;
		nAssocStgGrpOld = vAssociateStorageGroupOld.size();

		SajsSMSAPIEntityFileSystem fs = new SajsSMSAPIEntityFileSystem();
		fs.hLBOS = smsHandle;
		fs.EntityName = strName;
		fs.SMSQueryFileSystem();
		if (fs.errorCode != serverSUCCESS) {
			errorCode = fs.errorCode;
			return true;
		}
		strStorageClassOld = fs.StorageClassName;
	
		for (int ix=0; ix < nAssocStgGrpOld; ix++) {
			boolean gn_same = false;
			String strAssociateStorageGroupOld = (String)vAssociateStorageGroupOld.elementAt(ix);
			// The inner loop stops at the first match; with an empty new list every old group is
			// marked for removal.
			for (int iy=0; (gn_same == false) && (iy < nAssocStgGrp); iy++) {
				if (strAssociateStorageGroupOld.equals(saAssocStgGrp[iy])) {
					gn_same = true;
				}
			}
			if (gn_same == false) {
				vRemoveAssociateStorageGroup.addElement(strAssociateStorageGroupOld);
			}
		}
		for (int iy=0; iy < vRemoveAssociateStorageGroup.size(); iy++) {
		}
	
		if (strVol_Status.equals("U") || strVol_Status.equals("O")) {
			// This replaces the computed list with the queried list itself, so every old group is
			// unlinked here and later from the old class as well.
			vRemoveAssociateStorageGroup = vAssociateStorageGroupOld;
		}
		if (strStorageClassOld.equals(strStorageClass) == false) {
			vRemoveAssociateStorageGroup = vAssociateStorageGroupOld;
		}
		strStorageClassOld = fs.StorageClassName;
		SajsSMSAPIDisassociateEntity ds = new SajsSMSAPIDisassociateEntity();
		for (int ix=0; ix < vRemoveAssociateStorageGroup.size(); ix++) {
			ds.hLBOS = smsHandle;
			ds.smsEntityType = SMS_STGGRP;
			ds.EntityName = (String)vRemoveAssociateStorageGroup.elementAt(ix);
			ds.smsAssociateEntityType = SMS_VOLUME;
			ds.AssociateEntityName = strName;
			ds.SMSDisassociateEntity();
			// Error 9954 is treated as success here.
			if ((ds.errorCode != serverSUCCESS) && 
			    (ds.errorCode != ERRORSMS_ENTITY_ASSOCIATED)) {
				errorCode = ds.errorCode;

				// On failure, the groups already unlinked (indices ix-1 down to 0) are linked to
				// the volume again. Errors from these calls are not checked, and errorCode keeps
				// the original failure.
				if (ix > 0) {
					SajsSMSAPIAssociateEntity ssa = new SajsSMSAPIAssociateEntity();
					for (int i=ix-1; i > -1; i--) {
						ssa.hLBOS = smsHandle;
						ssa.smsEntityType = SMS_STGGRP;
						ssa.EntityName = (String)vRemoveAssociateStorageGroup.elementAt(i);
						ssa.smsAssociateEntityType = SMS_VOLUME;
						ssa.AssociateEntityName = strName;
						ssa.SMSAssociateEntity();
					}
				}
				return true;
			}		
		}
               	errorCode = serverSUCCESS;
               	return true;
	}
	/**
	 * Detaches every removed group from the old storage class; an "entity associated" error is
	 * treated as success.
	 */
	private boolean saRemoveAssociations2()
	{
		SajsSMSAPIDisassociateEntity ds = new SajsSMSAPIDisassociateEntity();
		for (int ix=0; ix < vRemoveAssociateStorageGroup.size(); ix++) {
			ds.hLBOS = smsHandle;
			ds.smsEntityType = SMS_STGGRP;
			ds.EntityName = (String)vRemoveAssociateStorageGroup.elementAt(ix);
			ds.smsAssociateEntityType = SMS_STGCLASS;
			ds.AssociateEntityName = strStorageClassOld;
			ds.SMSDisassociateEntity();
			if ((ds.errorCode != serverSUCCESS) && 
			    (ds.errorCode != ERRORSMS_ENTITY_ASSOCIATED)) {
				errorCode = ds.errorCode;
				return true;
			}		
		}
               	errorCode = serverSUCCESS;
               	return true;
	}

	/**
	 * Runs before SMSUpdateFileSystem, so a failure here ends CAPICall before the update is made.
	 */
	private boolean saMakeAssociations1()
	{
		SajsSMSAPIAssociateEntity ssa = new SajsSMSAPIAssociateEntity();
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
               	errorCode = serverSUCCESS;
               	return true;
	}

	/**
	 * Links each listed group to the volume under strNewName, the name the update has just given
	 * it.
	 */
	private boolean saMakeAssociations2()
	{
		SajsSMSAPIAssociateEntity ssa = new SajsSMSAPIAssociateEntity();
		for (int ix=0; ix < nAssocStgGrp; ix++) {
			ssa.hLBOS = smsHandle;
			ssa.smsEntityType = SMS_STGGRP;
			ssa.EntityName = saAssocStgGrp[ix];
			ssa.smsAssociateEntityType = SMS_VOLUME;
			ssa.AssociateEntityName = strNewName;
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

}
