/**
 * Deletes a volume by name after looking at the volume list. ReceiveParameters reads a handle and
 * a name, CAPICall lists the volumes and then deletes, and SendResults returns only the error
 * code.
 */
public class SajsAPISMSVOLDelete extends SajsAPIBase {

    public static String IBM_Copyright() {
        return (
                "5697-250, 5648-A08 and 5765-C86 (C) Copyright Examplesoft Ltd. 1994, 1997");
    }


    public int smsHandle;
    public String strName;
    static final int ERRORSMS_ENTITY_ASSOCIATED   = 9954;

    public boolean CAPICall() {
        errorType = SAERR_SMS_TYPE;
        SajsSMSAPIVolumeList lssmsapivl;
        SajsSMSAPIEntityVolume lssmsapiev;
        lssmsapivl = new SajsSMSAPIVolumeList();
        lssmsapivl.hLBOS = smsHandle;
        lssmsapivl.SMSVolumeList();
        if (lssmsapivl.errorCode != serverSUCCESS) {
            errorCode = lssmsapivl.errorCode;
            return (true);
        }
        // the only remaining volume is not deleted
        if (lssmsapivl.VolumeList.size() == 1) {
            // The check counts volumes only. When exactly one volume exists, the request is
            // refused with 9954 whatever name was sent, and the delete call is never made.
            errorCode = ERRORSMS_ENTITY_ASSOCIATED;
            return (true);
        }
        lssmsapiev = new SajsSMSAPIEntityVolume();
        lssmsapiev.hLBOS = smsHandle;
        lssmsapiev.EntityName = strName;
        lssmsapiev.Label = strName;
        lssmsapiev.SMSDeleteVolume();
        // Once the delete is reached, its own error code becomes the reply unchanged.
        errorCode = lssmsapiev.errorCode;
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
    } // end SendResults

}
