import java.util.Vector;

/**
 * Server-side request handler that lists migration policies, meaning management classes, each with
 * the storage groups offered for it.
 */
public class SajsAPISMSCOLInit extends SajsAPIBase {

    /***** InputFields *****/
    public int smsHandle;		/* SMS handle */
    /**
     * When 1, every policy is given the full storage group list; any other value uses each
     * policy's own associated groups.
     */
    public int objServerVersion;

    /***** OutputFields *****/
    public Vector migrationPolicyList;	/* migration policy list */
    public int numberOfMigrationPolicy;	/* # migration policy in list */
    /**
     * Holds one count per policy; SendResults writes exactly this many group names for that
     * policy.
     */
    public int[] numberOfAsscStgGroup;	/* #items in the AssociateStorageGroup List */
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
        errorType = 1;

        {
            SajsSMSAPIEntityList aEntityListMgmtClass = new
                SajsSMSAPIEntityList();

            aEntityListMgmtClass.hLBOS = smsHandle;
            aEntityListMgmtClass.smsEntityType = 6; /* management class */

            aEntityListMgmtClass.SMSEntityList();
            if (aEntityListMgmtClass.errorCode != 0) {
                errorCode = aEntityListMgmtClass.errorCode;
                return true;
            }
            migrationPolicyList =
                aEntityListMgmtClass.EntityList;
            numberOfMigrationPolicy = migrationPolicyList.size();
        }

        // One entry per policy; on an early error return some entries stay null, but SendResults
        // stops after the error code.
        migAsscStgGrpStruct =
            new SajsMigAsscStgGrpStruct[numberOfMigrationPolicy];

        if (objServerVersion == 1)
        {
            /* loop through all migration policy */
            numberOfAsscStgGroup = new int[numberOfMigrationPolicy];
            // The full list is fetched again for each policy, so every entry gets its own array.
            for (int i = 0; i < numberOfMigrationPolicy; i++)
            {
                /* Gather all Storage Groups */
                 SajsSMSAPIEntityList aEntityListStgGroup = new
                    SajsSMSAPIEntityList();
                aEntityListStgGroup.hLBOS = smsHandle;
                aEntityListStgGroup.smsEntityType = 2; /* storage group */
                int nStorageGroupItems2;    // # items in the Associate StorageGroup List
                SajsMigAsscStgGrpStruct aMigAsscStgGrpStruct =
                    new SajsMigAsscStgGrpStruct();

                aMigAsscStgGrpStruct.migrationPolicy =
                    (String)migrationPolicyList.elementAt(i);

                aEntityListStgGroup.SMSEntityList();
                if (aEntityListStgGroup.errorCode != 0) {
                    errorCode = aEntityListStgGroup.errorCode;
                    return true;
                }
                nStorageGroupItems2 = aEntityListStgGroup.EntityList.size();

                numberOfAsscStgGroup[i] = nStorageGroupItems2 ;
                aMigAsscStgGrpStruct.stgGroupList = new String[nStorageGroupItems2];
                for (int j=0; j<nStorageGroupItems2; j++)
                    aMigAsscStgGrpStruct.stgGroupList[j] =
                        (String)aEntityListStgGroup.EntityList.
                        elementAt(j);
                migAsscStgGrpStruct[i] = aMigAsscStgGrpStruct;
            }

        }
        else
        {
            numberOfAsscStgGroup = new int[numberOfMigrationPolicy];
            for (int i = 0; i < numberOfMigrationPolicy; i++)
            {
                /* Gather the Storage Groups associated to the migration policy */
                SajsSMSAPIQueryAssociateEntity aQueryAssociateEntity = new
                    SajsSMSAPIQueryAssociateEntity();
                aQueryAssociateEntity.hLBOS = smsHandle;
                aQueryAssociateEntity.smsEntityType = 6;           /* management class */
                aQueryAssociateEntity.smsAssociatedEntityType = 2; /* storage group */

                int nStorageGroupItems2;    // # items in the Associate StorageGroup List
                SajsMigAsscStgGrpStruct aMigAsscStgGrpStruct =
                    new SajsMigAsscStgGrpStruct();

                aMigAsscStgGrpStruct.migrationPolicy =
                    (String)migrationPolicyList.elementAt(i);

                aQueryAssociateEntity.EntityName =
                    (String)migrationPolicyList.elementAt(i);
                aQueryAssociateEntity.SMSQueryAssociateEntity();
                if (aQueryAssociateEntity.errorCode != 0) {
                    errorCode = aQueryAssociateEntity.errorCode;
                    return true;
                }
                nStorageGroupItems2 =
                    aQueryAssociateEntity.AssociateEntityList.size();
                numberOfAsscStgGroup[i] = nStorageGroupItems2;
                // A policy with no associated groups is offered all storage groups, and its count
                // is replaced by the full list size.
                if (nStorageGroupItems2  == 0)
                {
                    /* No associations: fall back to all Storage Groups */
                    SajsSMSAPIEntityList aEntityListStgGroup = new
                        SajsSMSAPIEntityList();
                    aEntityListStgGroup.hLBOS = smsHandle;
                    aEntityListStgGroup.smsEntityType = 2; /* storage group */
                    aEntityListStgGroup.SMSEntityList();
                    if (aEntityListStgGroup.errorCode != 0) {
                        errorCode = aEntityListStgGroup.errorCode;
                        return true;
                    }
                    nStorageGroupItems2 =
                        aEntityListStgGroup.EntityList.size();
                    numberOfAsscStgGroup[i] = nStorageGroupItems2;

                    aMigAsscStgGrpStruct.stgGroupList = new String[nStorageGroupItems2];
                    for (int j=0; j<nStorageGroupItems2; j++)
                        aMigAsscStgGrpStruct.stgGroupList[j] =
                            (String)aEntityListStgGroup.EntityList.elementAt(j);
                    migAsscStgGrpStruct[i] = aMigAsscStgGrpStruct;
                }
                else
                {
                    aMigAsscStgGrpStruct.stgGroupList =
                        new String[nStorageGroupItems2];
                    for (int j=0; j<nStorageGroupItems2;j++)
                    {
                        aMigAsscStgGrpStruct.stgGroupList[j] =
                            (String)aQueryAssociateEntity.AssociateEntityList.elementAt(j);
                    }
                    migAsscStgGrpStruct[i] = aMigAsscStgGrpStruct;
                }
            }
        }
        errorCode = 0;
        return true;
    }
    /***************************************************************************
       ReceiveParameters() :	get input parameters trom client process
    ****************************************************************************/

    public boolean ReceiveParameters()
    {
        try	{
        // Expects two lines: handle, then server version.
        smsHandle = Integer.parseInt (in.readLine());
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

        // Reply: error code, policy count, then per policy its name, group count and group names.
        out.println (errorCode);
            if (errorCode != 0) return ;
            size = migrationPolicyList.size();
            out.println (size);
            for (int i = 0; i < size; i++)
            {
                out.println (migAsscStgGrpStruct[i].migrationPolicy);
                out.println (numberOfAsscStgGroup[i]);
                for (int j = 0; j < numberOfAsscStgGroup[i]; j++)
                    out.println (migAsscStgGrpStruct[i].stgGroupList[j]);
            }
    }
};
