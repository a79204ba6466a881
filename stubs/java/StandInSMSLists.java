import java.lang.reflect.Field;
import java.util.Map;

/**
 * Stand-in for the storage-management system's volume, label and media-archive lists, its
 * collections, configurations and device managers, and the host's drive facts (stubs/seed.properties).
 * The records live in StandInSMS's entity store.
 */
class StandInSMSLists {

    /** The drives of the host that device managers may use, one bit a drive letter (A = 1). */
    static final int drives = Integer.parseInt(StandIn.seed.getProperty("sms.drives", "0"));

    /** A copy of the block to store, with "" for its null strings. */
    static Object record(Object block) {
        Object record = StandInSMS.copy(block);
        for (Field field : record.getClass().getDeclaredFields())
            try {
                field.setAccessible(true);
                if (field.getType() == String.class && field.get(record) == null)
                    field.set(record, "");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        return record;
    }

    static void SMSVolumeList(SajsSMSAPIVolumeList o) {
        if ((o.errorCode = StandInSMS.handle(o.hLBOS)) != 0)
            return;
        for (Map.Entry<String, Object> volume : StandInSMS.table(SajsAPIBase.SMS_VOLUME).entrySet()) {
            o.Buffer = volume.getKey();
            o.typeBuffer = StandInSMS.number(volume.getValue(), "usMediaType");
            o.addVolumeList();
        }
    }

    /** A volume's label is its name (the storage groups query the volume by it). */
    static void SMSLabelList(SajsSMSAPILabelList o) {
        if ((o.errorCode = StandInSMS.handle(o.hLBOS)) != 0)
            return;
        for (Map.Entry<String, Object> volume : StandInSMS.table(SajsAPIBase.SMS_VOLUME).entrySet()) {
            String label = StandIn.text((String) StandInSMS.get(volume.getValue(), "Label"));
            o.Buffer = label.isEmpty() ? volume.getKey() : label;
            o.typeBuffer = StandInSMS.number(volume.getValue(), "usMediaType");
            o.addLabelList();
        }
    }

    static void SMSMediaArchiveList(SajsSMSAPIMediaArchiveList o) {
        if ((o.errorCode = StandInSMS.handle(o.hLBOS)) != 0)
            return;
        for (Map.Entry<String, Object> archive : StandInSMS.table(StandInSMS.MEDIA_ARCHIVE).entrySet()) {
            o.Buffer = archive.getKey();
            o.typeBuffer = StandInSMS.number(archive.getValue(), "usMediaType");
            o.addMediaArchiveList();
        }
    }

    // Collections: a management class (not checked) and a storage group, which must exist.

    static int group(String name) {
        return StandInSMS.table(SajsAPIBase.SMS_STGGRP).containsKey(name) ? 0 : StandIn.NOT_FOUND;
    }

    static void SMSCreateCollection(SajsSMSAPIEntityCollection o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_COLLECTION, o.EntityName, true)) == 0
            && (o.errorCode = group(o.StgGroupName)) == 0)
            StandInSMS.table(SajsAPIBase.SMS_COLLECTION).put(o.EntityName, record(o));
    }

    static void SMSQueryCollection(SajsSMSAPIEntityCollection o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_COLLECTION, o.EntityName, false)) == 0)
            StandInSMS.fill(o, StandInSMS.table(SajsAPIBase.SMS_COLLECTION).get(o.EntityName));
    }

    static void SMSUpdateCollection(SajsSMSAPIEntityCollection o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_COLLECTION, o.EntityName, false)) == 0
            && (o.errorCode = group(o.StgGroupName)) == 0)
            StandInSMS.table(SajsAPIBase.SMS_COLLECTION).put(o.EntityName, record(o));
    }

    static void SMSDeleteCollection(SajsSMSAPIEntityCollection o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_COLLECTION, o.EntityName, false)) == 0)
            StandInSMS.remove(SajsAPIBase.SMS_COLLECTION, o.EntityName);
    }

    // Configurations: timeouts in milliseconds (a negative one, as too many seconds make, is refused), seven schedule slots.

    /** Moves the seven schedule slots from one block to another through the blocks' own callbacks. */
    static void schedule(SajsSMSAPIEntityConfiguration from, SajsSMSAPIEntityConfiguration to) {
        from.MigScheduleInit();
        to.MigScheduleInit();
        for (int i = 0; i < 7; i++) {
            from.getMigSchedule();
            to.migScheduleHrBuffer = StandIn.text(from.migScheduleHrBuffer);
            to.migScheduleMinsBuffer = StandIn.text(from.migScheduleMinsBuffer);
            to.migScheduleMinutesBuffer = from.migScheduleMinutesBuffer;
            to.addMigSchedule();
        }
    }

    static void store(SajsSMSAPIEntityConfiguration o, boolean create) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_CONFIG, o.EntityName, create)) != 0)
            return;
        if (o.lLibraryReceiveTimeout < 0 || o.lClientReceiveTimeout < 0 || o.lPurgerTimeout < 0 || o.lMountTimeout < 0) {
            o.errorCode = StandIn.BAD_VALUE;
            return;
        }
        SajsSMSAPIEntityConfiguration stored = (SajsSMSAPIEntityConfiguration) record(o);
        schedule(o, stored);
        StandInSMS.table(SajsAPIBase.SMS_CONFIG).put(o.EntityName, stored);
    }

    static void SMSCreateConfiguration(SajsSMSAPIEntityConfiguration o) {
        store(o, true);
    }

    static void SMSUpdateConfiguration(SajsSMSAPIEntityConfiguration o) {
        store(o, false);
    }

    static void SMSQueryConfiguration(SajsSMSAPIEntityConfiguration o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_CONFIG, o.EntityName, false)) != 0)
            return;
        SajsSMSAPIEntityConfiguration stored = (SajsSMSAPIEntityConfiguration) StandInSMS.table(SajsAPIBase.SMS_CONFIG).get(o.EntityName);
        StandInSMS.fill(o, stored);
        schedule(stored, o);
    }

    static void SMSDeleteConfiguration(SajsSMSAPIEntityConfiguration o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_CONFIG, o.EntityName, false)) == 0)
            StandInSMS.remove(SajsAPIBase.SMS_CONFIG, o.EntityName);
    }

    // Device managers: their drives must be drives of the host.

    static void SMSDriveInfo(SajsSMSAPIDriveInfo o) {
        if ((o.errorCode = StandInSMS.handle(o.hLBOS)) == 0)
            o.driveInfo = drives;
    }

    static void storeDeviceManager(SajsSMSAPIEntityDeviceManager o, boolean create) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_DEVMGR, o.EntityName, create)) != 0)
            return;
        if ((o.lDevDriveList & ~drives) != 0)
            o.errorCode = StandIn.BAD_VALUE;
        else
            StandInSMS.table(SajsAPIBase.SMS_DEVMGR).put(o.EntityName, record(o));
    }

    static void SMSCreateDeviceManager(SajsSMSAPIEntityDeviceManager o) {
        storeDeviceManager(o, true);
    }

    static void SMSUpdateDeviceManager(SajsSMSAPIEntityDeviceManager o) {
        storeDeviceManager(o, false);
    }

    static void SMSQueryDeviceManager(SajsSMSAPIEntityDeviceManager o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_DEVMGR, o.EntityName, false)) == 0)
            StandInSMS.fill(o, StandInSMS.table(SajsAPIBase.SMS_DEVMGR).get(o.EntityName));
    }

    /** Refused (9954) while a storage class is linked to the device manager or a volume names it. */
    static void SMSDeleteDeviceManager(SajsSMSAPIEntityDeviceManager o) {
        if ((o.errorCode = StandInSMS.check(o.hLBOS, SajsAPIBase.SMS_DEVMGR, o.EntityName, false)) != 0)
            return;
        boolean used = !StandInSMS.associated(SajsAPIBase.SMS_DEVMGR, o.EntityName, SajsAPIBase.SMS_STGCLASS).isEmpty();
        for (Object volume : StandInSMS.table(SajsAPIBase.SMS_VOLUME).values())
            used |= o.EntityName.equals(StandInSMS.get(volume, "DevMgrName"));
        if (used)
            o.errorCode = StandInSMS.ENTITY_ASSOCIATED;
        else
            StandInSMS.remove(SajsAPIBase.SMS_DEVMGR, o.EntityName);
    }
}
