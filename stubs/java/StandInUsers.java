/*
 * Keeps the library server's users, groups, privilege sets and access lists in in-memory maps, and
 * answers the request blocks of those calls by reading and writing those maps and setting
 * errorCode on the block. The handlers first check the session through StandIn.session and stop on
 * a nonzero code. Renames and deletes carry across the stores: a renamed user is also renamed in
 * groups, access-list rows and sessions, and a renamed or deleted group is renamed or dropped in
 * access-list rows through patron. A privilege set cannot be deleted while a user or access-list
 * row still names it. An access-list update applies its row commands to a copy of the rows and
 * stores the result only if no row failed. A new list takes its id from the counter
 * lastAccessList.
 */
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the library server's users, groups, privilege sets and access lists (stubs/): the
 * natives of those requests, against StandIn.users, StandIn.privsets and the stores below.
 */
class StandInUsers {

    /** Groups by name, each with the ids of its members. */
    static final Map<String, Set<String>> groups = new LinkedHashMap<>();
    /** Access lists by name; other stand-ins look names up here. */
    static final Map<String, AccessList> accessLists = new LinkedHashMap<>();
    static int lastAccessList = 0;

    static class AccessList {
        int id;
        String description;
        List<Row> rows = new ArrayList<>();
        AccessList(int id, String description) { this.id = id; this.description = description; }
    }

    /** A row: patron type (0 public, 2 group, 3 user), patron name, privilege set name. */
    static class Row {
        short type;
        String patron, privset;
        Row(short type, String patron, String privset) { this.type = type; this.patron = patron; this.privset = privset; }
    }

    static boolean badName(String name, int max) {
        return name == null || name.isEmpty() || name.length() > max;
    }

    /** Sets the code only when it is an error, so a loop of calls keeps its first failure. */
    static void fail(SajsAPIBase o, int code) {
        if (code != 0)
            o.errorCode = code;
    }

    static int user(String id) {
        return StandIn.users.containsKey(id) ? 0 : SajsVarConst.SIM_RC_USERID_UNKNOWN;
    }

    /** Renames a patron (user 3, group 2) in every access-list row, or drops its rows when to is null. */
    static void patron(short type, String from, String to) {
        for (AccessList list : accessLists.values()) {
            list.rows.removeIf(r -> to == null && r.type == type && r.patron.equals(from));
            for (Row r : list.rows)
                if (r.type == type && r.patron.equals(from))
                    r.patron = to;
        }
    }

    // Users

    static void APIAddUser(SajsAPIAddUser o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        if (badName(o.user_id, SajsVarConst.MAX_USERID_LENGTH))
            o.errorCode = SajsVarConst.SIM_RC_INVALID_USERID;
        else if (StandIn.users.containsKey(o.user_id))
            o.errorCode = StandIn.EXISTS;
        else if (badName(o.user_password, SajsVarConst.MAX_PASSWORD_LENGTH))
            o.errorCode = SajsVarConst.SIM_RC_PASSWORD_INVALID;
        else if (!StandIn.privsets.containsKey(o.user_privilege_name))
            o.errorCode = StandIn.NOT_FOUND;
        else {
            StandIn.User user = new StandIn.User(o.user_password, o.user_privilege_name);
            user.objServer = StandIn.text(o.user_default_object_server);
            user.collection = StandIn.text(o.user_default_collection);
            StandIn.users.put(o.user_id, user);
        }
    }

    static void APIGetUserList(SajsAPIListUser o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        o.nSize = StandIn.users.size();
        o.allocArray();
        for (String id : StandIn.users.keySet()) {
            o.Buffer = id;
            o.addUserList();
        }
    }

