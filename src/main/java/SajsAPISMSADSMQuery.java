import java.util.Vector;

/**
 * Server-side request handler that reads an ADSM file system's storage class, size, status and
 * associated storage groups.
 */
public class SajsAPISMSADSMQuery extends SajsAPIBase {

    /***** SajsAPISMSADSMQuery INPUT FIELDS *****/

    /* SMS handle */
    public int smsHandle;
    /* Name of ADSM file system */
    public String strName;

    /***** OutputFields *****/

    public static final String ADSMPREFIX = "ADSM: ";
    /**
     * Name with the "ADSM: " prefix, which is the form the SMS calls are given.
     */
    public String strPrefixName;

    /* Size of ADSM file system */
    public double dSize;
    /* Status of ADSM file system */
    public String strVol_Status;
    /* Storage Class of ADSM tile system */
    public String strStorageClass;
    /* Storage groups associated to the ADSM file system */
    public Vector vAssociateStorageGroup;

    public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }

    /*
      SajsAPISMSADSMQuery Query ADSM
      Input Parameters:
         smsHandle 	: SMS Handle to call the CAPI call
         strName	: Name of ADSM file system
      Output Parameters:
         strStorageClass	: Storage Class of ADSM File system
         dSize	: Size of ADSM file system
         strVol_Status	: ADSM File system status
         vAssociateStorageGroup : Associate StorageGroup List
    */

    /***************************************************************************
       CAPICall(): Calls the SMS CAPI functions: SMSQueryAssociateEntity,
                    SMSQueryADSM
    ****************************************************************************/

    public boolean CAPICall()
    {
       errorType = SAERR_SMS_TYPE;
       {
            // The association list is read first; a failure here returns before the file system
            // itself is queried.
            SajsSMSAPIQueryAssociateEntity aQueryAssociateEntity = new SajsSMSAPIQueryAssociateEntity();

            aQueryAssociateEntity.hLBOS = smsHandle;
            aQueryAssociateEntity.smsEntityType = SMS_VOLUME;           /* ADSM file system */
            aQueryAssociateEntity.EntityName = strPrefixName;
            aQueryAssociateEntity.smsAssociatedEntityType = SMS_STGGRP; /* storage group */
            aQueryAssociateEntity.SMSQueryAssociateEntity();
            if (aQueryAssociateEntity.errorCode != serverSUCCESS) {
                errorCode = aQueryAssociateEntity.errorCode;
                return true;
            }
            vAssociateStorageGroup = aQueryAssociateEntity.AssociateEntityList;
       }
       {
            SajsSMSAPIEntityADSM aEntityADSM = new SajsSMSAPIEntityADSM();

            aEntityADSM.hLBOS = smsHandle;
            aEntityADSM.EntityName = strPrefixName;

            aEntityADSM.MountPoint = strPrefixName;
            aEntityADSM.Path = strName;
            aEntityADSM.Label = strPrefixName;

            aEntityADSM.SMSQueryADSM();
            if (aEntityADSM.errorCode != serverSUCCESS)
            {
                errorCode = aEntityADSM.errorCode;
                return true;
            }

            strStorageClass = aEntityADSM.StorageClassName;
            dSize = aEntityADSM.dSize;
            strVol_Status = aEntityADSM.ucStatus;
       }
       errorCode = serverSUCCESS;
       return true;
    }

   /***************************************************************************
      ReceiveParameters() :	get input parameters trom client process
   ****************************************************************************/

    public boolean ReceiveParameters()
    {
       try	{
              smsHandle = Integer.parseInt (in.readLine());
              strName = in.readLine();
              // Accepts the name with or without the prefix, so strName is bare and strPrefixName
              // prefixed.
              if (strName.startsWith(ADSMPREFIX) == true) {
                  strPrefixName = new String(strName);
                  strName = strName.substring(ADSMPREFIX.length());
              } else {
                  strPrefixName = ADSMPREFIX.concat(strName);
              }

        }
        catch (Exception e)	{return false;}
        return true;
    }

   /***************************************************************************
      SendResults() :	sends results to client prozess
   ****************************************************************************/

    public void SendResults()
    {
       int i;
       int size;

       // Reply order: error code, then on success storage class, size, status, group count and one
       // group name per line.
       out.println (errorCode);
       if (errorCode != serverSUCCESS) return ;

       out.println (strStorageClass);
       // The cast applies to dSize before the division, so this is integer division; 2500.9 gives
       // 2.
       out.println ((int)dSize/1000);
       out.println (strVol_Status);

       /* Send Result information back */
       size = vAssociateStorageGroup.size();
       out.println (size);
       for (i=0; i<size; i++)
           out.println (vAssociateStorageGroup.elementAt(i));
    }
};
