/*
 * Lists every migration policy (SMS management class) and, for each one, the storage groups the
 * client should see for it. ReceiveParameters reads a handle and a server version number. CAPICall
 * first fetches the policy list, then builds parallel arrays indexed by policy position: one holds
 * the group count and the other a struct with the policy name and group names. SendResults walks
 * those arrays to write a nested reply, so it depends on CAPICall having filled them for every
 * policy. Any failed SMS call stops the build and leaves only its error code to send.
 */
import java.util.Vector;

public class SajsAPISMSCOLInit extends SajsAPIBase {

    /***** InputFields *****/
    public int smsHandle;		/* SMS handle */
    /**
     * Chooses how groups are gathered: 1 lists all storage groups for every policy, any other
     * value asks which groups are associated to each policy.
     */
    public int objServerVersion;

    /***** OutputFields *****/
    public Vector migrationPolicyList;	/* migration policy list */
    public int numberOfMigrationPolicy;	/* # migration policy in list */
    /**
     * Entry i always equals the length of migAsscStgGrpStruct[i].stgGroupList once policy i has
     * been processed; SendResults relies on this to bound its inner loop.
     */
    public int[] numberOfAsscStgGroup;	/* #items in the AssociateStorageGroup List */
    /**
     * Index i matches the position of the policy in migrationPolicyList.
     */
    public SajsMigAsscStgGrpStruct[] migAsscStgGrpStruct;

    public static String IBM_Copyright()
    {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }

    /***************************************************************************
       CAPICall(): Calls the SMS CAPI functions: SMSEntityList,
                    SMSQueryAssociateEntity, SMSEntityList
    ****************************************************************************/

