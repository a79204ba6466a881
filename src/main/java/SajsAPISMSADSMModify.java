import java.util.Vector;

/**
 * Server-side request handler that updates an ADSM file system entity, reconciling its storage
 * group associations with the requested list before and after the update.
 */
public class SajsAPISMSADSMModify extends SajsAPIBase {

    /***** SajsAPISMSADSMModify INPUT FIELDS *****/
    /* SMS handle */
    public int smsHandle;
    /* Name of ADSM file system */
    public String strName;
    public String strNewName;
    /* Status of ADSM file system */
    public String strVol_Status;
    /* Caller provided storage class */
    public String strStorageClass;
    /* Names of the Storage Groups to be Associated to our Entity */
    public String[]saAssocStgGrp;
    /* Number of Storage Groups to be Associated to our Entity */
    public int nAssocStgGrp;

    /**
     * Entity names are stored with this prefix; the plain name and the prefixed name are both kept
     * so each call can use the form it needs.
     */
    public static final String ADSMPREFIX = "ADSM: ";
    /**
     * Prefixed form of strName, for example "fs1" gives "ADSM: fs1" and "ADSM: fs1" stays as it
     * is.
     */
    public String strPrefixName;
    /**
     * Prefixed form of strNewName, used as mount point and label in the update and as the name
     * when making new associations.
     */
    public String strNewPrefixName;

