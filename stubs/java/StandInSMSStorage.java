import java.util.Collections;

/**
 * Stand-in for the storage-management system's storage groups, storage classes, migration
 * policies (management classes) and media archives, kept in StandInSMS's entity store (types 2, 3,
 * 6 and 13), and for its one media server and one staging area, which StandInSMS seeds through
 * seed() from the seed settings.
 */
class StandInSMSStorage {

    static final int GROUP = SajsAPIBase.SMS_STGGRP, CLASS = SajsAPIBase.SMS_STGCLASS, VOLUME = SajsAPIBase.SMS_VOLUME,
        POLICY = SajsAPIBase.SMS_MGTCLASS, ARCHIVE = StandInSMS.MEDIA_ARCHIVE;

    static final SajsSMSAPIEntityMediaServer mediaServer = new SajsSMSAPIEntityMediaServer();
    static final SajsSMSAPIEntityStagingArea stagingArea = new SajsSMSAPIEntityStagingArea();

    /** Fills the media server and staging area from the seed keys sms.mediaserver.FIELD, sms.stagingarea.FIELD. */
    static void seed() {
        for (String key : StandIn.seed.stringPropertyNames()) {
            Object block = key.startsWith("sms.mediaserver.") ? mediaServer : key.startsWith("sms.stagingarea.") ? stagingArea : null;
            if (block != null)
                StandInSMS.set(block, key.substring(key.lastIndexOf('.') + 1), StandIn.seed.getProperty(key));
        }
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The seeded group MEDIASTG and class MEDIASTC, which media archives are linked into, stay. */
    static boolean seeded(int type, String name) {
        return name.equals(StandIn.seed.getProperty(type == GROUP ? "sms.storagegroup" : "sms.storageclass"));
    }

    /** Renames an entity in its table, keeping its place, and moves its links. */
    static void rekey(int type, String from, String to) {
        StandIn.rekey(StandInSMS.table(type), from, to);
        StandInSMS.rename(type, from, to);
    }

    static void SMSCreateStorageGroup(SajsSMSAPIEntityStorageGroup o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, GROUP, o.EntityName, true)) == 0)
            StandInSMS.table(GROUP).put(o.EntityName, StandInSMS.copy(o));
    }

    static void SMSQueryStorageGroup(SajsSMSAPIEntityStorageGroup o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, GROUP, o.EntityName, false)) == 0)
            StandInSMS.fill(o, StandInSMS.table(GROUP).get(o.EntityName));
    }

    /** Changes the group's second name and type; its key stays. */
    static void SMSUpdateStorageGroup(SajsSMSAPIEntityStorageGroup o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, GROUP, o.EntityName, false)) != 0)
            return;
        SajsSMSAPIEntityStorageGroup group = (SajsSMSAPIEntityStorageGroup) StandInSMS.table(GROUP).get(o.EntityName);
        group.StorageGrpName = o.StorageGrpName;
        group.usStgGrpType = o.usStgGrpType;
    }

    /** Drops the group with the links it still has (its class, archives and policies). */
    static void SMSDeleteStorageGroup(SajsSMSAPIEntityStorageGroup o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, GROUP, o.EntityName, false)) != 0)
            return;
        if (seeded(GROUP, o.EntityName))
            o.errorCode = StandIn.IN_USE;
        else
            StandInSMS.remove(GROUP, o.EntityName);
    }

    /** Kind 1 is a local class, kind 2 a reference to a remote one, whose remote name is its own. */
    static void SMSCreateStorageClass(SajsSMSAPIEntityStorageClass o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, CLASS, o.EntityName, true)) != 0)
            return;
        if (o.ulAttributes != 1 && o.ulAttributes != 2) {
            o.errorCode = StandIn.BAD_VALUE;
            return;
        }
        SajsSMSAPIEntityStorageClass stored = (SajsSMSAPIEntityStorageClass) StandInSMS.copy(o);
        if (stored.ulAttributes == 2 && blank(stored.RemoteStgClassName))
            stored.RemoteStgClassName = stored.StorageClassName;
        StandInSMS.table(CLASS).put(o.EntityName, stored);
    }

    static void SMSQueryStorageClass(SajsSMSAPIEntityStorageClass o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, CLASS, o.EntityName, false)) == 0)
            StandInSMS.fill(o, StandInSMS.table(CLASS).get(o.EntityName));
    }

    /**
     * Kind 2 repoints the class (StorageClassName carries the remote name); kind 1 renames it to
     * StorageClassName, and the volumes, archives and policy rows of the old name follow.
     */
    @SuppressWarnings("unchecked")
    static void SMSUpdateStorageClass(SajsSMSAPIEntityStorageClass o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, CLASS, o.EntityName, false)) != 0)
            return;
        SajsSMSAPIEntityStorageClass stored = (SajsSMSAPIEntityStorageClass) StandInSMS.table(CLASS).get(o.EntityName);
        String from = o.EntityName, to = o.StorageClassName;
        if (o.ulAttributes == 2) {
            stored.ObjServerName = o.ObjServerName;
            stored.RemoteCollectionName = o.RemoteCollectionName;
            stored.RemoteStgClassName = to;
        } else if (!blank(to) && !to.equals(from)) {
            if ((o.errorCode = seeded(CLASS, from) ? StandIn.IN_USE : StandInSMS.table(CLASS).containsKey(to) ? StandIn.EXISTS : 0) != 0)
                return;
            rekey(CLASS, from, to);
            stored.EntityName = stored.StorageClassName = to;
            for (int type : new int[] { VOLUME, ARCHIVE })
                for (Object record : StandInSMS.table(type).values())
                    if (from.equals(StandInSMS.get(record, "StorageClassName")))
                        StandInSMS.set(record, "StorageClassName", to);
            for (Object policy : StandInSMS.table(POLICY).values())
                Collections.replaceAll(((SajsSMSAPIEntityMigrationPolicy) policy).StorageClassNameList, from, to);
        }
        stored.ulAttributes = o.ulAttributes;
    }

    /** Refuses, with 9954, a class that a group, volume or policy row still uses. */
    static void SMSDeleteStorageClass(SajsSMSAPIEntityStorageClass o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, CLASS, o.EntityName, false)) != 0)
            return;
        boolean used = seeded(CLASS, o.EntityName) || !StandInSMS.associated(CLASS, o.EntityName, GROUP).isEmpty();
        for (Object volume : StandInSMS.table(VOLUME).values())
            used |= o.EntityName.equals(StandInSMS.get(volume, "StorageClassName"));
        for (Object policy : StandInSMS.table(POLICY).values())
            used |= ((SajsSMSAPIEntityMigrationPolicy) policy).StorageClassNameList.contains(o.EntityName);
        if (used)
            o.errorCode = StandInSMS.ENTITY_ASSOCIATED;
        else
            StandInSMS.remove(CLASS, o.EntityName);
    }

    /** Appends the first n rows of one policy block to another, through their buffers. */
    static void rows(SajsSMSAPIEntityMigrationPolicy from, SajsSMSAPIEntityMigrationPolicy to, int n) {
        from.getMigrationPolicyInit();
        for (int i = 0; i < n; i++) {
            from.getMigrationPolicy();
            to.lLastReferBuffer = from.lLastReferBuffer;
            to.lSinceEnterBuffer = from.lSinceEnterBuffer;
            to.lStageCycleBuffer = from.lStageCycleBuffer;
            to.lStageTimesBuffer = from.lStageTimesBuffer;
            to.StorageClassNameBuffer = from.StorageClassNameBuffer;
            to.addMigrationPolicy();
        }
        to.numberOfRow = n;
    }

    /** The policy to store: its settings from one block, its rows (numberOfRow of them) from another. */
    static SajsSMSAPIEntityMigrationPolicy policy(String name, SajsSMSAPIEntityMigrationPolicy settings,
            SajsSMSAPIEntityMigrationPolicy steps) {
        SajsSMSAPIEntityMigrationPolicy policy = new SajsSMSAPIEntityMigrationPolicy();
        policy.EntityName = policy.MgtClassName = name;
        policy.lMgtRetentionPeriod = settings.lMgtRetentionPeriod;
        policy.ulTransitionPeriod = settings.ulTransitionPeriod;
        policy.TransitionTargetMgt = settings.TransitionTargetMgt == null ? "" : settings.TransitionTargetMgt;
        policy.Attribute = settings.Attribute;
        rows(steps, policy, Math.max(steps.numberOfRow, 0));
        return policy;
    }

    /** NOT_FOUND if a row names a storage class that doesn't exist. */
    static int unknownClass(SajsSMSAPIEntityMigrationPolicy o) {
        for (int i = 0; i < o.numberOfRow; i++)
            if (!StandInSMS.table(CLASS).containsKey(o.StorageClassNameList.elementAt(i)))
                return StandIn.NOT_FOUND;
        return 0;
    }

    static void SMSCreateMigrationPolicy(SajsSMSAPIEntityMigrationPolicy o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, POLICY, o.EntityName, true)) == 0 && (o.errorCode = unknownClass(o)) == 0)
            StandInSMS.table(POLICY).put(o.EntityName, policy(o.EntityName, o, o));
    }

    static void SMSQueryMigrationPolicy(SajsSMSAPIEntityMigrationPolicy o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, POLICY, o.EntityName, false)) != 0)
            return;
        SajsSMSAPIEntityMigrationPolicy policy = (SajsSMSAPIEntityMigrationPolicy) StandInSMS.table(POLICY).get(o.EntityName);
        o.MgtClassName = policy.MgtClassName;
        o.lMgtRetentionPeriod = policy.lMgtRetentionPeriod;
        o.ulTransitionPeriod = policy.ulTransitionPeriod;
        o.TransitionTargetMgt = policy.TransitionTargetMgt;
        o.Attribute = policy.Attribute;
        rows(policy, o, policy.numberOfRow);
    }

    /** Replaces the rows; a management-class name other than the policy's renames the policy. */
    static void SMSUpdateMigrationPolicy(SajsSMSAPIEntityMigrationPolicy o) {
        String name = blank(o.MgtClassName) ? o.EntityName : o.MgtClassName;
        if ((o.errorCode = StandInSMS.check(o.hLBOS, POLICY, o.EntityName, false)) != 0 || (o.errorCode = unknownClass(o)) != 0)
            return;
        if (!name.equals(o.EntityName)) {
            if (StandInSMS.table(POLICY).containsKey(name)) {
                o.errorCode = StandIn.EXISTS;
                return;
            }
            rekey(POLICY, o.EntityName, name);
        }
        StandInSMS.table(POLICY).put(name, policy(name, (SajsSMSAPIEntityMigrationPolicy) StandInSMS.table(POLICY).get(name), o));
    }

    static void SMSDeleteMigrationPolicy(SajsSMSAPIEntityMigrationPolicy o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, POLICY, o.EntityName, false)) == 0)
            StandInSMS.remove(POLICY, o.EntityName);
    }

    static void SMSCreateMediaArchive(SajsSMSAPIEntityMediaArchive o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, ARCHIVE, o.EntityName, true)) == 0)
            StandInSMS.table(ARCHIVE).put(o.EntityName, StandInSMS.copy(o));
    }

    static void SMSQueryMediaArchive(SajsSMSAPIEntityMediaArchive o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, ARCHIVE, o.EntityName, false)) == 0)
            StandInSMS.fill(o, StandInSMS.table(ARCHIVE).get(o.EntityName));
    }

    static void SMSUpdateMediaArchive(SajsSMSAPIEntityMediaArchive o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, ARCHIVE, o.EntityName, false)) != 0)
            return;
        SajsSMSAPIEntityMediaArchive archive = (SajsSMSAPIEntityMediaArchive) StandInSMS.table(ARCHIVE).get(o.EntityName);
        archive.LogicalVolumeName = o.LogicalVolumeName;
        archive.ulAttributes = o.ulAttributes;
        archive.dFreeSpace = o.dFreeSpace;
        archive.usMediaType = o.usMediaType;
        archive.ucStatus = o.ucStatus;
    }

    /** Drops the archive and its link to MEDIASTG. */
    static void SMSDeleteMediaArchive(SajsSMSAPIEntityMediaArchive o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, ARCHIVE, o.EntityName, false)) == 0)
            StandInSMS.remove(ARCHIVE, o.EntityName);
    }

    /** BAD_VALUE for a blank name, a negative size or a threshold outside 0..100, else 0. */
    static int settings(String name, double size, double used, int start, int stop) {
        return blank(name) || size < 0 || used < 0 || start < 0 || start > 100 || stop < 0 || stop > 100 ? StandIn.BAD_VALUE : 0;
    }

    static void SMSQueryMediaServer(SajsSMSAPIEntityMediaServer o) {
        if ((o.errorCode = StandInSMS.handle(o.hLBOS)) == 0)
            StandInSMS.fill(o, mediaServer);
    }

    static void SMSUpdateMediaServer(SajsSMSAPIEntityMediaServer o) {
        if ((o.errorCode = StandInSMS.handle(o.hLBOS)) == 0
            && (o.errorCode = settings(o.StaServerName, o.dSize, o.dSpaceUsed, o.usPercentStart, o.usPercentStop)) == 0)
            StandInSMS.fill(mediaServer, o);
    }

    static void SMSQueryStagingArea(SajsSMSAPIEntityStagingArea o) {
        if ((o.errorCode = StandInSMS.handle(o.hLBOS)) == 0)
            StandInSMS.fill(o, stagingArea);
    }

    static void SMSUpdateStagingArea(SajsSMSAPIEntityStagingArea o) {
        if ((o.errorCode = StandInSMS.handle(o.hLBOS)) == 0
            && (o.errorCode = settings(o.StagingName, o.dSize, o.dSpaceUsed, o.usPercentStart, o.usPercentStop)) == 0)
            StandInSMS.fill(stagingArea, o);
    }
}
