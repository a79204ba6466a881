/**
 * Answers a storage class query. ReceiveParameters reads a handle line and an entity name line.
 * CAPICall runs the storage class query for that name and copies back its mode and the fields for
 * that mode. SendResults writes the error code and, on success, the mode and those fields.
 */
public class SajsAPISMSStorageClassQuery extends SajsAPIBase {

   public static String IBM_Copyright()
   {return("5697-250, 5648-A08 and 5765-C86 (C) Copyright Examplesoft Ltd. 1994, 1997");}


     public int        smsHandle;
     public String     EntityName = "";
     public int        ulAttributes;
     public String     StorageClassName = "";
     public String     ObjServerName = "";
     public String     RemoteCollectionName = "";
     public String     RemoteStgClassName = "";

 
  public boolean CAPICall()
   { 
      SajsSMSAPIEntityStorageClass lssmsapiesc;

      lssmsapiesc = new SajsSMSAPIEntityStorageClass();
      lssmsapiesc.hLBOS          = smsHandle;
      lssmsapiesc.EntityName     = EntityName;
      lssmsapiesc.SMSQueryStorageClass();

      // On failure none of the result fields are touched, and SendResults writes only the code.
      if (lssmsapiesc.errorCode!=serverSUCCESS) {
        errorCode   = lssmsapiesc.errorCode;
        errorType   = SAERR_SMS_TYPE;
      }
      else {
        ulAttributes = lssmsapiesc.ulAttributes;
        // A mode other than 1 or 2 copies no names but is still reported as success, with just the
        // mode line after the code.
        if (ulAttributes==1) {
              StorageClassName = lssmsapiesc.StorageClassName;
        }
        else if (ulAttributes==2) {
           ObjServerName = lssmsapiesc.ObjServerName;
           RemoteCollectionName = lssmsapiesc.RemoteCollectionName;
           RemoteStgClassName = lssmsapiesc.RemoteStgClassName;
        }
        errorCode = serverSUCCESS;
      }

    return(true);
  }



   public boolean ReceiveParameters()
   {
        try {
                smsHandle = Integer.parseInt(in.readLine());
                EntityName = in.readLine();
                return true;
        } // end of try
        catch (Exception e) { return false; }

   } // public boolean ReceiveParameters

   public void SendResults()
   {
        out.println(errorCode);
        if (errorCode ==serverSUCCESS )
        {
            // After the code comes the mode, then one class name line for mode 1 or three name
            // lines for mode 2. So a mode 2 reply is five lines in all.
            out.println( ulAttributes);

            if (ulAttributes==1) out.println( StorageClassName);
            else if (ulAttributes==2)
            {
               out.println( ObjServerName);
               out.println( RemoteCollectionName);
               out.println( RemoteStgClassName);
            }
        }
   } // end SendResults

} // public class SajsAPISMSStorageClassQuery extends SajsAPIBase
