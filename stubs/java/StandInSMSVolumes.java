import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the storage-management system's volumes: ADSM volumes ("ADSM: " names, media type
 * 99), file systems and plain volumes, all type-4 records in one table of StandInSMS, linked to
 * storage groups through its associations; and the host file systems that a file system is made
 * on, from the seed settings.
 */
class StandInSMSVolumes {

    /** Host file systems, by seed key: {mount point, logical volume name, size in bytes}. */
    static final Map<String, String[]> hostFileSystems = new TreeMap<>();

    static {
        for (String key : StandIn.seed.stringPropertyNames())
            if (key.startsWith("sms.filesystem."))
                hostFileSystems.put(key, StandIn.seed.getProperty(key).trim().split("\\s+"));
    }

    static Map<String, Object> volumes() {
        return StandInSMS.table(SajsAPIBase.SMS_VOLUME);
    }

    /** Stores a copy of the block as a new volume; returns the error code. */
    static int create(Object block, int hLBOS, String name, String bareName, String storageClass) {
        int code = StandInSMS.handle(hLBOS);
        if (code != 0)
            return code;
        if (StandIn.text(bareName).isBlank())
            return StandIn.BAD_VALUE;
        if (volumes().containsKey(name))
            return StandIn.EXISTS;
        if (!StandInSMS.table(SajsAPIBase.SMS_STGCLASS).containsKey(storageClass))
            return StandIn.NOT_FOUND;
        volumes().put(name, StandInSMS.copy(block));
        return 0;
    }

    /** Fills the block from the stored volume of that name; returns the error code. */
    static int query(Object block, int hLBOS, String name) {
        int code = StandInSMS.handle(hLBOS);
        Object record = volumes().get(StandIn.text(name));
        if (code == 0 && record == null)
            code = StandIn.NOT_FOUND;
        if (code == 0)
            StandInSMS.fill(block, record);
        return code;
    }

    /**
     * Sets the named fields of the stored volume from the block and, when the new name differs,
     * renames it and moves its associations; returns the error code.
     */
    static int update(Object block, int hLBOS, String name, String newName, String bareNewName,
            String storageClass, String... fields) {
        int code = StandInSMS.handle(hLBOS);
        if (code != 0)
            return code;
        Object record = volumes().get(StandIn.text(name));
        if (record == null)
            return StandIn.NOT_FOUND;
        if (StandIn.text(bareNewName).isBlank())
            return StandIn.BAD_VALUE;
        if (!newName.equals(name) && volumes().containsKey(newName))
            return StandIn.EXISTS;
        if (!StandInSMS.table(SajsAPIBase.SMS_STGCLASS).containsKey(storageClass))
            return StandIn.NOT_FOUND;
        for (String field : fields)
            StandInSMS.set(record, field, StandInSMS.get(block, field));
        if (!newName.equals(name)) {
            volumes().remove(name);
            StandInSMS.set(record, "EntityName", newName);
            volumes().put(newName, record);
            StandInSMS.rename(SajsAPIBase.SMS_VOLUME, name, newName);
        }
        return 0;
    }

    /** Drops the volume and its associations; returns the error code. */
    static int delete(int hLBOS, String name) {
        int code = StandInSMS.handle(hLBOS);
        if (code == 0 && !volumes().containsKey(StandIn.text(name)))
            code = StandIn.NOT_FOUND;
        if (code == 0)
            StandInSMS.remove(SajsAPIBase.SMS_VOLUME, name);
        return code;
    }

    static void SMSCreateADSM(SajsSMSAPIEntityADSM o) {
        o.errorCode = create(o, o.hLBOS, o.EntityName, o.Path, o.StorageClassName);
    }

    static void SMSQueryADSM(SajsSMSAPIEntityADSM o) {
        o.errorCode = query(o, o.hLBOS, o.EntityName);
    }

    static void SMSUpdateADSM(SajsSMSAPIEntityADSM o) {
        o.errorCode = update(o, o.hLBOS, o.EntityName, o.Label, o.Path, o.StorageClassName,
            "MountPoint", "Path", "Label", "StorageClassName", "usNumSubDirs", "ucStatus");
    }

    static void SMSDeleteADSM(SajsSMSAPIEntityADSM o) {
        o.errorCode = delete(o.hLBOS, o.EntityName);
    }

    /** A file system made on a host file system (by mount point or logical volume) gets its size. */
    static void SMSCreateFileSystem(SajsSMSAPIEntityFileSystem o) {
        for (String[] host : hostFileSystems.values())
            if (host.length > 2 && (host[0].equals(o.MountPoint) || host[1].equals(o.LogicalVolumeName)))
                o.dSize = Double.parseDouble(host[2]);
        o.errorCode = create(o, o.hLBOS, o.EntityName, o.EntityName, o.StorageClassName);
    }

    static void SMSQueryFileSystem(SajsSMSAPIEntityFileSystem o) {
        o.errorCode = query(o, o.hLBOS, o.EntityName);
    }

    static void SMSUpdateFileSystem(SajsSMSAPIEntityFileSystem o) {
        o.errorCode = update(o, o.hLBOS, o.EntityName, o.Label, o.Label, o.StorageClassName, "MountPoint",
            "Label", "StorageClassName", "usNumSubDirs", "ucStatus", "LogicalVolumeName", "Path", "DevMgrName");
    }

    static void SMSDeleteFileSystem(SajsSMSAPIEntityFileSystem o) {
        o.errorCode = delete(o.hLBOS, o.EntityName);
    }

    /** The host file systems of the seed settings: logical volume name and mount point. */
    static void SMSVolumeInfo(SajsSMSAPIVolumeInfo o) {
        if ((o.errorCode = StandInSMS.handle(o.hLBOS)) != 0)
            return;
        for (String[] host : hostFileSystems.values()) {
            o.MountingPointBuffer = host[0];
            o.FileSystemBuffer = host.length > 1 ? host[1] : "";
            o.addVolumeInfo();
        }
    }

    static void SMSCreateVolume(SajsSMSAPIEntityVolume o) {
        o.errorCode = create(o, o.hLBOS, o.EntityName, o.EntityName, o.StorageClassName);
    }

    static void SMSQueryVolume(SajsSMSAPIEntityVolume o) {
        o.errorCode = query(o, o.hLBOS, o.EntityName);
    }

    static void SMSUpdateVolume(SajsSMSAPIEntityVolume o) {
        o.errorCode = update(o, o.hLBOS, o.EntityName, o.Label, o.Label, o.StorageClassName,
            "Label", "StorageClassName", "usNumSubDirs", "ucStatus");
    }

    static void SMSDeleteVolume(SajsSMSAPIEntityVolume o) {
        o.errorCode = delete(o.hLBOS, o.EntityName);
    }
}
