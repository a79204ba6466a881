/**
 * Deletes a named collection through the SMS client API. ReceiveParameters reads the handle and
 * name, CAPICall hands them to a collection entity's delete call and keeps its error code, and
 * SendResults writes that code as the only reply line.
 */
public class SajsAPISMSCOLDelete extends SajsAPIBase {

    /***** InputFields *****/
    public int smsHandle;			/* SMS handle */
    public String name;			/* Name of collection */

    public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }

   /***************************************************************************
      CAPICall(): Calls the SMS CAPI function: SMSDeleteCollection
   ****************************************************************************/

    public boolean CAPICall()
    {
        errorType = SAERR_SMS_TYPE;
        {
            SajsSMSAPIEntityCollection aCollection = new
                SajsSMSAPIEntityCollection();

            aCollection.hLBOS = smsHandle;
            // Only the handle and entity name are set before the delete call.
            aCollection.EntityName = name;

            aCollection.SMSDeleteCollection();
            // Copied unconditionally, so success and failure reach SendResults the same way.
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
        // Any exception here, such as a non-numeric handle line, makes the method return false.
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
    }
}
