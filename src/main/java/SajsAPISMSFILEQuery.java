/*
 * Reads back one file system. CAPICall queries the storage groups linked to the volume, then the
 * file system's class, size, status, path, logical volume and device manager, stopping at the
 * first failure. SendResults writes the error code and, on success, those values in a fixed line
 * order, with the group list sent as a count followed by the names.
 */
import java.util.Vector;

public class SajsAPISMSFILEQuery extends SajsAPIBase {

	
	public SajsAPISMSFILEQuery()
	{
		super();
	}

	public static String IBM_Copyright()
	{
		return("5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997");
	}

	public int smsHandle;
	public String strVol_Status;
	public double dSize;
	public String strName;
	public String strStorageClass;
	public Vector vAssociateStorageGroup;
	public String strDefaultPath;
	public String strDevice;
	public String strDeviceManager;
	public boolean CAPICall() 
	{
		errorType = SAERR_SMS_TYPE;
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
		vAssociateStorageGroup = qa.AssociateEntityList;

		SajsSMSAPIEntityFileSystem fs = new SajsSMSAPIEntityFileSystem();
		fs.hLBOS = smsHandle;
		fs.EntityName = strName;
		fs.Label = strName;
		fs.SMSQueryFileSystem();
		if (fs.errorCode != serverSUCCESS) {
			errorCode = fs.errorCode;
			return true;
		}
		strStorageClass = fs.StorageClassName;
		dSize = fs.dSize;
		strVol_Status = fs.ucStatus;
		strDefaultPath = fs.Path;
		strDevice = fs.LogicalVolumeName;
		strDeviceManager = fs.DevMgrName;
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
                	return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void SendResults() 
	{
		out.println(errorCode);		
		if (errorCode == serverSUCCESS) {
			out.println(strStorageClass);
			// The size is truncated to int and then divided by 1000 with integer division:
			// 2500999.7 becomes 2500999 and then 2500.
			int nSize = (int)dSize;
			nSize /= 1000;
			out.println(nSize);	
			out.println(strVol_Status);
			int nNumberOfEntity = vAssociateStorageGroup.size();
			out.println(nNumberOfEntity);		
			for (int ix=0; ix < nNumberOfEntity; ix++) {
				out.println(vAssociateStorageGroup.elementAt(ix));
			}
			out.println(strDefaultPath);			
			out.println(strDevice);			
			out.println(strDeviceManager);			
		}
	}
}
