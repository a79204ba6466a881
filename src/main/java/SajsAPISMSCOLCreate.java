/**
 * Creates a collection through the SMS client API from four lines the client sends: a handle, the
 * collection name, a migration policy name and a storage group name. ReceiveParameters fills the
 * input fields and CAPICall copies them onto a collection entity and runs the create. SendResults
 * writes back the error code that CAPICall stored, so the three are meant to run in that order.
 */
public class SajsAPISMSCOLCreate extends SajsAPIBase {

   /***** InputFields *****/
   public int smsHandle;          /* SMS handle */
   public String name;            /* Name of collection */
   public String migrationPolicy; /* Name of migration policy */
   public String storageGroup;    /* Name of storage group */

   public static String IBM_Copyright()
   {
     return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
   }

   /***************************************************************************
   CAPICall(): Calls the SMS CAPI function: SMSCreateCollection
   ****************************************************************************/
   public boolean CAPICall()
   {
        errorType = SAERR_SMS_TYPE;
        {
            SajsSMSAPIEntityCollection aCollection = new
                SajsSMSAPIEntityCollection();

            aCollection.hLBOS = smsHandle;

            // The one client-supplied name becomes both the entity name and the collection name of
            // the new entity.
            aCollection.EntityName = name;
            aCollection.CollectionName = name;

            aCollection.MgtClassName = migrationPolicy;
            aCollection.StgGroupName = storageGroup;

            aCollection.SMSCreateCollection();
            // The entity's code is copied whether or not it is serverSUCCESS, so a failed create
            // needs no early return and still reaches the client.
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
             // A handle line that is not an integer makes parseInt throw, and the catch turns any
             // exception here into a false return.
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
