import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Stand-in for the storage-management system of the object servers: logon handles, its entities
 * by type (the SMS_* numbers of SajsAPIBase; 13 for media archives), each stored as a copy of the
 * parameter block it was made from, and the associations between two entities, which can be
 * queried from either side. One store serves every handle.
 */
class StandInSMS {

    static final int ALREADY_ASSOCIATED = 9958;
    static final int ENTITY_ASSOCIATED = 9954;
    /** The type under which media archives are linked. */
    static final int MEDIA_ARCHIVE = 13;

    static final Map<Integer, String[]> handles = new LinkedHashMap<>();
    static final Map<Integer, Map<String, Object>> entities = new LinkedHashMap<>();
    /** Each association as {type, name, type, name}. */
    static final Set<List<Object>> links = new LinkedHashSet<>();
    static int lastHandle = 0;

    /** The records the code assumes exist, from the seed settings. */
    static {
        SajsSMSAPIEntityStorageGroup group = new SajsSMSAPIEntityStorageGroup();
        group.EntityName = group.StorageGrpName = StandIn.seed.getProperty("sms.storagegroup");
        table(SajsAPIBase.SMS_STGGRP).put(group.EntityName, group);
        SajsSMSAPIEntityStorageClass storageClass = new SajsSMSAPIEntityStorageClass();
        storageClass.EntityName = storageClass.StorageClassName = StandIn.seed.getProperty("sms.storageclass");
        storageClass.ulAttributes = 1;
        table(SajsAPIBase.SMS_STGCLASS).put(storageClass.EntityName, storageClass);
        StandInSMSStorage.seed();
    }

    /** 0 if the handle is that of a storage-management logon, else BAD_SESSION. */
    static int handle(int hLBOS) {
        return handles.containsKey(hLBOS) ? 0 : StandIn.BAD_SESSION;
    }

    /** 0 if the handle is good and the name new and not blank (create) or stored (the others), else the code. */
    static int check(int hLBOS, int type, String name, boolean create) {
        boolean stored = table(type).containsKey(name);
        int code = handle(hLBOS);
        if (code != 0)
            return code;
        if (create)
            return StandIn.text(name).isBlank() ? StandIn.BAD_VALUE : stored ? StandIn.EXISTS : 0;
        return stored ? 0 : StandIn.NOT_FOUND;
    }

