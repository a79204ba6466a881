/*
 * Tests users, groups, privilege sets and access lists through one ADMIN session, s, logged on
 * once for the class on its own client. The call helper sends a request with its lines, names also
 * checks that it worked and strips the two zero codes, and logon returns a user's logon code so
 * that the effects of a change can be checked. Most tests delete the users and groups they make.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Users, groups and their members, privilege sets, access lists. */
class UsersTest extends SajsTestServer.Shared {

    static final List<String> OK = List.of("0", "0");
    /**
     * 45 zeros, the same length as the boxes string in privilegeSets.
     */
    static final String NONE = "0".repeat(45);
    static SajsTestServer.Client client;
    static int s;

    @BeforeAll
    static void connect() throws Exception {
        client = server.connect();
        s = client.logon();
    }

    @AfterAll
    static void disconnect() throws Exception {
        client.close();
    }

    static List<String> call(String request, Object... lines) throws Exception {
        return client.call(request, lines);
    }

    /**
     * Fails the test, naming the request, unless the reply starts with 0, 0; then returns the
     * fields that follow.
     */
    static List<String> names(String request, Object... lines) throws Exception {
        List<String> reply = call(request, lines);
        assertEquals(List.of("0", "0"), reply.subList(0, 2), request);
        return reply.subList(2, reply.size());
    }

    /** Logs a user on: the logon's reply code and, on success, its USERID flag. */
    static String logon(String user, String password) throws Exception {
        List<String> reply = call("SajsAPILogon", "LIBSRVR1", user, password, "");
        // Example: on success with index 4 at 1 this returns "0 1"; on failure only the code, such
        // as "3013".
        return reply.get(0).equals("0") ? "0 " + reply.get(4) : reply.get(0);
    }

    @Test
    void users() throws Exception {
        assertEquals(OK, call("SajsAPICreatePrivSet", s, "NOPRIV", "Nothing", NONE, ""));
        assertEquals(OK, call("SajsAPIAddUser", s, "JANE", "PW1", "NOPRIV", "OBJSRV1", "COLL1"));
        assertTrue(names("SajsAPIListUser", s, "").containsAll(List.of("ADMIN", "JANE")));
        // JANE holds NOPRIV, and her flag is 0; once JOAN holds SUPERPRIV it is 1.
        assertEquals("0 0", logon("JANE", "PW1"));
        // Each Modify request sends the whole user (name, password, privilege set, object server,
        // collection), with one field changed.
        assertEquals(OK, call("SajsAPIModifyUserName", s, "JANE", "JOAN", "PW1", "NOPRIV", "OBJSRV1", "COLL1"));
        assertEquals(OK, call("SajsAPIModifyPassword", s, "JOAN", "PW2", "NOPRIV", "OBJSRV1", "COLL1"));
        assertEquals(OK, call("SajsAPIModifyPrivName", s, "JOAN", "PW2", "SUPERPRIV", "OBJSRV1", "COLL1"));
        assertEquals(OK, call("SajsAPIModifyObjServer", s, "JOAN", "PW2", "SUPERPRIV", "OBJSRV2", "COLL1"));
        assertEquals(OK, call("SajsAPIModifySMSCol", s, "JOAN", "PW2", "SUPERPRIV", "OBJSRV2", "COLL2"));
        List<String> users = names("SajsAPIListUser", s, "");
        assertTrue(users.contains("JOAN") && !users.contains("JANE"));
        // The old password is refused with 3013; after the delete the user is unknown, 3011.
        assertEquals("3013", logon("JOAN", "PW1"));
        assertEquals("0 1", logon("JOAN", "PW2"));
        assertEquals(OK, call("SajsAPIDeleteUser", s, "JOAN"));
        assertFalse(names("SajsAPIListUser", s, "").contains("JOAN"));
        assertEquals("3011", logon("JOAN", "PW2"));
    }

