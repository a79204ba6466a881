/*
 * Reports on one volume. ReceiveParameters reads a handle and the volume name. CAPICall first
 * queries the groups linked to the volume, then the volume itself for its class, size and status.
 * SendResults writes the code and, on success, the class, size, status, group count and group
 * names.
 */
import java.util.Vector;

public class SajsAPISMSVOLQuery extends SajsAPIBase {

    public static String IBM_Copyright() {
        return (
                "5697-250, 5648-A08 and 5765-C86 (C) Copyright Examplesoft Ltd. 1994, 1997");
    }

    public int smsHandle;
    public String strName;
    public String strStorageClass;
    public double dSize;
    public String strVol_Status;
    public Vector vAssociateStorageGroup;

    public boolean CAPICall() {
        errorType = SAERR_SMS_TYPE;
        SajsSMSAPIQueryAssociateEntity lssmsapiae;
        SajsSMSAPIEntityVolume lssmsapiev;
        lssmsapiae = new SajsSMSAPIQueryAssociateEntity();
        lssmsapiae.hLBOS = smsHandle;
        lssmsapiae.smsEntityType = SMS_VOLUME;
        lssmsapiae.EntityName = strName;
        lssmsapiae.smsAssociatedEntityType = SMS_STGGRP;
        lssmsapiae.SMSQueryAssociateEntity();

        // If either query fails, its code is returned at once. The later fields stay unset, and
        // SendResults does not read them.
        if (lssmsapiae.errorCode != serverSUCCESS) {
            errorCode = lssmsapiae.errorCode;
            return (true);
        }
        else {
            vAssociateStorageGroup = lssmsapiae.AssociateEntityList;
            lssmsapiev = new SajsSMSAPIEntityVolume();
            lssmsapiev.hLBOS = smsHandle;
            lssmsapiev.EntityName = strName;
            lssmsapiev.Label = strName;
            lssmsapiev.SMSQueryVolume();
            if (lssmsapiev.errorCode != serverSUCCESS) {
                errorCode = lssmsapiev.errorCode;
                return (true);
            }
            else

                strStorageClass = lssmsapiev.StorageClassName;
            dSize = lssmsapiev.dSize;
            strVol_Status = lssmsapiev.ucStatus;
        }

        errorCode = serverSUCCESS;

        return (true);
    }


    public boolean ReceiveParameters() {
        try {
            smsHandle = Integer.parseInt(in.readLine());
            strName = in.readLine();
            return true;
        } // end of try
        catch (Exception e) {
            return false;
        }
    } // public boolean ReceiveParameters

    public void SendResults() {
        out.println(errorCode);

        if (errorCode == serverSUCCESS) {
            out.println(strStorageClass);
            // The cast binds before the division, so the double is truncated to an int and then
            // divided as an integer. For example, dSize 2500.7 becomes 2500 and then 2. A value
            // above Integer.MAX_VALUE is clamped to it before dividing.
            int iSize = (int) dSize / 1000;
            out.println(iSize);
            out.println(strVol_Status);
            int iGroupCount = vAssociateStorageGroup.size();
            // For example, a volume in two groups gives seven lines: code, class, size, status, 2,
            // then the two group names.
            out.println(iGroupCount);

            for (int i = 0; i < iGroupCount; i++) {
                out.println(vAssociateStorageGroup.elementAt(i));
            }
        }
    } // end SendResults

}
