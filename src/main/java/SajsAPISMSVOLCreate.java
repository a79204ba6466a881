/**
 * Creates a volume and links it into storage groups. ReceiveParameters reads the handle, volume
 * name, status, storage class and a counted list of group names. CAPICall creates the volume,
 * links each group to the class, and then links each group to the volume. Any failing step returns
 * its code at once and skips the later steps. SendResults replies with the error code alone.
 */
public class SajsAPISMSVOLCreate extends SajsAPIBase {

    public static String IBM_Copyright() {
        return (
                "5697-250, 5648-A08 and 5765-C86 (C) Copyright Examplesoft Ltd. 1994, 1997");
    }


    public int smsHandle;
    public String name;
    public String strName;
    public String storageGroup;
    public String strStorageClass;
    public String strVol_Status;
    public String migrationPolicy;
    public String[] saAssocStgGrp;
    public int nAssocStgGrp;
    /**
     * Association replies with this code count as success, so a group that is already linked to
     * the class or to the volume does not stop the create.
     */
    static final int ERRORSMS_ALREADY_ASSOCIATED   = 9958;

    public boolean CAPICall() {
        // Set before any step, so every return path, including the early ones, reports the SMS
        // error type.
        errorType = SAERR_SMS_TYPE;
        SajsSMSAPIEntityVolume lssmsapiev;
        SajsSMSAPIAssociateEntity lssmsapiae;
        lssmsapiev = new SajsSMSAPIEntityVolume();
        lssmsapiev.hLBOS = smsHandle;
        lssmsapiev.EntityName = strName;
        lssmsapiev.Label = strName;
        lssmsapiev.StorageClassName = strStorageClass;

        // Status A is sent to the create as U; any other status is passed through unchanged.
        if (strVol_Status.equals("A")) {
            lssmsapiev.ucStatus = "U";
        }
        else
            lssmsapiev.ucStatus = strVol_Status;
        lssmsapiev.usNumSubDirs=1;

        lssmsapiev.SMSCreateVolume();

        if (lssmsapiev.errorCode != serverSUCCESS) {
            errorCode = lssmsapiev.errorCode;
            return (true);
        }
        lssmsapiae = new SajsSMSAPIAssociateEntity();
        // When nAssocStgGrp is 0, both loops are skipped and the volume is left with no group
        // links. The request object is reused, with all its fields set again on each pass.
        for (int i = 0; i < nAssocStgGrp; i++) {
            lssmsapiae.hLBOS = smsHandle;
            lssmsapiae.smsEntityType = SMS_STGGRP;
            lssmsapiae.EntityName = saAssocStgGrp[i];
            lssmsapiae.smsAssociateEntityType = SMS_STGCLASS;
            lssmsapiae.AssociateEntityName = strStorageClass;
            lssmsapiae.SMSAssociateEntity();
            if ( (lssmsapiae.errorCode != serverSUCCESS) && (lssmsapiae.errorCode != ERRORSMS_ALREADY_ASSOCIATED)) {
                errorCode = lssmsapiae.errorCode;
                return (true);
            }
        }
        // Starts only after every group has been linked to the class, so each group holds the
        // class before the volume is linked to it.
        for (int i = 0; i < nAssocStgGrp; i++) {
            lssmsapiae.hLBOS = smsHandle;
            lssmsapiae.smsEntityType = SMS_STGGRP;
            lssmsapiae.EntityName = saAssocStgGrp[i];
            lssmsapiae.smsAssociateEntityType = SMS_VOLUME;
            lssmsapiae.AssociateEntityName = strName;
            lssmsapiae.SMSAssociateEntity();
            if ( (lssmsapiae.errorCode != serverSUCCESS) && (lssmsapiae.errorCode != ERRORSMS_ALREADY_ASSOCIATED)) {
                errorCode = lssmsapiae.errorCode;

                return (true);
            }
        }
        errorCode = serverSUCCESS;
        return (true);
    }


    public boolean ReceiveParameters() {
        try {
            smsHandle = Integer.parseInt(in.readLine());
            strName = in.readLine();
            strVol_Status = in.readLine();
            strStorageClass = in.readLine();
            nAssocStgGrp = Integer.parseInt(in.readLine());

            if (nAssocStgGrp > 0) {
                saAssocStgGrp = readNameLines(nAssocStgGrp);
            }
            return true;
        } // end of try
        catch (Exception e) {
            return false;
        }
    } // public boolean ReceiveParameters

    /**
     * Reads exactly count lines. If the stream ends early it throws EOFException, which makes
     * ReceiveParameters return false.
     */
    private String[] readNameLines(int count) throws java.io.IOException {
        java.util.Vector lines = new java.util.Vector();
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

    public void SendResults() {
        out.println(errorCode);
    } // end SendResults

}
