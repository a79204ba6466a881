/**
 * Updates a collection's migration policy and storage group through the SMS client API.
 * ReceiveParameters reads the handle, collection name and the two new names. CAPICall passes them
 * to a collection entity's update call and keeps the resulting error code, which SendResults
 * returns as the single reply line.
 */
public class SajsAPISMSCOLModify extends SajsAPIBase {

    /***** InputFields *****/
    public int smsHandle;			/* SMS handle */
    public String name;			/* Name of collection */
    public String migrationPolicy;		/* Name of migration policy */
    public String storageGroup;		/* Name of storage group */

    public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }

   /***************************************************************************
      CAPICall(): Calls the SMS CAPI function: SMSUpdateCollection
   ****************************************************************************/

    public boolean CAPICall()
    {
        errorType = SAERR_SMS_TYPE;
        {
            SajsSMSAPIEntityCollection aCollection = new
                SajsSMSAPIEntityCollection();

            aCollection.hLBOS = smsHandle;

            // The one name identifies the collection both as the entity and as the collection
            // name, as in the create request.
            aCollection.EntityName = name;
            aCollection.CollectionName = name;

            // Both values are passed as read, whether or not the client changed them.
            aCollection.MgtClassName = migrationPolicy;
            aCollection.StgGroupName = storageGroup;

            aCollection.SMSUpdateCollection();
            // Copied unconditionally, so the reply is the update's own code, success or not.
            errorCode = aCollection.errorCode;
        }
        return true;
    }

   /***************************************************************************
      ReceiveParameters() :	get input parameters trom client  process
   ****************************************************************************/

    public boolean ReceiveParameters()
    {
        try	{
        // Any exception while reading, such as a non-numeric handle line, makes this method return
        // false.
        smsHandle = Integer.parseInt (in.readLine());
        name = in.readLine();
        migrationPolicy = in.readLine();
                storageGroup = in.readLine();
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
    }
};