    static void APIModifyUserName(SajsAPIModifyUserName o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0 || (o.errorCode = user(o.user_id)) != 0)
            return;
        if (badName(o.user_new_id, SajsVarConst.MAX_USERID_LENGTH))
            o.errorCode = SajsVarConst.SIM_RC_INVALID_USERID;
        else if (StandIn.users.containsKey(o.user_new_id))
            o.errorCode = StandIn.EXISTS;
        else {
            StandIn.users.put(o.user_new_id, StandIn.users.remove(o.user_id));
            for (Set<String> members : groups.values())
                if (members.remove(o.user_id))
                    members.add(o.user_new_id);
            patron((short) SajsVarConst.ACCESS_LIST_USER_FLAG, o.user_id, o.user_new_id);
            for (String[] session : StandIn.sessions.values())
                if (o.user_id.equals(session[1]))
                    session[1] = o.user_new_id;
        }
    }

    static void APIModifyPassword(SajsAPIModifyPassword o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0 || (o.errorCode = user(o.user_id)) != 0)
            return;
        if (badName(o.user_password, SajsVarConst.MAX_PASSWORD_LENGTH))
            o.errorCode = SajsVarConst.SIM_RC_PASSWORD_INVALID;
        else
            StandIn.users.get(o.user_id).password = o.user_password;
    }

    static void APIModifyPrivName(SajsAPIModifyPrivName o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0 || (o.errorCode = user(o.user_id)) != 0)
            return;
        if (!StandIn.privsets.containsKey(o.user_privilege_name))
            o.errorCode = StandIn.NOT_FOUND;
        else
            StandIn.users.get(o.user_id).privset = o.user_privilege_name;
    }

    static void APIModifyObjServer(SajsAPIModifyObjServer o, int s) {
        if ((o.errorCode = StandIn.session(s)) == 0 && (o.errorCode = user(o.user_id)) == 0)
            StandIn.users.get(o.user_id).objServer = StandIn.text(o.user_default_object_server);
    }

    static void APIModifySMSCol(SajsAPIModifySMSCol o, int s) {
        if ((o.errorCode = StandIn.session(s)) == 0 && (o.errorCode = user(o.user_id)) == 0)
            StandIn.users.get(o.user_id).collection = StandIn.text(o.user_default_collection);
    }

    static void APIDeleteUser(SajsAPIDeleteUser o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0 || (o.errorCode = user(o.user_name)) != 0)
            return;
        StandIn.users.remove(o.user_name);
        for (Set<String> members : groups.values())
            members.remove(o.user_name);
        patron((short) SajsVarConst.ACCESS_LIST_USER_FLAG, o.user_name, null);
    }

    // Groups and members

    static void APIAddGroupList(SajsAPIAddGroup o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        if (o.group_name == null || o.group_name.isEmpty())
            o.errorCode = StandIn.BAD_VALUE;
        else if (groups.containsKey(o.group_name))
            o.errorCode = StandIn.EXISTS;
        else
            groups.put(o.group_name, new LinkedHashSet<>());
    }

    static void APIGetGroupList(SajsAPIListGroup o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        for (String name : groups.keySet()) {
            o.buffer = name;
            o.addGroupList();
        }
    }

    static void APIModifyGroup(SajsAPIModifyGroup o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        if (!groups.containsKey(o.group_name))
            o.errorCode = StandIn.NOT_FOUND;
        else if (o.new_group_name == null || o.new_group_name.isEmpty())
            o.errorCode = StandIn.BAD_VALUE;
        else if (groups.containsKey(o.new_group_name))
            o.errorCode = StandIn.EXISTS;
        else {
            groups.put(o.new_group_name, groups.remove(o.group_name));
            patron((short) SajsVarConst.ACCESS_LIST_GROUP_FLAG, o.group_name, o.new_group_name);
        }
    }

    static void APIDeleteGroup(SajsAPIDeleteGroup o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        if (groups.remove(o.group_name) == null)
            o.errorCode = StandIn.NOT_FOUND;
        else
            patron((short) SajsVarConst.ACCESS_LIST_GROUP_FLAG, o.group_name, null);
    }

    /** Adds (or removes) a user to (from) a group: 0 or the error code. */
    static int member(int s, String user, String group, boolean add) {
        int code = StandIn.session(s);
        if (code == 0)
            code = user(user);
        if (code == 0 && !groups.containsKey(group))
            code = StandIn.NOT_FOUND;
        if (code == 0 && add)
            groups.get(group).add(user);
        else if (code == 0 && !groups.get(group).remove(user))
            code = StandIn.NOT_FOUND;
        return code;
    }

    static void APIAddUserToGroup(SajsAPIAddUserToGroup o, int s) {
        fail(o, member(s, o.user_name_temp, o.group_name, true));
    }

    static void APIAssociateUserGroup(SajsAPIAssociateUserGroup o, int s) {
        fail(o, member(s, o.user_name, o.group_name_temp, true));
    }

    static void APIRemoveUserFromGroup(SajsAPIRemoveUserFromGroup o, int s) {
        fail(o, member(s, o.user_name, o.group_name_temp, false));
    }

    static void APIRemoveUserFromGroup1(SajsAPIRemoveUserFromGroup1 o, int s) {
        fail(o, member(s, o.user_name, o.group_name, false));
    }

    static void APIGetUserInGroup(SajsAPIListUsersInGroup o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        if (!groups.containsKey(o.group_name))
            o.errorCode = StandIn.NOT_FOUND;
        else
            for (String user : groups.get(o.group_name)) {
                o.Buffer = user;
                o.addUserList();
            }
    }

    static void APIGetGroupsOfUser(SajsAPIListGroupsOfUser o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0 || (o.errorCode = user(o.user_name)) != 0)
            return;
        for (Map.Entry<String, Set<String>> group : groups.entrySet())
            if (group.getValue().contains(o.user_name)) {
                o.Buffer = group.getKey();
                o.addGroupList();
            }
    }

    // Privilege sets

    static void APICreatePrivSet(SajsAPICreatePrivSet o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        if (badName(o.szPrivName, SajsVarConst.MAX_PRIVSET_NAME_LENGTH)
                || StandIn.text(o.szPrivDesc).length() > SajsVarConst.MAX_PRIVSET_DESCRIPTION_LENGTH)
            o.errorCode = StandIn.BAD_VALUE;
        else if (StandIn.privsets.containsKey(o.szPrivName))
            o.errorCode = StandIn.EXISTS;
        else {
            short id = 0;
            for (StandIn.PrivSet p : StandIn.privsets.values())
                id = (short) Math.max(id, p.id);
            StandIn.privsets.put(o.szPrivName, new StandIn.PrivSet((short) (id + 1), StandIn.text(o.szPrivDesc),
                StandIn.text(o.szCheckBoxString), StandIn.text(o.szPrivilege)));
        }
    }

    static void APIGetPrivSetList(SajsAPIListPrivSet o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        for (Map.Entry<String, StandIn.PrivSet> p : StandIn.privsets.entrySet()) {
            o.Buffer = p.getKey();
            o.addPrivList();
            o.Buffer = p.getValue().description;
            o.addDescriptionList();
        }
    }

    static void APIGetPrivSetList(SajsAPIListPrivSet2 o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        for (Map.Entry<String, StandIn.PrivSet> p : StandIn.privsets.entrySet()) {
            o.Buffer = p.getKey();
            o.addPrivList();
            o.Buffer = p.getValue().description;
            o.addDescriptionList();
        }
    }

    static void APIGetPrivSetList(SajsAPIListPrivSet1 o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        StandIn.PrivSet p = StandIn.privsets.get(o.szPrivName);
        if (p == null)
            o.errorCode = StandIn.NOT_FOUND;
        else {
            o.usPrivID = p.id;
            o.szPrivDesc = p.description;
            o.szCheckBoxString = p.checkBox;
            o.szPrivilege = p.privilege;
        }
    }

    static void APIDeletePrivSet(SajsAPIDeletePrivSet o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        boolean used = StandIn.users.values().stream().anyMatch(u -> u.privset.equals(o.szPrivName))
            || accessLists.values().stream().anyMatch(l -> l.rows.stream().anyMatch(r -> r.privset.equals(o.szPrivName)));
        if (!StandIn.privsets.containsKey(o.szPrivName))
            o.errorCode = StandIn.NOT_FOUND;
        else if (used)
            o.errorCode = StandIn.IN_USE;
        else
            StandIn.privsets.remove(o.szPrivName);
    }

    // Access lists

    static void APIUpdateAccessList(SajsAPIUpdateAccessList o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        String name = o.szAccessName;
        AccessList list = accessLists.get(name);
        if (name == null || name.isEmpty() || StandIn.text(o.szAccessDescription).length() > SajsVarConst.ACCESS_DESC_TEXTLEN) {
            o.errorCode = StandIn.BAD_VALUE;
            return;
        }
        if (o.ulRowCommand == SajsVarConst.OIM_DELETE_ACL) {
            o.errorCode = accessLists.remove(name) == null ? StandIn.NOT_FOUND : 0;
            return;
        }
        if (o.ulRowCommand == SajsVarConst.OIM_ADD_ACL ? list != null : list == null) {
            o.errorCode = list != null ? StandIn.EXISTS : StandIn.NOT_FOUND;
            return;
        }
        List<Row> rows = new ArrayList<>(list == null ? List.of() : list.rows);
        for (int i = 0; i < o.row_size; i++) {
            o.GetAccessListData();
            if (o.errorCode == 0)
                o.errorCode = row(rows, o.usPatronType, StandIn.text(o.chPatron), StandIn.text(o.chPrivName), o.ulRowCommandType);
        }
        if (o.errorCode != 0)
            return;
        if (list == null)
            accessLists.put(name, list = new AccessList(++lastAccessList, ""));
        list.description = StandIn.text(o.szAccessDescription);
        list.rows = rows;
    }

    /** Applies one row command (1 add, 2 change, 3 remove, 9 keep) to the rows: 0 or the error code. */
    static int row(List<Row> rows, short type, String patron, String privset, int command) {
        Row found = null;
        for (Row r : rows)
            if (r.type == type && r.patron.equals(patron))
                found = r;
        if (command == SajsVarConst.OIM_NO_CHANGE)
            return 0;
        if (command == SajsVarConst.OIM_DELETE_ACL)
            return found != null && rows.remove(found) ? 0 : StandIn.NOT_FOUND;
        if (command != SajsVarConst.OIM_ADD_ACL && command != 2)
            return StandIn.BAD_VALUE;
        if (type == SajsVarConst.ACCESS_LIST_USER_FLAG && !StandIn.users.containsKey(patron))
            return SajsVarConst.SIM_RC_USERID_UNKNOWN;
        if (type == SajsVarConst.ACCESS_LIST_GROUP_FLAG && !groups.containsKey(patron)
                || !StandIn.privsets.containsKey(privset) || command == 2 && found == null)
            return StandIn.NOT_FOUND;
        if (command == 2)
            found.privset = privset;
        else if (found != null)
            return StandIn.EXISTS;
        else
            rows.add(new Row(type, patron, privset));
        return 0;
    }

    static void APIListAccessLists(SajsAPIListAccessLists o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        for (Map.Entry<String, AccessList> list : accessLists.entrySet()) {
            o.Buffer = list.getKey();
            o.Buffer1 = list.getValue().description;
            o.usID = list.getValue().id;
            o.usRecordCount = (short) list.getValue().rows.size();
            o.addListAccessLists();
        }
    }

    static void APIListAccessLists1(SajsAPIListAccessLists1 o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        AccessList list = accessLists.get(o.AccessListName);
        if (list == null) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        o.AccessDescription = list.description;
        o.usRecordCount = (short) list.rows.size();
        for (Row r : list.rows) {
            o.usPatronType = r.type;
            o.chPatron = r.patron;
            o.chPrivName = r.privset;
            o.ulStruct = 0;
            o.ulRowCommand = SajsVarConst.OIM_NO_CHANGE;
            o.addListAccessLists1();
        }
    }

    static void APIGetAccessList(SajsAPIWBNewInit o, int s) {
        if ((o.errorCode = StandIn.session(s)) != 0)
            return;
        for (String name : accessLists.keySet()) {
            o.Buffer = name;
            o.addAccessList();
        }
    }
}
