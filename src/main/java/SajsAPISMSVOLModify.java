/*
 * Changes a volume's name, storage class, status and group links in ordered steps driven by
 * CAPICall. The private helpers share state through fields: saRemoveAssociations records the old
 * class and the set of groups to drop; saMakeAssociations1 and saMakeAssociations2 add the new
 * links; saRemoveAssociations2 reuses both recorded values. Every helper returns true and leaves
 * its real result in errorCode, which CAPICall checks after each step. ReceiveParameters must have
 * filled the request fields first, and SendResults replies with the final error code only.
 */
import java.util.Vector;

public class SajsAPISMSVOLModify extends SajsAPIBase {

    public static String IBM_Copyright() {
        return (
                "5697-250, 5648-A08 and 5765-C86 (C) Copyright Examplesoft Ltd. 1994, 1997");
    }
    public int smsHandle;
    public String strName, strNewName;
    public String strStorageClass;
    public String strVol_Status;
    public String[] saAssocStgGrp;
    public int nAssocStgGrp;
    /**
     * The association steps and CAPICall's checks between steps treat this reply as success.
     */
    static final int ERRORSMS_ALREADY_ASSOCIATED   = 9958;
    /**
     * Both unlink loops pass over this reply as if it were success.
     */
    static final int ERRORSMS_ENTITY_ASSOCIATED   = 9954;
    /**
     * These three fields are filled by saRemoveAssociations and read later: the groups linked
     * before the change, their count, and the volume's class before the update.
     */
    Vector vAssociateStorageGroupOld;
    String strStorageClassOld;
    int nAssocStgGrpOld;
    /**
     * Filled by saRemoveAssociations and walked again by saRemoveAssociations2, which unlinks the
     * same groups from the old class.
     */
    Vector vRemoveAssociateStorageGroup = new Vector(5, 10);

    public boolean CAPICall() {
        errorType = SAERR_SMS_TYPE;
        // Step order: unlink old groups from the volume, link new groups to the class, update the
        // volume, link new groups to it, then unlink removed groups from the old class.
        saRemoveAssociations();

        if ( (errorCode != serverSUCCESS) && (errorCode != ERRORSMS_ALREADY_ASSOCIATED))
            return (true);
        // Only statuses A and F get new group links. With U or O the volume ends with no group
        // links, because saRemoveAssociations has dropped all the old ones.
        if (strVol_Status.equals("A") || strVol_Status.equals("F")) {
            saMakeAssociations1();
            if ( (errorCode != serverSUCCESS) && (errorCode != ERRORSMS_ALREADY_ASSOCIATED))
                return (true);
        }

        SajsSMSAPIEntityVolume lssmsapiev;
        lssmsapiev = new SajsSMSAPIEntityVolume();
        lssmsapiev.hLBOS = smsHandle;
        lssmsapiev.EntityName = strName;
        // EntityName holds the current name and Label the new one, so the rename happens here.
        // That is why saMakeAssociations2 links groups to strNewName.
        lssmsapiev.Label = strNewName;
        lssmsapiev.StorageClassName = strStorageClass;
		lssmsapiev.usNumSubDirs=1;
		lssmsapiev.ucStatus = strVol_Status;

        lssmsapiev.SMSUpdateVolume();
        // A failed update returns before any group is linked to the volume and before any group is
        // unlinked from the old class.
        if (lssmsapiev.errorCode != serverSUCCESS) {
            errorCode = lssmsapiev.errorCode;
            return (true);
        }
        if (strVol_Status.equals("A") || strVol_Status.equals("F")) {
            saMakeAssociations2();
            if ( (errorCode != serverSUCCESS) && (errorCode != ERRORSMS_ALREADY_ASSOCIATED))
                return (true);
        }
        // Runs only after the update succeeded; its error code is the reply's.
        saRemoveAssociations2();

        return (true);
    }


    public boolean ReceiveParameters() {
        try {
            // The request lines are, in order: handle, current name, new name, status, class,
            // group count, then one group name for each counted group.
            smsHandle = Integer.parseInt(in.readLine());
            strName = in.readLine();
            strNewName = in.readLine();
            strVol_Status = in.readLine();
            strStorageClass = in.readLine();
            nAssocStgGrp = Integer.parseInt(in.readLine());
            if (nAssocStgGrp > 0) {
                saAssocStgGrp = readNameLines(nAssocStgGrp); //group
            }
            return true;
        } // end of try
        catch (Exception e) {
            return false;
        }
    } // public boolean ReceiveParameters