    @Test
    void groupsAndMembers() throws Exception {
        for (String user : List.of("U1", "U2"))
            assertEquals(OK, call("SajsAPIAddUser", s, user, "PW", "SUPERPRIV", "", ""));
        assertEquals(OK, call("SajsAPIAddGroup", s, "G1"));
        assertEquals(OK, call("SajsAPIAddGroup", s, "G2"));
        assertTrue(names("SajsAPIListGroup", s, "").containsAll(List.of("G1", "G2")));
        // Takes the group, a count, then that many users; AssociateUserGroup takes the user, a
        // count, then groups.
        assertEquals(OK, call("SajsAPIAddUserToGroup", s, "G1", 2, "U1", "U2"));
        assertEquals(OK, call("SajsAPIAssociateUserGroup", s, "U1", 1, "G2"));
        assertEquals(List.of("2", "U1", "U2"), names("SajsAPIListUsersInGroup", s, "G1"));
        assertEquals(List.of("2", "G1", "G2"), names("SajsAPIListGroupsOfUser", s, "U1"));
        // The group rename shows in U1's group list.
        assertEquals(OK, call("SajsAPIModifyGroup", s, "G1", "G3"));
        assertEquals(List.of("2", "G2", "G3"), names("SajsAPIListGroupsOfUser", s, "U1"));
        // RemoveUserFromGroup takes a user and groups; RemoveUserFromGroup1 takes a group and
        // users.
        assertEquals(OK, call("SajsAPIRemoveUserFromGroup", s, "U1", 1, "G2"));
        assertEquals(OK, call("SajsAPIRemoveUserFromGroup1", s, "G3", 1, "U2"));
        assertEquals(List.of("1", "U1"), names("SajsAPIListUsersInGroup", s, "G3"));
        assertEquals(List.of("0"), names("SajsAPIListGroupsOfUser", s, "U2"));
        assertEquals(OK, call("SajsAPIDeleteUser", s, "U1"));
        // Deleting U1 also removed it from G3's members.
        assertEquals(List.of("0"), names("SajsAPIListUsersInGroup", s, "G3"));
        assertEquals(OK, call("SajsAPIDeleteGroup", s, "G3"));
        assertEquals(OK, call("SajsAPIDeleteGroup", s, "G2"));
        List<String> groups = names("SajsAPIListGroup", s, "");
        assertFalse(groups.contains("G1") || groups.contains("G2") || groups.contains("G3"));
    }

    @Test
    void privilegeSets() throws Exception {
        String boxes = "0101" + "0".repeat(41);
        assertEquals(OK, call("SajsAPICreatePrivSet", s, "READERS", "Read only", boxes, "R"));
        List<String> list = names("SajsAPIListPrivSet", s);
        // The list holds each set as name then description.
        assertEquals(List.of("READERS", "Read only"), list.subList(list.indexOf("READERS"), list.indexOf("READERS") + 2));
        assertEquals(list, names("SajsAPIListPrivSet2", s, "READERS"));
        // Index 0 is skipped; then the description, the boxes and the last value, as created.
        assertEquals(List.of("Read only", boxes, "R"), names("SajsAPIListPrivSet1", s, "READERS").subList(1, 4));
        assertEquals(OK, call("SajsAPIAddUser", s, "READER", "PW", "READERS", "", ""));
        // A set still held by a user is refused with 9104.
        assertEquals("9104", call("SajsAPIDeletePrivSet", s, "READERS").get(0));
        assertEquals(OK, call("SajsAPIDeleteUser", s, "READER"));
        assertEquals(OK, call("SajsAPIDeletePrivSet", s, "READERS"));
        assertFalse(names("SajsAPIListPrivSet", s).contains("READERS"));
        assertEquals(List.of("9102", "The named entry was not found.", "9102"),
            call("SajsAPIListPrivSet1", s, "READERS"));
    }

