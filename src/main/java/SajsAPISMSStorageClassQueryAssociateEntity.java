/*
 * Handles a two-line request: a handle and a storage class name. CAPICall runs an associate entity
 * query for that name and keeps the returned Vector of names. SendResults writes the error code
 * and, on success, the number of names followed by one line per name.
 */
import java.util.Vector;

/**
 * Lists the device managers linked to one storage class (entity type 3, linked type 5).
 */
public class SajsAPISMSStorageClassQueryAssociateEntity extends SajsAPIBase {

    public static String IBM_Copyright() {
        return (
                "5697-250, 5648-A08 and 5765-C86 (C) Copyright Examplesoft Ltd. 1994, 1997");
    }


    public int smsHandle;
    public String EntityName = "";
    public Vector AssociateEntityList;


    public boolean CAPICall() {
        SajsSMSAPIQueryAssociateEntity lssmsapiae;

        lssmsapiae = new SajsSMSAPIQueryAssociateEntity();
        lssmsapiae.hLBOS = smsHandle;
        lssmsapiae.EntityName = EntityName;
        lssmsapiae.smsEntityType = SMS_STGCLASS; //class
        lssmsapiae.smsAssociatedEntityType = SMS_DEVMGR; //device manager
        lssmsapiae.SMSQueryAssociateEntity();

        // On failure AssociateEntityList is left unset, and SendResults reads it only on success.
        if (lssmsapiae.errorCode != serverSUCCESS) {
            errorCode = lssmsapiae.errorCode;
            errorType = SAERR_SMS_TYPE;
        }
        else {
            AssociateEntityList = lssmsapiae.AssociateEntityList;
            errorCode = serverSUCCESS;
        }

        return (true);
    }


    public boolean ReceiveParameters() {
        try {
            smsHandle = Integer.parseInt(in.readLine());
            EntityName = in.readLine();
            return true;
        } // end of try
        catch (Exception e) {
            return false;
        }

    } // public boolean ReceiveParameters

    public void SendResults() {
        out.println(errorCode);
        if (errorCode == serverSUCCESS) {
            // The count line tells the client how many name lines follow. A class with no links
            // gives a reply of just the code and 0.
            out.println(AssociateEntityList.size());
            if (AssociateEntityList.size() > 0) {
                for (int i = 0; i < AssociateEntityList.size(); i++)
                    out.println(AssociateEntityList.elementAt(i));
            }
        }
    } // end SendResults

} // public class SajsAPISMSStorageClassQueryAssociateEntity extends SajsAPIBase