    public boolean CAPICall()
    {
        errorType = SAERR_SMS_TYPE;

        {
            SajsSMSAPIEntityList aEntityListMgmtClass = new
                SajsSMSAPIEntityList();

            aEntityListMgmtClass.hLBOS = smsHandle;
            aEntityListMgmtClass.smsEntityType = SMS_MGTCLASS; /* management class */

            aEntityListMgmtClass.SMSEntityList();
            // On failure nothing else is built, and SendResults stops after the error code, so the
            // unset arrays are never read.
            if (aEntityListMgmtClass.errorCode != serverSUCCESS) {
                errorCode = aEntityListMgmtClass.errorCode;
                return true;
            }
            migrationPolicyList =
                aEntityListMgmtClass.EntityList;
            numberOfMigrationPolicy = migrationPolicyList.size();
        }

        // Sized from the policy count, so zero policies give empty arrays and a reply whose count
        // line is 0.
        migAsscStgGrpStruct =
            new SajsMigAsscStgGrpStruct[numberOfMigrationPolicy];

        if (objServerVersion == 1)
        {
            /* loop through all migration policy */
            numberOfAsscStgGroup = new int[numberOfMigrationPolicy];
            // Version 1 path: each policy gets the same full storage group list, fetched again on
            // every pass through the loop.
            for (int i = 0; i < numberOfMigrationPolicy; i++)
            {
                /* Gather all Storage Groups */
                 SajsSMSAPIEntityList aEntityListStgGroup = new
                    SajsSMSAPIEntityList();
                aEntityListStgGroup.hLBOS = smsHandle;
                aEntityListStgGroup.smsEntityType = SMS_STGGRP; /* storage group */
                int nStorageGroupItems;    // # items in the Associate StorageGroup List
                SajsMigAsscStgGrpStruct aMigAsscStgGrpStruct =
                    new SajsMigAsscStgGrpStruct();

                aMigAsscStgGrpStruct.migrationPolicy =
                    (String)migrationPolicyList.elementAt(i);

                aEntityListStgGroup.SMSEntityList();
                if (aEntityListStgGroup.errorCode != serverSUCCESS) {
                    errorCode = aEntityListStgGroup.errorCode;
                    return true;
                }
                // For example, with 3 storage groups defined, every policy gets count 3 and a
                // 3-element name array.
                nStorageGroupItems = aEntityListStgGroup.EntityList.size();

                numberOfAsscStgGroup[i] = nStorageGroupItems ;
                aMigAsscStgGrpStruct.stgGroupList = new String[nStorageGroupItems];
                for (int j=0; j<nStorageGroupItems; j++)
                    aMigAsscStgGrpStruct.stgGroupList[j] =
                        (String)aEntityListStgGroup.EntityList.
                        elementAt(j);
                migAsscStgGrpStruct[i] = aMigAsscStgGrpStruct;
            }

        }
        else
        {
            // Association path: groups linked to each policy are queried one policy at a time.
            numberOfAsscStgGroup = new int[numberOfMigrationPolicy];
            for (int i = 0; i < numberOfMigrationPolicy; i++)
            {
                /* Gather the Storage Groups associated to the migration policy */
                SajsSMSAPIQueryAssociateEntity aQueryAssociateEntity = new
                    SajsSMSAPIQueryAssociateEntity();
                aQueryAssociateEntity.hLBOS = smsHandle;
                aQueryAssociateEntity.smsEntityType = SMS_MGTCLASS;           /* management class */
                aQueryAssociateEntity.smsAssociatedEntityType = SMS_STGGRP; /* storage group */

                int nStorageGroupItems;    // # items in the Associate StorageGroup List
                SajsMigAsscStgGrpStruct aMigAsscStgGrpStruct =
                    new SajsMigAsscStgGrpStruct();

                aMigAsscStgGrpStruct.migrationPolicy =
                    (String)migrationPolicyList.elementAt(i);

                // The policy name doubles as the entity queried for associations.
                aQueryAssociateEntity.EntityName =
                    (String)migrationPolicyList.elementAt(i);
                aQueryAssociateEntity.SMSQueryAssociateEntity();
                if (aQueryAssociateEntity.errorCode != serverSUCCESS) {
                    errorCode = aQueryAssociateEntity.errorCode;
                    return true;
                }
                nStorageGroupItems =
                    aQueryAssociateEntity.AssociateEntityList.size();
                numberOfAsscStgGroup[i] = nStorageGroupItems;
                // A policy with no associated groups is given the full storage group list instead,
                // so an empty association never reaches the client as an empty list.
                if (nStorageGroupItems  == 0)
                {
                    /* No associations: fall back to all Storage Groups */
                    SajsSMSAPIEntityList aEntityListStgGroup = new
                        SajsSMSAPIEntityList();
                    aEntityListStgGroup.hLBOS = smsHandle;
                    aEntityListStgGroup.smsEntityType = SMS_STGGRP; /* storage group */
                    aEntityListStgGroup.SMSEntityList();
                    if (aEntityListStgGroup.errorCode != serverSUCCESS) {
                        errorCode = aEntityListStgGroup.errorCode;
                        return true;
                    }
                    nStorageGroupItems =
                        aEntityListStgGroup.EntityList.size();
                    // Overwrites the zero stored above, so the count matches the fallback list.
                    // For example, 0 associations and 5 defined groups leaves count 5.
                    numberOfAsscStgGroup[i] = nStorageGroupItems;

                    aMigAsscStgGrpStruct.stgGroupList = new String[nStorageGroupItems];
                    for (int j=0; j<nStorageGroupItems; j++)
                        aMigAsscStgGrpStruct.stgGroupList[j] =
                            (String)aEntityListStgGroup.EntityList.elementAt(j);
                    migAsscStgGrpStruct[i] = aMigAsscStgGrpStruct;
                }
                else
                {
                    aMigAsscStgGrpStruct.stgGroupList =
                        new String[nStorageGroupItems];
                    for (int j=0; j<nStorageGroupItems;j++)
                    {
                        aMigAsscStgGrpStruct.stgGroupList[j] =
                            (String)aQueryAssociateEntity.AssociateEntityList.elementAt(j);
                    }
                    migAsscStgGrpStruct[i] = aMigAsscStgGrpStruct;
                }
            }
        }
        // Reached only when every SMS call in the chosen path succeeded.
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
            // A missing or non-numeric version line throws and makes this method return false.
            objServerVersion = Integer.parseInt (in.readLine());


            }
            catch (Exception e)	{return false;}
            return true;
        }

    /***************************************************************************
       SendResults() :	sends results to client process
    ****************************************************************************/

    public void SendResults()
    {
        int size;

        out.println (errorCode);
            // On error only the code line is sent, since the arrays may be partly built.
            if (errorCode != serverSUCCESS) return ;
            // The list size equals numberOfMigrationPolicy, so it indexes both arrays safely.
            size = migrationPolicyList.size();
            out.println (size);
            for (int i = 0; i < size; i++)
            {
                out.println (migAsscStgGrpStruct[i].migrationPolicy);
                // Each policy is sent as its name, its group count and then that many group names.
                out.println (numberOfAsscStgGroup[i]);
                for (int j = 0; j < numberOfAsscStgGroup[i]; j++)
                    out.println (migAsscStgGrpStruct[i].stgGroupList[j]);
            }
    }
};