    public void SendResults() {
        out.println(errorCode);
    } // end SendResults


    /**
     * Reads exactly count lines. If the stream ends early it throws EOFException, so the whole
     * request yields false.
     */
    private String[] readNameLines(int count) throws java.io.IOException {
        Vector lines = new Vector();
        for (int i = 0; i < count; i++) {
            String line = in.readLine();
            if (line == null)
                throw new java.io.EOFException();
            lines.addElement(line);
        }
        String[] names = new String[lines.size()];
        lines.copyInto(names);
        return names;
    }


    /**
     * Works out which groups to unlink from the volume and unlinks them, recording the old class
     * for saRemoveAssociations2.
     */
    private boolean saRemoveAssociations() {
        SajsSMSAPIQueryAssociateEntity lssmsapiae;
        lssmsapiae = new SajsSMSAPIQueryAssociateEntity();
        lssmsapiae.hLBOS = smsHandle;
        lssmsapiae.smsEntityType = SMS_VOLUME; //vol
        lssmsapiae.EntityName = strName;
        lssmsapiae.smsAssociatedEntityType = SMS_STGGRP; //group
        lssmsapiae.SMSQueryAssociateEntity();

        if (lssmsapiae.errorCode != serverSUCCESS) {
            errorCode = lssmsapiae.errorCode;
            return (true);
        }

        else {
            // The old links come from an associate query that takes the volume as the entity and
            // groups as the linked type.
            vAssociateStorageGroupOld = lssmsapiae.AssociateEntityList;
            nAssocStgGrpOld = vAssociateStorageGroupOld.size();


            SajsSMSAPIEntityVolume lssmsapiev;
            lssmsapiev = new SajsSMSAPIEntityVolume();
            lssmsapiev.hLBOS = smsHandle;
            lssmsapiev.EntityName = strName;
            lssmsapiev.SMSQueryVolume();
            if (lssmsapiev.errorCode != serverSUCCESS) {
                errorCode = lssmsapiev.errorCode;
                return (true);
            }
            else

                strStorageClassOld = lssmsapiev.StorageClassName;
            // Keeps each old group that is absent from the new list. For example, old G1,G2,G3 and
            // new G2,G4 give G1 and G3. Matching is exact and case-sensitive.
            for (int i = 0; i < nAssocStgGrpOld; i++) {
                boolean found = false;
                String sAssociateStorageGroup = "";
                sAssociateStorageGroup = (String)
                                         vAssociateStorageGroupOld.elementAt(i);
                for (int j = 0; found == false && j < nAssocStgGrp; j++) {
                    if (sAssociateStorageGroup.equals(saAssocStgGrp[j])) {
                        found = true;
                    }
                }
                if (found == false)
                    vRemoveAssociateStorageGroup.addElement(sAssociateStorageGroup);
            }


            for (int k = 0; k < vRemoveAssociateStorageGroup.size(); k++) {
            }

            // A U or O status, or a change of class, replaces that difference with every old
            // group. In the example, all of G1, G2 and G3 are then unlinked, and G2 is linked
            // again later if the status is A or F.
            if (strVol_Status.equals("U") || strVol_Status.equals("O"))
                vRemoveAssociateStorageGroup = vAssociateStorageGroupOld;
            if (strStorageClassOld.equals(strStorageClass) == false) {
                vRemoveAssociateStorageGroup = vAssociateStorageGroupOld;
            }
            strStorageClassOld = lssmsapiev.StorageClassName;


            SajsSMSAPIDisassociateEntity lssmsapida;
            lssmsapida = new SajsSMSAPIDisassociateEntity();
            for (int ii = 0; ii < vRemoveAssociateStorageGroup.size(); ii++) {
                lssmsapida.hLBOS = smsHandle;
                lssmsapida.smsEntityType = SMS_STGGRP; //group
                lssmsapida.EntityName = (String) vRemoveAssociateStorageGroup.
                                        elementAt(ii);
                lssmsapida.smsAssociateEntityType = SMS_VOLUME; //vol
                lssmsapida.AssociateEntityName = strName;
                lssmsapida.SMSDisassociateEntity();
                // A 9954 reply is passed over like success; any other failure stops the loop.
                if (lssmsapida.errorCode != serverSUCCESS && lssmsapida.errorCode != ERRORSMS_ENTITY_ASSOCIATED) {
                    errorCode = lssmsapida.errorCode;
                    // restore the associations already removed
                    if (ii > 0) {
                        SajsSMSAPIAssociateEntity lssmsapiae2;
                        lssmsapiae2 = new SajsSMSAPIAssociateEntity();
                        // Walks back from the group just before the failing one to the first,
                        // relinking each. Their own error codes are not checked, so the reply
                        // keeps the failing unlink's code.
                        for (int i = (ii - 1); i > -1; i--) {
                            lssmsapiae2.hLBOS = smsHandle;
                            lssmsapiae2.smsEntityType = SMS_STGGRP;
                            lssmsapiae2.EntityName = (String)
                                                     vRemoveAssociateStorageGroup.
                                                     elementAt(i);
                            lssmsapiae2.
                                    smsAssociateEntityType = SMS_VOLUME;
                            lssmsapiae2.AssociateEntityName = strName;
                            lssmsapiae2.SMSAssociateEntity();
                        }
                    }
                    return (true);
                } //if(lssmsapida.errorCode!=0)
            }


        } //else
        // Reached when every unlink succeeded or gave 9954, and also when the set to remove is
        // empty.
        errorCode = serverSUCCESS;
        return (true);
    }


