/**
 * Applies a change to a storage class: ReceiveParameters reads the request lines into the public
 * fields, CAPICall sends them through a storage class update and then through disassociate and
 * associate calls, one per name, and SendResults writes back one error code. ulAttributes decides
 * the shape of both the request and the update. With 1, the class name and two lists of device
 * manager names are used. With 2, an object server name, a remote collection name and a remote
 * class name are used. The calls must run in that order, because CAPICall reads the fields that
 * ReceiveParameters fills, and SendResults reads the errorCode that CAPICall leaves.
 */
public class SajsAPISMSStorageClassModify extends SajsAPIBase {

   public static String IBM_Copyright()
   {return("5697-250, 5648-A08 and 5765-C86 (C) Copyright Examplesoft Ltd. 1994, 1997");}


     /**
      * Passed as hLBOS on every request object that CAPICall builds.
      */
     public int        smsHandle;
     public String     EntityName = "";
     public int        ulAttributes;
     public String     StorageClassName = "";
     public String     ObjServerName = "";
     public String     RemoteCollectionName = "";
     public String     RemoteMgtClassName = "";
     public String     RemoteStgClassName = "";
     public int        NumberOfAssociate;
     public int        NumberOfDisassociate;

     public int        smsEntityType;
     public int        smsAssociateEntityType;
     public String     AssociateEntityName = "";
     public String     DisassociateEntityName = "";
     public String[]   AssociateEntityNameArray;
     public String[]   DisassociateEntityNameArray;

 
  public boolean CAPICall()
   { 
    SajsSMSAPIEntityStorageClass lssmsapiesc;
    SajsSMSAPIAssociateEntity    lssmsapiae;
    SajsSMSAPIDisassociateEntity lssmsapibe;
    int i;

    lssmsapiesc = new SajsSMSAPIEntityStorageClass();
    lssmsapiesc.hLBOS          = smsHandle;
    lssmsapiesc.EntityName     = EntityName;
    lssmsapiesc.ulAttributes   = ulAttributes;

    if (lssmsapiesc.ulAttributes==1) {
        lssmsapiesc.StorageClassName = StorageClassName;
        // In mode 1 the update is skipped when the class name equals the entity name, ignoring
        // case. Because ReceiveParameters turns an empty class line into EntityName, an empty line
        // asks for no update.
        if (!StorageClassName.equalsIgnoreCase(EntityName))
        {
              lssmsapiesc.SMSUpdateStorageClass();
              errorCode   = lssmsapiesc.errorCode;
              errorType   = SAERR_SMS_TYPE;                              
        }
    }
    else if (lssmsapiesc.ulAttributes==2) {
        lssmsapiesc.ObjServerName = ObjServerName;
        lssmsapiesc.RemoteCollectionName = RemoteCollectionName;
        // In mode 2 the remote class name is carried in StorageClassName, and RemoteStgClassName
        // is sent empty.
        lssmsapiesc.RemoteStgClassName = "";
        lssmsapiesc.StorageClassName = RemoteStgClassName;
        lssmsapiesc.SMSUpdateStorageClass();
        errorCode   = lssmsapiesc.errorCode;
        errorType   = SAERR_SMS_TYPE;                              
    }

    if (errorCode==serverSUCCESS) 
    {
      if (NumberOfDisassociate>0) 
      {
        // The device manager lists are applied only in mode 1. In mode 2 their counts stay zero,
        // because ReceiveParameters reads them only for mode 1.
        if (lssmsapiesc.ulAttributes==1) 
        {
            lssmsapibe = new SajsSMSAPIDisassociateEntity();
            lssmsapibe.hLBOS          = smsHandle;
            lssmsapibe.smsEntityType  = SMS_STGCLASS;  //class
            lssmsapibe.EntityName     = StorageClassName;
            lssmsapibe.smsAssociateEntityType  = SMS_DEVMGR;  //device manager
            // One request object is reused and only the device manager name changes on each pass.
            // The loop stops at the first positive error code and leaves that code for the reply.
            for (i=0; i<NumberOfDisassociate; i++)
            {
                lssmsapibe.AssociateEntityName     = DisassociateEntityNameArray[i];
                lssmsapibe.SMSDisassociateEntity();
                errorCode   = lssmsapibe.errorCode;
                errorType   = SAERR_SMS_TYPE;               
                if (errorCode>0) break;
            }
        }
      }

      // A failed disassociation stops here, so its code reaches the reply.
      if (NumberOfAssociate>0 && errorCode==serverSUCCESS) 
      {
        if (lssmsapiesc.ulAttributes==1) 
        {
            lssmsapiae = new SajsSMSAPIAssociateEntity();
            lssmsapiae.hLBOS          = smsHandle;
            lssmsapiae.smsEntityType  = SMS_STGCLASS;  //class
            lssmsapiae.EntityName     = StorageClassName;
            lssmsapiae.smsAssociateEntityType  = SMS_DEVMGR;  //device manager
            for (i=0; i<NumberOfAssociate; i++)
            {
                lssmsapiae.AssociateEntityName     = AssociateEntityNameArray[i];
                lssmsapiae.SMSAssociateEntity();
                errorCode   = lssmsapiae.errorCode;
                errorType   = SAERR_SMS_TYPE;               
                if (errorCode>0) break;
            }
        }
      }
    }
    return(true);
  }



   public boolean ReceiveParameters()
   {
     try
     { int i;

      smsHandle = Integer.parseInt(in.readLine());
      EntityName = in.readLine();
      ulAttributes = Integer.parseInt(in.readLine());
      if (ulAttributes==1)
      {
         StorageClassName = in.readLine();
         // An empty class line defaults to EntityName, which CAPICall then treats as "no class
         // update".
         if (StorageClassName.equalsIgnoreCase("")) StorageClassName = EntityName;
         NumberOfAssociate = Integer.parseInt(in.readLine());
         if (NumberOfAssociate>0)
         {
            // Each list comes after its own count line. A count of 0 reads no name lines and
            // leaves the array unset, which is harmless because CAPICall's loops then run zero
            // times.
            AssociateEntityNameArray = readNameLines(NumberOfAssociate); //group
         }
         NumberOfDisassociate = Integer.parseInt(in.readLine());
         if (NumberOfDisassociate>0)
         {
            DisassociateEntityNameArray = readNameLines(NumberOfDisassociate); //group
         }
       }
      else if (ulAttributes==2)
      {
           ObjServerName = in.readLine();
           RemoteCollectionName = in.readLine();
           RemoteStgClassName = in.readLine();
      }
       return true;
     }
      catch (Exception e)
      {return false;}
   } // public boolean ReceiveParameters

   /**
    * Reads exactly count lines. If the stream ends early, it throws EOFException, which
    * ReceiveParameters catches and turns into false. For example, with count 3 and only two lines
    * left, the third read returns null and the request is rejected.
    */
   private String[] readNameLines(int count) throws java.io.IOException
   {
      java.util.Vector lines = new java.util.Vector();
      for (int k=0; k<count; k++)
      {
         String line = in.readLine();
         if (line == null) throw new java.io.EOFException();
         lines.addElement(line);
      }
      String[] names = new String[lines.size()];
      lines.copyInto(names);
      return names;
   }

   public void SendResults()
   {
      // The reply is always the single error code line, whether or not the call succeeded.
      out.println(errorCode);
   }  // end SendResults

} // public class SajsAPISMSStorageClassModify extends SajsAPIBase
