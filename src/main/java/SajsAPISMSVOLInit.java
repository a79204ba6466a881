/*
 * Supplies two name lists for one handle. CAPICall runs an entity list request for storage
 * classes, then one for storage groups, and keeps each Vector. SendResults writes the error code
 * and, on success, each list as a count line followed by one line per name.
 */
import java.util.Vector;

public class SajsAPISMSVOLInit extends SajsAPIBase {

    public static String IBM_Copyright() {
        return (
                "5697-250, 5648-A08 and 5765-C86 (C) Copyright Examplesoft Ltd. 1994, 1997");
    }
    public int smsHandle;
    public Vector vStorageClassList;
    public Vector vStorageGroupList;

    public boolean CAPICall() {
        errorType = SAERR_SMS_TYPE;
        SajsSMSAPIEntityList lssmsapivcl;
        SajsSMSAPIEntityList lssmsapiestl;
        SajsSMSAPIEntityList lssmsapiesgl;
        lssmsapivcl = new SajsSMSAPIEntityList();
        lssmsapivcl.hLBOS = smsHandle;
        lssmsapivcl.smsEntityType = SMS_STGCLASS;
        lssmsapivcl.SMSEntityList();

        // If the class listing fails, CAPICall returns before the group listing is requested.
        // Lists left unset are never read, because SendResults prints them only on success.
        if (lssmsapivcl.errorCode != serverSUCCESS) {
            errorCode = lssmsapivcl.errorCode;
            return (true);
        }
        vStorageClassList = lssmsapivcl.EntityList;
        lssmsapiestl = new SajsSMSAPIEntityList();
        lssmsapiesgl = new SajsSMSAPIEntityList();
        lssmsapiestl.hLBOS = smsHandle;
        lssmsapiestl.smsEntityType = SMS_STGGRP;
        lssmsapiestl.SMSEntityList();

        if (lssmsapiestl.errorCode != serverSUCCESS) {
            errorCode = lssmsapiestl.errorCode;
            return (true);
        }
        vStorageGroupList = lssmsapiestl.EntityList;

        errorCode = serverSUCCESS;
        return (true);
    }


    public boolean ReceiveParameters() {
        try {
            smsHandle = Integer.parseInt(in.readLine());
            return true;
        } // end of try
        catch (Exception e) {
            return false;
        }
    } // public boolean ReceiveParameters

    public void SendResults() {
        int iStorageClassCount, iStorageGroupCount;
        out.println(errorCode);

        if (errorCode == serverSUCCESS) {
            iStorageClassCount = vStorageClassList.size();
            iStorageGroupCount = vStorageGroupList.size();
            // For example, 2 classes and 1 group give these lines: code, 2, two class names, 1,
            // one group name.
            out.println(iStorageClassCount);

            for (int i = 0; i < iStorageClassCount; i++)
                out.println(vStorageClassList.elementAt(i));

            out.println(iStorageGroupCount);

            for (int i = 0; i < iStorageGroupCount; i++)
                out.println(vStorageGroupList.elementAt(i));
        }
    } // end SendResults

}