    /**
     * Unlinks the removed groups from the class the volume had before the update. In the example
     * that is G1 and G3, or all three groups after a change of class.
     */
    private boolean saRemoveAssociations2() {
        SajsSMSAPIDisassociateEntity lssmsapida;
        lssmsapida = new SajsSMSAPIDisassociateEntity();
        for (int ii = 0; ii < vRemoveAssociateStorageGroup.size(); ii++) {
            lssmsapida.hLBOS = smsHandle;
            lssmsapida.smsEntityType = SMS_STGGRP; //group
            lssmsapida.EntityName = (String) vRemoveAssociateStorageGroup.
                                    elementAt(ii);
            lssmsapida.smsAssociateEntityType = SMS_STGCLASS; //class
            lssmsapida.AssociateEntityName = strStorageClassOld;
            lssmsapida.SMSDisassociateEntity();
            if ( (lssmsapida.errorCode != serverSUCCESS) && (lssmsapida.errorCode != ERRORSMS_ENTITY_ASSOCIATED)) {
                errorCode = lssmsapida.errorCode;
                return (true);
            }
        }
        errorCode = serverSUCCESS;
        return (true);
    }


    /**
     * Links each new group to the new class before the volume update, stopping at the first code
     * that is neither success nor 9958.
     */
    private boolean saMakeAssociations1() {
        SajsSMSAPIAssociateEntity lssmsapiae;
        lssmsapiae = new SajsSMSAPIAssociateEntity();
        for (int ii = 0; ii < nAssocStgGrp; ii++) {
            lssmsapiae.hLBOS = smsHandle;
            lssmsapiae.smsEntityType = SMS_STGGRP; //group
            lssmsapiae.EntityName = saAssocStgGrp[ii];
            lssmsapiae.smsAssociateEntityType = SMS_STGCLASS; //class
            lssmsapiae.AssociateEntityName = strStorageClass;
            lssmsapiae.SMSAssociateEntity();
            if ( (lssmsapiae.errorCode != serverSUCCESS) && (lssmsapiae.errorCode != ERRORSMS_ALREADY_ASSOCIATED)) {
                errorCode = lssmsapiae.errorCode;
                return (true);
            }
        }
        errorCode = serverSUCCESS;
        return (true);
    }


    /**
     * Links each new group to the volume under its new name, once the update has renamed it.
     */
    private boolean saMakeAssociations2() {
        SajsSMSAPIAssociateEntity lssmsapiae;
        lssmsapiae = new SajsSMSAPIAssociateEntity();
        for (int ii = 0; ii < nAssocStgGrp; ii++) {
            lssmsapiae.hLBOS = smsHandle;
            lssmsapiae.smsEntityType = SMS_STGGRP; //group
            lssmsapiae.EntityName = saAssocStgGrp[ii];
            lssmsapiae.smsAssociateEntityType = SMS_VOLUME; //vol
            lssmsapiae.AssociateEntityName = strNewName;
            // Stops at the first code that is neither success nor 9958 and leaves it in errorCode
            // for CAPICall's check.
            lssmsapiae.SMSAssociateEntity();
            if ( (lssmsapiae.errorCode != serverSUCCESS) && (lssmsapiae.errorCode != ERRORSMS_ALREADY_ASSOCIATED)) {
                errorCode = lssmsapiae.errorCode;
                return (true);
            }
        }
        errorCode = serverSUCCESS;
        return (true);
    }

}