    public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }

    /*
      SajsAPISMSADSMModify: Update an ADSM
      Input Parameters:
         smsHandle: 		   SMS Handle to call the CAPI call
         strName:		Name of ADSM File System
         strNewName:	Caller Provided Name Describing the Mount Point or Label
         strStorageClass: Caller Provided Storage Class
         nAssocStgGrp:	Number of Storage Groups to be Associated to our Entity
         saAssocStgGrp:	Names of the Storage Groups associated to our Entity
   */

    static final int ERRORSMS_ALREADY_ASSOCIATED	= 9958;	/* return if already associated */
    /**
     * Disassociation treats this code as harmless, since the item may already be detached.
     */
    static final int ERRORSMS_ENTITY_ASSOCIATED	= 9954;	/* entity already associated to another */

    /**
     * Storage groups to detach from the file system, and after the update from the old storage
     * class; by default those associated now but not in the requested list.
     */
    Vector vRemoveAssociateStorageGroup = new Vector(5,10);

    /**
     * Storage class before the update, needed afterwards to detach the old groups from it.
     */
    String strStorageClassOld;
    /**
     * Storage groups associated before the update.
     */
    Vector vAssociateStorageGroupOld;
    int nAssocStgGrpOld;


    /***************************************************************************
       CAPICall(): Calls the SMS CAPI function: SMSUpdateADSM
    ****************************************************************************/

    public boolean CAPICall()
    {
       // Status codes set below are SMS codes.
       errorType = SAERR_SMS_TYPE;
        // Old associations must be read and trimmed before the update, because the update and the
        // new associations depend on what is left.
        saRemoveAssociations();
        if ( (errorCode != serverSUCCESS) && (errorCode != ERRORSMS_ALREADY_ASSOCIATED) )
            { return true; }

        // Storage groups are tied to the storage class only for status "A" or "F"; "U" and "O"
        // file systems get no new associations.
        if ( ( strVol_Status.equals("A") ) || ( strVol_Status.equals("F") ) )
           {
              saMakeAssociations1();
              if ( (errorCode != serverSUCCESS) &&
                   (errorCode != ERRORSMS_ALREADY_ASSOCIATED) )
                { return true; }
           }

        {
            // The update runs only when every earlier step succeeded or reported "already
            // associated".
            SajsSMSAPIEntityADSM EntityADSM = new SajsSMSAPIEntityADSM();

            EntityADSM.hLBOS = smsHandle;
            EntityADSM.EntityName = strPrefixName;
            EntityADSM.MountPoint = strNewPrefixName;
            EntityADSM.Path = strNewName;
            EntityADSM.Label = strNewPrefixName;
            EntityADSM.StorageClassName = strStorageClass;
            // The update always sends one subdirectory.
            EntityADSM.usNumSubDirs = 1;
            EntityADSM.ucStatus = strVol_Status;

            EntityADSM.SMSUpdateADSM();
            if( EntityADSM.errorCode !=serverSUCCESS)
            {
                errorCode = EntityADSM.errorCode;
                return true;
            }
        }
        // This second association step ties the groups to the new prefixed name, so it must come
        // after the update has renamed the file system.
        if ( ( strVol_Status.equals("A") ) || ( strVol_Status.equals("F") ) )
           {
              saMakeAssociations2();
              if ( (errorCode != serverSUCCESS) &&
                   (errorCode != ERRORSMS_ALREADY_ASSOCIATED) )
                { return true; }
           }

        // Detaches the removed groups from the old storage class; its error code is the reply's.
        saRemoveAssociations2();
        return true;
    }

   /***************************************************************************
      ReceiveParameters() :	get input parameters trom client process
   ****************************************************************************/

    public boolean ReceiveParameters()
    {
       // Expected line order: handle, name, new name, status, storage class, group count, then
       // that many group names. Any parse failure or missing line returns false.
       try	{
              smsHandle = Integer.parseInt (in.readLine());
              strName = in.readLine();
              // Accepts the name with or without the prefix; strName ends up bare and
              // strPrefixName prefixed.
              if (strName.startsWith(ADSMPREFIX) == true)
              {
                  strPrefixName = new String(strName);
                  strName = strName.substring(ADSMPREFIX.length());
              }
              else
              {
                  strPrefixName = ADSMPREFIX.concat(strName);
              }

              // The new name is split the same way as the old one.
              strNewName = in.readLine();
              if (strNewName.startsWith(ADSMPREFIX) == true)
              {
                  strNewPrefixName = new String(strNewName);
                  strNewName = strNewName.substring(ADSMPREFIX.length());
              }
              else
              {
                  strNewPrefixName = ADSMPREFIX.concat(strNewName);
              }

              strVol_Status = in.readLine();
              strStorageClass = in.readLine();

              // With a count of zero or less saAssocStgGrp is never set, so no loop over
              // nAssocStgGrp must read it.
              nAssocStgGrp = Integer.parseInt(in.readLine());
              if (nAssocStgGrp > 0)
              {
                  Vector vAssocStgGrp = new Vector();
                  for (int i=0; i<nAssocStgGrp; i++)
                  {
                      String strStgGrp = in.readLine();
                      // Fewer group lines than announced fails the whole request.
                      if (strStgGrp == null)
                          return false;
                      vAssocStgGrp.addElement(strStgGrp);
                  }
                  saAssocStgGrp = new String[vAssocStgGrp.size()];
                  vAssocStgGrp.copyInto(saAssocStgGrp);
              }

        }
        catch (Exception e)	{return false;}
        return true;
    }

   /***************************************************************************
      SendResults() :	sends results to client prozess
   ****************************************************************************/

    public void SendResults()
    {
        // The reply is only the error code, 0 on success.
        out.println (errorCode);
    }

    /**
     * Reads the current groups and storage class, then detaches the file system from the groups
     * that are no longer wanted. On a detach failure it tries to reattach the groups it already
     * detached.
     */
    private boolean saRemoveAssociations () {
        SajsSMSAPIQueryAssociateEntity QueryAssociateEntity = new SajsSMSAPIQueryAssociateEntity();

        QueryAssociateEntity.hLBOS = smsHandle;
        QueryAssociateEntity.smsEntityType = SMS_VOLUME;           /* ADSM file system */
        QueryAssociateEntity.EntityName = strPrefixName;
        QueryAssociateEntity.smsAssociatedEntityType = SMS_STGGRP; /* storage group */
        QueryAssociateEntity.SMSQueryAssociateEntity();
        if (QueryAssociateEntity.errorCode != serverSUCCESS) {
            errorCode = QueryAssociateEntity.errorCode;
            return true;
        }
        // These old values must be kept before anything is detached; CAPICall uses them after the
        // update.
        vAssociateStorageGroupOld =
            QueryAssociateEntity.AssociateEntityList;
        nAssocStgGrpOld = vAssociateStorageGroupOld.size();

        /* Feth the old StorageClass of our entity */
        SajsSMSAPIEntityADSM EntityADSM = new SajsSMSAPIEntityADSM();

        EntityADSM.hLBOS = smsHandle;
        EntityADSM.EntityName = strPrefixName;

        EntityADSM.SMSQueryADSM();
        if (EntityADSM.errorCode != serverSUCCESS)
        {
            errorCode = EntityADSM.errorCode;
            return true;
        }

        strStorageClassOld = EntityADSM.StorageClassName;

        /* Build array of Storage groups to be removed */
        for (int StorageGroupOld_i = 0;
             (StorageGroupOld_i<nAssocStgGrpOld);
             StorageGroupOld_i++) {}
        for (int StorageGroup_i = 0;
             (StorageGroup_i<nAssocStgGrp);
             StorageGroup_i++) {}
        // A group is kept if it is also in the requested list, by exact string match; otherwise it
        // is queued for removal.
        for (int StorageGroupOld_i = 0;
             (StorageGroupOld_i<nAssocStgGrpOld);
             StorageGroupOld_i++) {
            boolean bFound = false;
            String strOldGroupName;

            strOldGroupName = (String)(vAssociateStorageGroupOld.
                                     elementAt(StorageGroupOld_i));
            for (int StorageGroup_i = 0;
                 ( (!bFound) &&
                   ( (StorageGroup_i<nAssocStgGrp) ) );
                 StorageGroup_i++) {
                if ( strOldGroupName.equals(saAssocStgGrp[StorageGroup_i])) {
                    bFound = true;
                }
            }
            if (!bFound) {
                vRemoveAssociateStorageGroup.addElement(strOldGroupName);
            }
        }
        for (int StorageGroupOld_i = 0;
             (StorageGroupOld_i < vRemoveAssociateStorageGroup.size() );
             StorageGroupOld_i++) {
        }
        /* Special handling in case of empty or offline filesystem */
        if ( (strVol_Status.equals("U") ) ||
             (strVol_Status.equals("O")) )
        {
            vRemoveAssociateStorageGroup = vAssociateStorageGroupOld;
        }
        // A change of storage class also detaches all current groups, so they can be attached
        // again under the new class.
        if (!strStorageClassOld.equals(strStorageClass) )
        {
            vRemoveAssociateStorageGroup = vAssociateStorageGroupOld;
        }

        strStorageClassOld = EntityADSM.StorageClassName;


        SajsSMSAPIDisassociateEntity DisassociateEntity = new SajsSMSAPIDisassociateEntity();

        // Works through the removal list in order; index StorageGroup_i marks how many were
        // detached already.
        for ( int StorageGroup_i = 0;
              ( StorageGroup_i < vRemoveAssociateStorageGroup.size() );
              StorageGroup_i++) {
            DisassociateEntity.hLBOS = smsHandle;
            DisassociateEntity.smsEntityType = SMS_STGGRP;          /* storage group */
            DisassociateEntity.EntityName =
                (String)(vRemoveAssociateStorageGroup.elementAt(StorageGroup_i));
            DisassociateEntity.smsAssociateEntityType = SMS_VOLUME; /* ADSM file system */
            DisassociateEntity.AssociateEntityName = strPrefixName;
            DisassociateEntity.SMSDisassociateEntity();
            /* We just ignore the error because the item might have
               been already disassociated */
            if ( (DisassociateEntity.errorCode != serverSUCCESS) &&
                 (DisassociateEntity.errorCode != ERRORSMS_ENTITY_ASSOCIATED) ) {
                errorCode = DisassociateEntity.errorCode;
                int nLastDetached;
                /* Re-associate the storage groups already disassociated */
                nLastDetached = StorageGroup_i -1;
                if (nLastDetached > -1 ) {
                    SajsSMSAPIAssociateEntity AssociateEntity = new SajsSMSAPIAssociateEntity();
                    for (int StorageGroupS = nLastDetached;
                         StorageGroupS > -1;
                         StorageGroupS--) {
                        AssociateEntity.hLBOS = smsHandle;
                        AssociateEntity.smsEntityType = SMS_STGGRP;          /* storage group */
                        AssociateEntity.EntityName =
                            (String)(vRemoveAssociateStorageGroup.elementAt(StorageGroupS));
                        AssociateEntity.smsAssociateEntityType = SMS_VOLUME; /* ADSM file system */
                        AssociateEntity.AssociateEntityName =
                            strPrefixName;
                        AssociateEntity.SMSAssociateEntity();
                    }
                }

                return true;
            }
        }
        errorCode = serverSUCCESS;
        return true;
    }

    /**
     * Detaches each removed storage group from the old storage class. Runs after the update so
     * the groups leave the class they had before.
     */
    private boolean saRemoveAssociations2 () {
        SajsSMSAPIDisassociateEntity DisassociateEntity = new SajsSMSAPIDisassociateEntity();

        for ( int StorageGroup_i = 0;
              ( (StorageGroup_i<vRemoveAssociateStorageGroup.size()) );
              StorageGroup_i++) {
            DisassociateEntity.hLBOS = smsHandle;
            DisassociateEntity.smsEntityType = SMS_STGGRP;          /* storage group */
            DisassociateEntity.EntityName =
                (String)(vRemoveAssociateStorageGroup.elementAt(StorageGroup_i));
            DisassociateEntity.smsAssociateEntityType = SMS_STGCLASS; /* storage class */
            DisassociateEntity.AssociateEntityName = strStorageClassOld;
            DisassociateEntity.SMSDisassociateEntity();
            /* We just ignore the error because the item might have been
             * already disassociated
             */
            if ( (DisassociateEntity.errorCode != serverSUCCESS) &&
                 (DisassociateEntity.errorCode != ERRORSMS_ENTITY_ASSOCIATED ) ) {
                errorCode = DisassociateEntity.errorCode;
                return true;
            }
        }
        errorCode = serverSUCCESS;
        return true;
    }

    /**
     * Ties each requested storage group to the new storage class. "Already associated" counts as
     * success.
     */
    private boolean saMakeAssociations1 () {
        SajsSMSAPIAssociateEntity AssociateEntity = new SajsSMSAPIAssociateEntity();

        for (int StorageGroup_i = 0;
             (StorageGroup_i<nAssocStgGrp);
             StorageGroup_i++) {
            AssociateEntity.hLBOS = smsHandle;
            AssociateEntity.smsEntityType = SMS_STGGRP;          /* storage group */
            AssociateEntity.EntityName = saAssocStgGrp[StorageGroup_i];
            AssociateEntity.smsAssociateEntityType = SMS_STGCLASS; /* storage class */
            AssociateEntity.AssociateEntityName = strStorageClass;
            AssociateEntity.SMSAssociateEntity();
            if ( (AssociateEntity.errorCode != serverSUCCESS) &&
                 (AssociateEntity.errorCode != ERRORSMS_ALREADY_ASSOCIATED) ) {
                errorCode = AssociateEntity.errorCode;
                return true;
            }
        }
        errorCode = serverSUCCESS;
        return true;
    }
    /**
     * Ties each requested storage group to the file system under its new prefixed name.
     */
    private boolean saMakeAssociations2 () {
        SajsSMSAPIAssociateEntity AssociateEntity = new SajsSMSAPIAssociateEntity();

        for (int StorageGroup_i = 0;
             (StorageGroup_i<nAssocStgGrp);
             StorageGroup_i++) {
            AssociateEntity.hLBOS = smsHandle;
            AssociateEntity.smsEntityType = SMS_STGGRP;          /* storage group */
            AssociateEntity.EntityName = saAssocStgGrp[StorageGroup_i];
            AssociateEntity.smsAssociateEntityType = SMS_VOLUME; /* ADSM file system */
            AssociateEntity.AssociateEntityName = strNewPrefixName;
            AssociateEntity.SMSAssociateEntity();
            if ( (AssociateEntity.errorCode != serverSUCCESS) &&
                 (AssociateEntity.errorCode != ERRORSMS_ALREADY_ASSOCIATED) ) {
                errorCode = AssociateEntity.errorCode;
                return true;
            }
        }
        errorCode = serverSUCCESS;
        return true;
    }
};