    /** The entities of one type, by name, in the order they were made. */
    static Map<String, Object> table(int type) {
        return entities.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    /** The value of a field of a stored entity or parameter block, null if it has none. */
    static Object get(Object block, String name) {
        try {
            Field field = block.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(block);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The value of an int field of a stored entity, 0 if it has none. */
    static int number(Object block, String name) {
        Object value = get(block, name);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** Sets a field of a stored entity or parameter block by name; a String is parsed for an int or double field. */
    static void set(Object block, String name, Object value) {
        try {
            Field field = block.getClass().getDeclaredField(name);
            field.setAccessible(true);
            if (value instanceof String && field.getType() == int.class)
                value = Integer.valueOf((String) value);
            else if (value instanceof String && field.getType() == double.class)
                value = Double.valueOf((String) value);
            field.set(block, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies the fields that both blocks have by name and type, all but hLBOS and errorCode. */
    static void fill(Object into, Object from) {
        for (Field field : into.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getName().equals("hLBOS") || field.getName().equals("errorCode"))
                continue;
            try {
                Field source = from.getClass().getDeclaredField(field.getName());
                if (source.getType() != field.getType())
                    continue;
                source.setAccessible(true);
                field.setAccessible(true);
                Object value = source.get(from);
                if (value instanceof Object[])
                    value = ((Object[]) value).clone();
                else if (value instanceof int[])
                    value = ((int[]) value).clone();
                else if (value instanceof Vector)
                    value = new Vector<>((Vector<?>) value);
                field.set(into, value);
            } catch (ReflectiveOperationException e) {
                // the other block has no such field
            }
        }
    }

    /** A copy of a parameter block, to store. */
    static Object copy(Object block) {
        try {
            Object copy = block.getClass().getDeclaredConstructor().newInstance();
            fill(copy, block);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The names associated with (type, name) that are of the other type. */
    static List<String> associated(int type, String name, int otherType) {
        List<String> names = new ArrayList<>();
        for (List<Object> link : links)
            for (int side = 0; side < 4; side += 2)
                if (link.get(side).equals(type) && link.get(side + 1).equals(name) && link.get(2 - side).equals(otherType))
                    names.add((String) link.get(3 - side));
        return names;
    }

    static List<Object> link(int type, String name, int otherType, String otherName) {
        return Arrays.asList(type, name == null ? "" : name, otherType, otherName == null ? "" : otherName);
    }

    static List<Object> mirror(List<Object> link) {
        return Arrays.asList(link.get(2), link.get(3), link.get(0), link.get(1));
    }

    /** Moves the associations of an entity to its new name, when it is renamed. */
    static void rename(int type, String from, String to) {
        for (List<Object> link : new ArrayList<>(links))
            for (int side = 0; side < 4; side += 2)
                if (link.get(side).equals(type) && link.get(side + 1).equals(from)) {
                    links.remove(link);
                    List<Object> moved = new ArrayList<>(link);
                    moved.set(side + 1, to);
                    if (!links.contains(mirror(moved)))
                        links.add(moved);
                }
    }

    /** Drops an entity and its associations. */
    static void remove(int type, String name) {
        table(type).remove(name);
        links.removeIf(link -> (link.get(0).equals(type) && link.get(1).equals(name))
            || (link.get(2).equals(type) && link.get(3).equals(name)));
    }

    static void SMSLogon(SajsSMSAPILogon o) {
        StandIn.User user = StandIn.users.get(o.UserID);
        if (user == null)
            o.errorCode = SajsVarConst.SIM_RC_USERID_UNKNOWN;
        else if (!user.password.equals(o.Password))
            o.errorCode = SajsVarConst.SIM_RC_PASSWORD_WRONG;
        else if (!StandInObjServers.servers.containsKey(o.ServName))
            o.errorCode = StandIn.NOT_FOUND;
        else {
            o.hLBOS = ++lastHandle;
            handles.put(o.hLBOS, new String[] { o.ServName, o.UserID });
            o.Attributes = 0;
            o.bMedia = o.bAdsm = o.bVolume = o.bFileSystem = 1;
            o.errorCode = 0;
        }
    }

    static void SMSLogoff(SajsSMSAPILogoff o) {
        o.errorCode = handles.remove(o.hLBOS) == null ? StandIn.BAD_SESSION : 0;
    }

    /**
     * Links two entities. The first must exist; of the second, groups, classes, volumes and device
     * managers are checked.
     */
    static void SMSAssociateEntity(SajsSMSAPIAssociateEntity o) {
        List<Object> link = link(o.smsEntityType, o.EntityName, o.smsAssociateEntityType, o.AssociateEntityName);
        if ((o.errorCode = handle(o.hLBOS)) != 0)
            return;
        if (!table(o.smsEntityType).containsKey(o.EntityName)
            || (o.smsAssociateEntityType == SajsAPIBase.SMS_STGGRP || o.smsAssociateEntityType == SajsAPIBase.SMS_STGCLASS
                || o.smsAssociateEntityType == SajsAPIBase.SMS_VOLUME || o.smsAssociateEntityType == SajsAPIBase.SMS_DEVMGR)
                && !table(o.smsAssociateEntityType).containsKey(o.AssociateEntityName))
            o.errorCode = StandIn.NOT_FOUND;
        else if (links.contains(link) || links.contains(mirror(link)))
            o.errorCode = ALREADY_ASSOCIATED;
        else
            links.add(link);
    }

    /**
     * Unlinks two entities; a storage class stays linked to a group, with 9954, while the group
     * holds a volume of that class.
     */
    static void SMSDisassociateEntity(SajsSMSAPIDisassociateEntity o) {
        List<Object> link = link(o.smsEntityType, o.EntityName, o.smsAssociateEntityType, o.AssociateEntityName);
        if ((o.errorCode = handle(o.hLBOS)) != 0)
            return;
        if (!links.contains(link) && !links.contains(mirror(link))) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        boolean groupFirst = o.smsEntityType == SajsAPIBase.SMS_STGGRP && o.smsAssociateEntityType == SajsAPIBase.SMS_STGCLASS;
        String group = groupFirst ? o.EntityName : o.AssociateEntityName;
        String storageClass = groupFirst ? o.AssociateEntityName : o.EntityName;
        if (groupFirst || o.smsEntityType == SajsAPIBase.SMS_STGCLASS && o.smsAssociateEntityType == SajsAPIBase.SMS_STGGRP)
            for (String volume : associated(SajsAPIBase.SMS_STGGRP, group, SajsAPIBase.SMS_VOLUME)) {
                Object stored = table(SajsAPIBase.SMS_VOLUME).get(volume);
                if (stored != null && storageClass.equals(get(stored, "StorageClassName"))) {
                    o.errorCode = ENTITY_ASSOCIATED;
                    return;
                }
            }
        links.remove(link);
        links.remove(mirror(link));
    }

    static void SMSQueryAssociateEntity(SajsSMSAPIQueryAssociateEntity o) {
        if ((o.errorCode = handle(o.hLBOS)) != 0)
            return;
        for (String name : associated(o.smsEntityType, o.EntityName, o.smsAssociatedEntityType)) {
            o.Buffer = name;
            o.addAssociateEntity();
        }
    }

    /** Lists the entities of a type; the attribute is a storage class's ulAttributes (1 local). */
    static void SMSEntityList(SajsSMSAPIEntityList o) {
        if ((o.errorCode = handle(o.hLBOS)) != 0)
            return;
        for (Map.Entry<String, Object> entity : table(o.smsEntityType).entrySet()) {
            o.Buffer = entity.getKey();
            o.typeBuffer = o.smsEntityType;
            o.attributeBuffer = number(entity.getValue(), "ulAttributes");
            o.addEntity();
        }
    }
}
