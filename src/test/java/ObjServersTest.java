/*
 * Tests object servers and the collections defined on them, on the shared test server. The first
 * test creates an object server, then registers an SMS server and a UT server named after it, and
 * expects SajsAPIOSGetInfo to answer the fields of all three in one reply. The second test defines
 * collections on a fresh object server, lists them in three forms and removes them, then deletes
 * the server.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

/** Object servers with their companions, and the collections defined on them. */
class ObjServersTest extends SajsTestServer.Shared {

    @Test
    void createsListsReadsAndDeletesObjectServers() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            // Lines: name, flag 1, host, port 7001, 2, system AIX, then TX1, LU1, CX1 and 0.
            assertEquals(List.of("0", "0"), client.call("SajsAPIOBJServer", s, "OBJSRV1", 1, "host1", 7001, 2, "AIX",
                "TX1", "LU1", "CX1", 0));
            // The SMS server companion is named OBJSRV1ADMIN and uses port 7002.
            assertEquals(List.of("0", "0"), client.call("SajsAPISMSServer", s, "host1", "OBJSRV1ADMIN", 7002, 3, "AIX",
                "TX2", "CX2"));
            // The UT server companion is named OBJSRV1.REXE and uses port 7003.
            assertEquals(List.of("0", "0"), client.call("SajsAPIUTServer", s, "OBJSRV1.REXE", "host1", 7003, 4, "AIX",
                "TX3", "CX3"));
            assertEquals(List.of("0", "0", "1", "OBJSRV1", "AIX", "0"), client.call("SajsAPIObjectServerList", s));
            assertEquals(List.of("0", "0", "1", "OBJSRV1", "1"), client.call("SajsAPIListObjServ", s));
            // The object server's own fields come first, then those of OBJSRV1.REXE and then those
            // of OBJSRV1ADMIN.
            assertEquals(List.of("0", "0", "host1", "TX1", "CX1", "LU1", "1", "2", "7001", "AIX",
                "OBJSRV1.REXE", "TX3", "CX3", "7003", "4", "OBJSRV1ADMIN", "TX2", "CX2", "7002", "3"),
                client.call("SajsAPIOSGetInfo", s, "OBJSRV1"));
            // The name is taken, even though the host differs.
            assertEquals(List.of("9103", "An entry of that name already exists.", "9103"), client.call(
                "SajsAPIOBJServer", s, "OBJSRV1", 1, "host2", 7001, 2, "AIX", "", "", "", 0));
            assertEquals(List.of("0", "0"), client.call("SajsAPIOSDelete", s, "OBJSRV1"));
            assertEquals(List.of("0", "0", "0"), client.call("SajsAPIListObjServ", s));
            assertEquals(List.of("9102", "The named entry was not found.", "9102"),
                client.call("SajsAPIOSGetInfo", s, "OBJSRV1"));
            // s + 100 is not a logged-on session.
            assertEquals("9101", client.call("SajsAPIObjectServerList", s + 100).get(0));
        }
    }

    @Test
    void definesListsAndDeletesCollections() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            // This set-up call's reply is not checked.
            client.call("SajsAPIOBJServer", s, "OBJSRV2", 0, "host", 7001, 2, "AIX", "", "", "", 0);
            // Action 0 defines a collection on the server; action 1 removes it.
            assertEquals(List.of("0", "0"), client.call("SajsAPIDefineOBSCollection", s, 0, "OBJSRV2", "COLL.A"));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDefineOBSCollection", s, 0, "OBJSRV2", "COLL.B"));
            // Defining the same collection twice gives its own code, 8489.
            assertEquals(List.of("8489", "The collection is already defined on the object server.", "8489"),
                client.call("SajsAPIDefineOBSCollection", s, 0, "OBJSRV2", "COLL.A"));
            assertEquals(List.of("0", "0", "2", "COLL.A", "COLL.B"), client.call("SajsAPIOBSCollection", s, "OBJSRV2"));
            // Each collection takes three lines here: name, server value and one more line. That
            // third line is not compared, only reused as expected by the next request.
            List<String> codes = client.call("SajsAPIListObjServColl", s, "DL", "OBJSRV2");
            // The line after the server's name in SajsAPIListObjServ is what each collection line
            // expects.
            String server = client.call("SajsAPIListObjServ", s).get(4);
            assertEquals(List.of("0", "0", "2", "COLL.A", server, "COLL.B", server),
                List.of(codes.get(0), codes.get(1), codes.get(2), codes.get(3), codes.get(4), codes.get(6),
                    codes.get(7)));
            // The "VI" form groups the collections under their server with its count.
            assertEquals(List.of("0", "0", "1", "OBJSRV2", server, "2", "COLL.A", server, codes.get(5),
                "COLL.B", server, codes.get(8)), client.call("SajsAPIListObjServColl1", s, "VI"));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDefineOBSCollection", s, 1, "OBJSRV2", "COLL.A"));
            assertEquals(List.of("0", "0", "1", "COLL.B"), client.call("SajsAPIOBSCollection", s, "OBJSRV2"));
            // COLL.A is gone, so removing it again answers not found; so does an unknown server.
            assertEquals("9102", client.call("SajsAPIDefineOBSCollection", s, 1, "OBJSRV2", "COLL.A").get(0));
            assertEquals("9102", client.call("SajsAPIOBSCollection", s, "NOSUCH").get(0));
            // An empty collection name is refused as not valid.
            assertEquals("9106", client.call("SajsAPIDefineOBSCollection", s, 0, "OBJSRV2", "").get(0));
            assertEquals(List.of("0", "0"), client.call("SajsAPIOSDelete", s, "OBJSRV2"));
        }
    }
}
