/*
 * Calls the workbasket and workflow requests on the test server and checks each reply list entry
 * by entry. A @BeforeAll creates the PUBLIC access list once, and every create and modify here
 * names it. Each test logs on over its own connection and passes that session handle to every
 * call. Replies open with the error code; failures add its text and repeat the code. Both tests
 * share the one server store, so each deletes everything it made before it ends, or the exact
 * counts the other test asserts would fail.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Workbaskets, and workflows that route through them. */
class WorkflowTest extends SajsTestServer.Shared {

    /**
     * Runs once before both tests; the access list it makes stays for the whole class, since
     * nothing here deletes it.
     */
    @BeforeAll
    static void makeAccessList() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            client.accessList(client.logon(), "PUBLIC");
        }
    }

    @Test
    void createsListsChangesAndDeletesWorkbaskets() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            // The three numbers passed here, 1, 0 and 1, come back from GetInfo at indices 6 to 8
            // of its reply.
            assertEquals(List.of("0", "0"), client.call("SajsAPIWBCreate", s, "INBOX", "PUBLIC", 1, 0, 1, "exitfn", "exitdll"));
            assertEquals(List.of("0", "0"), client.call("SajsAPIWBCreate", s, "SPARE", "PUBLIC", 0, 0, 0, "", ""));
            assertEquals(List.of("0", "0", "2", "INBOX", "SPARE"), client.call("SajsAPIWorkbasketList", s));
            assertEquals(List.of("0", "0", "PUBLIC", "exitfn", "exitdll", "0", "1", "0", "1", "1", "PUBLIC", "exitfn",
                "exitdll"), client.call("SajsAPIWBGetInfo", s, "INBOX"));
            // Renames INBOX to INTRAY and changes the flags to 0, 1, 0; the next GetInfo shows
            // them at indices 6 to 8, under the new name only.
            assertEquals(List.of("0", "0"),
                client.call("SajsAPIWBModify", s, "INBOX", "PUBLIC", "INTRAY", 0, 1, 0, "fn2", "dll2"));
            assertEquals(List.of("0", "0", "PUBLIC", "fn2", "dll2", "0", "0", "1", "0", "1", "PUBLIC", "fn2", "dll2"),
                client.call("SajsAPIWBGetInfo", s, "INTRAY"));
            // After the count, each listed workbasket takes three entries: an id, its name and a
            // 0. The ids at indices 3 and 6 are left out of the check because the server picks
            // them.
            List<String> listed = client.call("SajsAPIListWorkBaskets", s);
            assertEquals(List.of("0", "0", "2", "INTRAY", "0", "SPARE", "0"),
                List.of(listed.get(0), listed.get(1), listed.get(2), listed.get(4), listed.get(5), listed.get(7), listed.get(8)));
            // Deletes SPARE by the id at index 6, while the next call deletes INTRAY by name, so
            // both ways of deleting are covered.
            assertEquals(List.of("0", "0"), client.call("SajsAPIDeleteWorkBasket", s, listed.get(6)));
            assertEquals(List.of("0", "0"), client.call("SajsAPIWBDelete", s, "INTRAY"));
            assertEquals(List.of("0", "0", "0"), client.call("SajsAPIWorkbasketList", s));
            // Errors: bad session, unknown access list, duplicate, unknown name or id.
            assertEquals(List.of("9101", "The session or handle is not that of a logged-on session.", "9101"),
                client.call("SajsAPIWorkbasketList", -1));
            assertEquals(List.of("9102", "The named entry was not found.", "9102"),
                client.call("SajsAPIWBCreate", s, "X", "NOACL", 0, 0, 0, "", ""));
            // Not checked: it only makes X so that the same create, repeated, must answer 9103; X
            // is deleted again at the end of the test.
            client.call("SajsAPIWBCreate", s, "X", "PUBLIC", 0, 0, 0, "", "");
            assertEquals(List.of("9103", "An entry of that name already exists.", "9103"),
                client.call("SajsAPIWBCreate", s, "X", "PUBLIC", 0, 0, 0, "", ""));
            assertEquals("9102", client.call("SajsAPIWBGetInfo", s, "NONE").get(0));
            assertEquals("9102", client.call("SajsAPIDeleteWorkBasket", s, "NOID").get(0));
            assertEquals(List.of("0", "0"), client.call("SajsAPIWBDelete", s, "X"));
        }
    }

    @Test
    void routesWorkflowsThroughWorkbaskets() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            client.call("SajsAPIWBCreate", s, "SCAN", "PUBLIC", 0, 0, 0, "", "");
            client.call("SajsAPIWBCreate", s, "CHECK", "PUBLIC", 0, 0, 0, "", "");
            // With no workflow yet, the reply lists the two workbaskets in creation order, then
            // one access list, PUBLIC.
            assertEquals(List.of("0", "0", "2", "SCAN", "CHECK", "1", "PUBLIC"), client.call("SajsAPIWFNewInit", s));
            // The 2 is the route's length, followed by its workbaskets in route order, CHECK
            // before SCAN, which GetInfo echoes at the end of its reply.
            assertEquals(List.of("0", "0"), client.call("SajsAPIWFCreate", s, "CLAIMS", 1, "PUBLIC", 2, "CHECK", "SCAN"));
            assertEquals(List.of("0", "0", "1", "CLAIMS"), client.call("SajsAPIWorkflowList", s));
            assertEquals(List.of("0", "0", "1", "2", "SCAN", "CHECK", "1", "PUBLIC", "PUBLIC", "2", "CHECK", "SCAN"),
                client.call("SajsAPIWFGetInfo", s, "CLAIMS"));
            // Renames CLAIMS to CASES and changes its flag from 1 to 0, which the later GetInfo
            // shows at index 2.
            assertEquals(List.of("0", "0"), client.call("SajsAPIWFModify", s, "CLAIMS", "CASES", 0));
            // A routed workbasket can't go; renaming it renames it in the route.
            assertEquals("9104", client.call("SajsAPIWBDelete", s, "SCAN").get(0));
            // SCAN is renamed while CASES still routes through it; the next reply shows SCANS both
            // in the workbasket list and in the route.
            client.call("SajsAPIWBModify", s, "SCAN", "PUBLIC", "SCANS", 0, 0, 0, "", "");
            assertEquals(List.of("0", "0", "0", "2", "SCANS", "CHECK", "1", "PUBLIC", "PUBLIC", "2", "CHECK", "SCANS"),
                client.call("SajsAPIWFGetInfo", s, "CASES"));
            assertEquals(List.of("0", "0"), client.call("SajsAPIWFCreate", s, "SHORT", 0, "PUBLIC", 1, "CHECK"));
            // Same three-entry layout as the workbasket list: id, name, 0. The id at index 6 is
            // SHORT's.
            List<String> listed = client.call("SajsAPIListWorkFlows", s);
            assertEquals(List.of("0", "0", "2", "CASES", "0", "SHORT", "0"),
                List.of(listed.get(0), listed.get(1), listed.get(2), listed.get(4), listed.get(5), listed.get(7), listed.get(8)));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDeleteWorkFlow", s, listed.get(6)));
            assertEquals(List.of("0", "0"), client.call("SajsAPIWFDelete", s, "CASES"));
            assertEquals(List.of("0", "0", "0"), client.call("SajsAPIWorkflowList", s));
            // Errors: unknown workbasket, duplicate, unknown name (GetInfo still sends cmdHistory).
            assertEquals("9102", client.call("SajsAPIWFCreate", s, "BAD", 0, "PUBLIC", 1, "NOWB").get(0));
            // A route of length 0 is accepted; the 9103 on the repeated create shows that ONE was
            // made.
            client.call("SajsAPIWFCreate", s, "ONE", 0, "PUBLIC", 0);
            assertEquals("9103", client.call("SajsAPIWFCreate", s, "ONE", 0, "PUBLIC", 0).get(0));
            assertEquals(List.of("9102", "The named entry was not found.", "9102", "0"),
                client.call("SajsAPIWFGetInfo", s, "NONE"));
            assertEquals("9102", client.call("SajsAPIWFDelete", s, "NONE").get(0));
            // Cleanup comes last and in this order: the workflows go first, since deleting a
            // routed workbasket answers 9104.
            client.call("SajsAPIWFDelete", s, "ONE");
            client.call("SajsAPIWBDelete", s, "SCANS");
            client.call("SajsAPIWBDelete", s, "CHECK");
        }
    }
}
