import java.util.Vector;

/**
 * Reports a volume's class, size, status and linked groups.
 */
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
        errorType = 1;
        SajsSMSAPIQueryAssociateEntity lssmsapiae;
        SajsSMSAPIEntityVolume lssmsapiesc;
        lssmsapiae = new SajsSMSAPIQueryAssociateEntity();
        lssmsapiae.hLBOS = smsHandle;
        lssmsapiae.smsEntityType = 4;
        lssmsapiae.EntityName = strName;
        lssmsapiae.smsAssociatedEntityType = 2;
        lssmsapiae.SMSQueryAssociateEntity();

        if (lssmsapiae.errorCode != 0) {
            errorCode = lssmsapiae.errorCode;
            return (true);
        }
        else {
            // Groups are fetched first; if the volume query then fails, only the error is
            // reported.
            vAssociateStorageGroup = lssmsapiae.AssociateEntityList;
            lssmsapiesc = new SajsSMSAPIEntityVolume();
            lssmsapiesc.hLBOS = smsHandle;
            lssmsapiesc.EntityName = strName;
            lssmsapiesc.Label = strName;
            lssmsapiesc.SMSQueryVolume();
            if (lssmsapiesc.errorCode != 0) {
                errorCode = lssmsapiesc.errorCode;
                return (true);
            }
            else

                strStorageClass = lssmsapiesc.StorageClassName;
            dSize = lssmsapiesc.dSize;
            strVol_Status = lssmsapiesc.ucStatus;
        }

        errorCode = 0;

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

        if (errorCode == 0) {
            out.println(strStorageClass);
            // The cast binds before the division, so the whole part of dSize is divided by 1000 in
            // int arithmetic, e.g. 2500.9 gives 2.
            int iSize = (int) dSize / 1000;
            out.println(iSize);
            out.println(strVol_Status);
            // Reply ends with the group count and one group per line.
            int j = vAssociateStorageGroup.size();
            out.println(j);

            for (int i = 0; i < j; i++) {
                out.println(vAssociateStorageGroup.elementAt(i));
            }
        }
    } // end SendResults

}
