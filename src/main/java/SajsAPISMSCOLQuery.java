/*
 * Looks up one collection's migration policy and storage group through the SMS client API.
 * ReceiveParameters reads a handle and the collection name. CAPICall queries the collection entity
 * and, only on success, copies its two names into the output fields. SendResults writes the error
 * code and, on success, those names followed by a fixed item count.
 */
import java.util.Vector;

public class SajsAPISMSCOLQuery extends SajsAPIBase {

    /***** InputFields *****/
    public int smsHandle;			/* SMS handle */
    public String name;			/* Name of collection */

    /***** OutputFields *****/
    public String migrationPolicy;		/* Name of migration policy */
    public String storageGroup;		/* Name of storage group */
    public Vector migrationPolicyList;

    public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
    /***************************************************************************
       CAPICall(): Calls the SMS CAPI function: SMSQueryCollection
    ****************************************************************************/
    public boolean CAPICall()
    {
        errorType = SAERR_SMS_TYPE;

        {
            SajsSMSAPIEntityCollection aCollection = new
                SajsSMSAPIEntityCollection();

            aCollection.hLBOS = smsHandle;
            aCollection.EntityName = name;

            aCollection.SMSQueryCollection();
            // On failure the output fields keep their prior values, and SendResults does not send
            // them.
            if (aCollection.errorCode != serverSUCCESS) {
                errorCode = aCollection.errorCode;
                return true;
            }

            // These are the collection's management class and storage group names as the query
            // returned them.
            migrationPolicy = aCollection.MgtClassName;
            storageGroup = aCollection.StgGroupName;
        }
        // Set explicitly, since errorCode is not written when the query succeeds.
        errorCode = serverSUCCESS;
        return true;
    }

    /***************************************************************************
       ReceiveParameters() :	get input parameters trom client  process
    ****************************************************************************/
    public boolean ReceiveParameters()
    {
        try
        {
            smsHandle = Integer.parseInt (in.readLine());
            name = in.readLine();

        }
        catch (Exception e)	{return false;}
        return true;
    }

    /***************************************************************************
       SendResults() :	sends results to client  process
    ****************************************************************************/
    public void SendResults()
    {
        out.println (errorCode);
        // A failed query replies with the error code line alone.
        if (errorCode != serverSUCCESS) return ;

        // On success the reply holds the error code, the policy name, the storage group name and a
        // count that is always 1.
        out.println (migrationPolicy);
        out.println (storageGroup);

        /* Send item count back */
        out.println (1);

    }

};
