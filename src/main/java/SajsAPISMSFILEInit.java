/*
 * Gathers, from one handle, the storage class names, the storage group names, the mount points
 * with their logical volume names and, for each storage class, the device managers linked to it.
 * CAPICall runs these queries in that order and stops at the first failure, leaving its code in
 * errorCode. SendResults then writes the code and, only on success, each list as a count line
 * followed by its entries. Each device manager list in vaAssocDevMgr has the same index as its
 * class in vStorageClassList.
 */
import java.util.Vector;

public class SajsAPISMSFILEInit extends SajsAPIBase {
	
	public static String IBM_Copyright()
	{
		return("5697-250, 5648-A08 and 5765-C86 (C) Copyright Sample Vendor 1994, 1997");
	}

	public int smsHandle;
	public int         nNumberOfStorageClass;
	public Vector      vStorageClassList;
	public Vector      vStorageGroupList;
	public Vector      vMountPointsList;
	public Vector      vLogicalNameList;
	public Vector[]    vaAssocDevMgr;			// Array of Vector of strings
	public boolean CAPICall() 
	{
		errorType = SAERR_SMS_TYPE;

                SajsSMSAPIEntityList sc = new SajsSMSAPIEntityList();
		sc.hLBOS = smsHandle;
		sc.smsEntityType = SMS_STGCLASS;
		sc.SMSEntityList();
		if (sc.errorCode != serverSUCCESS) {
			errorCode = sc.errorCode;
			return true;
		}
		vStorageClassList = sc.EntityList;
		// This count sizes vaAssocDevMgr and bounds both the device manager query loop and the
		// last output loop.
		nNumberOfStorageClass = vStorageClassList.size();

                SajsSMSAPIEntityList sg = new SajsSMSAPIEntityList();
		sg.hLBOS = smsHandle;
		sg.smsEntityType = SMS_STGGRP;
		sg.SMSEntityList();
		if (sg.errorCode != serverSUCCESS) {
			errorCode = sg.errorCode;
			return true;
		}
		vStorageGroupList = sg.EntityList;
		errorCode = serverSUCCESS;

		SajsSMSAPIVolumeInfo vi = new SajsSMSAPIVolumeInfo();
		vi.hLBOS = smsHandle;
		vi.SMSVolumeInfo();
		if (vi.errorCode != serverSUCCESS) {
			errorCode = vi.errorCode;
			return true;
		}
		vMountPointsList = vi.MountingPointList;
		vLogicalNameList = vi.FileSystemList;
		errorCode = serverSUCCESS;

		//  Create Device Manager List for Storage Class
        SajsSMSAPIQueryAssociateEntity sq = new SajsSMSAPIQueryAssociateEntity();
        vaAssocDevMgr =   new Vector[nNumberOfStorageClass];
        for (int ix=0; ix < nNumberOfStorageClass; ix++)
        {
            sq.hLBOS = smsHandle;
            sq.smsEntityType = SMS_STGCLASS;
            sq.EntityName    = (String)vStorageClassList.elementAt(ix);
            sq.smsAssociatedEntityType = SMS_DEVMGR;
            sq.SMSQueryAssociateEntity();
            if (sq.errorCode != serverSUCCESS) {
                    errorCode = sq.errorCode;
                    return true;
            }	
		    vaAssocDevMgr[ix] = new Vector();
		    // The same sq object is reused for the next class, so its list is copied here and then
		    // emptied; the copy keeps this class's entries.
		    vaAssocDevMgr[ix] = (Vector)sq.AssociateEntityList.clone(); 
		    sq.AssociateEntityList.removeAllElements();   
        }
        return true;
    }
 	
 
	public boolean ReceiveParameters()
	{		
		try {
			//  Read OBS Handle 
                	smsHandle =  Integer.parseInt(in.readLine());
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void SendResults() 
	{	
	    int         ixEntityList;
	    int         ixLogicalNameList;
	    int         ixAssocDevMgr;
	    int         nNumberOfEntities_STGCLASS;
        int         nNumberOfEntities_STGGRP;
        int         nNumberOfEntities_MP;
        int         nNumberOfDevMgr;
        
		//  return to manager		
		out.println(errorCode);		

		// After a failed query some lists are still unset, so only the error code is written.
		if(errorCode  == serverSUCCESS) 
		{			
			nNumberOfEntities_STGCLASS = vStorageClassList.size();
			nNumberOfEntities_STGGRP   = vStorageGroupList.size();
			nNumberOfEntities_MP       = vMountPointsList.size();

			out.println(nNumberOfEntities_STGCLASS);		
						
			for (ixEntityList=0 ; ixEntityList < nNumberOfEntities_STGCLASS; ixEntityList++) 
			{
				out.println(vStorageClassList.elementAt(ixEntityList));
			} 
			out.println(nNumberOfEntities_STGGRP);		
						
			for (ixEntityList=0 ; ixEntityList < nNumberOfEntities_STGGRP; ixEntityList++) 
			{
				out.println(vStorageGroupList.elementAt(ixEntityList));
			} 
			
			out.println(nNumberOfEntities_MP);		
						
			// Each mount point is followed by the logical name at the same index, so
			// vLogicalNameList must hold at least as many entries as vMountPointsList.
			for (ixEntityList=0 ; ixEntityList < nNumberOfEntities_MP; ixEntityList++) 
			{
				out.println(vMountPointsList.elementAt(ixEntityList));
				out.println(vLogicalNameList.elementAt(ixEntityList));
			} 
			
			for (ixEntityList=0 ; ixEntityList < nNumberOfEntities_STGCLASS; ixEntityList++) 
			{
				nNumberOfDevMgr = vaAssocDevMgr[ixEntityList].size();
				out.println(nNumberOfDevMgr);		
				for (ixAssocDevMgr=0 ; ixAssocDevMgr < nNumberOfDevMgr; ixAssocDevMgr++) 
				{
					out.println(vaAssocDevMgr[ixEntityList].elementAt(ixAssocDevMgr));
				}
			}		
		}
	}
}