    @Test
    void accessLists() throws Exception {
        assertEquals(OK, call("SajsAPIAddUser", s, "AU", "PW", "SUPERPRIV", "", ""));
        assertEquals(OK, call("SajsAPIAddGroup", s, "AG"));
        // After s: the row count, then the action (1 creates, 2 updates, 3 deletes, as used
        // below), the name, the description and rows of kind, name, privilege set and a flag.
        assertEquals(OK, call("SajsAPIUpdateAccessList", s, 2, 1, "ACL1", "First",
            3, "AU", "SUPERPRIV", 1, 2, "AG", "SUPERPRIV", 1));
        List<String> lists = names("SajsAPIListAccessLists", s);
        int at = lists.indexOf("ACL1");
        // Each entry has the name, a field at +1, the description at +2 and the row count at +3.
        assertEquals(List.of("First", "2"), lists.subList(at + 2, at + 4));
        assertTrue(names("SajsAPIWBNewInit", s).contains("ACL1"));
        List<String> rows = names("SajsAPIListAccessLists1", s, "ACL1");
        // Rows come back as 0, 9, kind, name and privilege set; 3 marks the user AU and 2 the
        // group AG.
        assertEquals(List.of("2", "First", "0", "9", "3", "AU", "SUPERPRIV", "0", "9", "2", "AG", "SUPERPRIV"), rows);
        // The rows come back as the client got them, with one removed and one added.
        assertEquals(OK, call("SajsAPIUpdateAccessList", s, 3, 2, "ACL1", "Second",
            3, "AU", "SUPERPRIV", 3, 2, "AG", "SUPERPRIV", 9, 0, "PUBLIC", "SUPERPRIV", 1));
        // Rows ending 1 are added, the AU row ending 3 is dropped and the AG row ending 9, as
        // listed, is kept.
        assertEquals(OK, call("SajsAPIModifyGroup", s, "AG", "AH"));
        // The group rename shows in the access list's rows.
        assertEquals(List.of("2", "Second", "0", "9", "2", "AH", "SUPERPRIV", "0", "9", "0", "PUBLIC", "SUPERPRIV"),
            names("SajsAPIListAccessLists1", s, "ACL1"));
        assertEquals(OK, call("SajsAPIDeleteGroup", s, "AH"));
        // Deleting group AH leaves one row.
        assertEquals("1", names("SajsAPIListAccessLists1", s, "ACL1").get(0));
        // An unknown user in a row is refused with 3011.
        assertEquals("3011", call("SajsAPIUpdateAccessList", s, 1, 2, "ACL1", "Second", 3, "NOBODY", "SUPERPRIV", 1).get(0));
        assertEquals("9103", call("SajsAPIUpdateAccessList", s, 0, 1, "ACL1", "Again").get(0));
        assertEquals(OK, call("SajsAPIUpdateAccessList", s, 0, 3, "ACL1", ""));
        assertFalse(names("SajsAPIListAccessLists", s).contains("ACL1"));
        assertFalse(names("SajsAPIWBNewInit", s).contains("ACL1"));
        assertEquals("9102", call("SajsAPIListAccessLists1", s, "ACL1").get(0));
        assertEquals(OK, call("SajsAPIDeleteUser", s, "AU"));
    }

    @Test
    void refusesBadInput() throws Exception {
        // 999 is not a logged-on session, so the request is refused with 9101.
        assertEquals(List.of("9101", "The session or handle is not that of a logged-on session.", "9101"),
            call("SajsAPIAddUser", 999, "X", "PW", "SUPERPRIV", "", ""));
        assertEquals(List.of("3011", "The user ID is not known to the library server.", "3011"),
            call("SajsAPIModifyPassword", s, "NOBODY", "PW", "", "", ""));
        assertEquals(List.of("9103", "An entry of that name already exists.", "9103"),
            call("SajsAPIAddUser", s, "ADMIN", "PW", "SUPERPRIV", "", ""));
        // An unknown privilege set is refused with 9102.
        assertEquals("9102", call("SajsAPIAddUser", s, "X", "PW", "NOPE", "", "").get(0));
        assertEquals("9102", call("SajsAPIModifyPrivName", s, "ADMIN", "", "NOPE", "", "").get(0));
        assertEquals("9102", call("SajsAPIListUsersInGroup", s, "NOGROUP").get(0));
        assertEquals(OK, call("SajsAPIAddGroup", s, "GX"));
        assertEquals("9103", call("SajsAPIAddGroup", s, "GX").get(0));
        // A failure among several users is kept, though a later one succeeds.
        assertEquals("3011", call("SajsAPIAddUserToGroup", s, "GX", 2, "NOBODY", "ADMIN").get(0));
        assertEquals("9103", call("SajsAPICreatePrivSet", s, "SUPERPRIV", "", NONE, "").get(0));
        assertEquals("9102", call("SajsAPIDeletePrivSet", s, "NOPE").get(0));
        assertEquals(OK, call("SajsAPIDeleteGroup", s, "GX"));
    }
}
