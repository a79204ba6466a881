/*
 * Tests the storage-management requests, which run under a handle from client.obsLogon on SMSOBJ1
 * rather than a library session. The tests cover the typed lists of SajsAPISMSList, collections,
 * configurations and device managers, each by create, query, modify and delete, and each new entry
 * shows up in the list of its type. The lines helper turns mixed values into expected reply
 * strings, and configuration and queried build a configuration request and the query reply it
 * should produce.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Storage-management logon and lists, collections, configurations, device managers. */
class SMSTest extends SajsTestServer.Shared {

    /**
     * The expected lists can then mix ints and strings, as in lines(0, 0, 1, "COL1").
     */
    static List<String> lines(Object... values) {
        List<String> lines = new ArrayList<>();
        for (Object value : values)
            lines.add("" + value);
        return lines;
    }

    @Test
    void logsOnListsAndLogsOff() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int h = client.obsLogon("SMSOBJ1");
            // The list type is the first line. Each entry answers a name, the type and a flag.
            assertEquals(lines(0, 0, 1, "MEDIASTG", 2, 0), client.call("SajsAPISMSList", 2, h));
            assertEquals(lines(0, 0, 1, "MEDIASTC", 3, 1), client.call("SajsAPISMSList", 3, h));
            assertEquals(lines(0, 0, 0), client.call("SajsAPIVolumeList", h));
            assertEquals(lines(0, 0, 0), client.call("SajsAPILabelList", h));
            assertEquals(lines(0, 0, 0), client.call("SajsAPIMediaArchiveList", h));
            assertEquals(lines(0, 0), client.call("SajsAPIOBSLogoff", h));
            // Once logged off, the handle is refused by every request, logoff included.
            assertEquals(lines(9101, "The session or handle is not that of a logged-on session.", 9101),
                client.call("SajsAPIVolumeList", h));
            assertEquals("9101", client.call("SajsAPIOBSLogoff", h).get(0));
            // A wrong password answers the code SajsVarConst.SIM_RC_PASSWORD_WRONG.
            assertEquals("" + SajsVarConst.SIM_RC_PASSWORD_WRONG,
                client.call("SajsAPIOBSLogon", "ADMIN", "WRONG", "SMSOBJ1").get(0));
            // There is no object server NOSUCH.
            assertEquals("9102", client.call("SajsAPIOBSLogon", "ADMIN", "PASSWORD", "NOSUCH").get(0));
        }
    }

    @Test
    void createsQueriesModifiesAndDeletesCollections() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int h = client.obsLogon("SMSOBJ1");
            assertEquals(lines(0, 0, 0), client.call("SajsAPISMSCOLInit", h, 0));
            // The collection names management class MGT1 and the group MEDIASTG from the type-2
            // list.
            assertEquals(lines(0, 0), client.call("SajsAPISMSCOLCreate", h, "COL1", "MGT1", "MEDIASTG"));
            assertEquals(lines(0, 0, 1, "COL1", 1, 0), client.call("SajsAPISMSList", 1, h));
            assertEquals(lines(0, 0, "MGT1", "MEDIASTG", 1), client.call("SajsAPISMSCOLQuery", h, "COL1"));
            assertEquals(lines(0, 0), client.call("SajsAPISMSCOLModify", h, "COL1", "MGT2", "MEDIASTG"));
            assertEquals(lines(0, 0, "MGT2", "MEDIASTG", 1), client.call("SajsAPISMSCOLQuery", h, "COL1"));
            assertEquals(lines(9103, "An entry of that name already exists.", 9103),
                client.call("SajsAPISMSCOLCreate", h, "COL1", "MGT1", "MEDIASTG"));
            // NOGROUP is not a known group, so the modify is refused.
            assertEquals("9102", client.call("SajsAPISMSCOLModify", h, "COL1", "MGT1", "NOGROUP").get(0));
            assertEquals(lines(0, 0), client.call("SajsAPISMSCOLDelete", h, "COL1"));
            assertEquals(lines(0, 0, 0), client.call("SajsAPISMSList", 1, h));
            assertEquals("9102", client.call("SajsAPISMSCOLQuery", h, "COL1").get(0));
        }
    }

    /** A configuration's request lines; media = bMediaConfig and the batch sizes, as the request reads them. */
    static Object[] configuration(int h, String name, int timeout, Object... media) {
        // Twelve fixed lines (handle, name, description, "Nightly", 4, timeout and six ints), then
        // the media lines, then seven triples "0i", "30", 60 + i, which make 21 schedule lines.
        // configuration(h, "CFG1", 60, 0, 5, 6) gives 12 + 3 + 21 = 36 lines.
        List<Object> lines = new ArrayList<>(List.of(h, name, "Config " + name, "Nightly", 4, timeout, 30, 120, 300, 10, 20, 30));
        lines.addAll(List.of(media));
        for (int i = 0; i < 7; i++)
            lines.addAll(List.of("0" + i, "30", 60 + i));
        return lines.toArray();
    }

    /** The query's reply to that configuration. */
    static List<String> queried(Object[] sent) {
        List<String> reply = lines(0, 0);
        reply.addAll(lines(sent).subList(2, sent.length - 21));
        // The query answers an extra "100" before the 21 schedule lines.
        reply.add("100");
        reply.addAll(lines(sent).subList(sent.length - 21, sent.length));
        return reply;
    }

    @Test
    void createsQueriesModifiesAndDeletesConfigurations() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int h = client.obsLogon("SMSOBJ1");
            Object[] created = configuration(h, "CFG1", 60, 0, 5, 6);
            assertEquals(lines(0, 0), client.call("SajsAPISMSConfigurationCreate", created));
            assertEquals(lines(0, 0, 1, "CFG1", 7, 0), client.call("SajsAPISMSList", 7, h));
            assertEquals(queried(created), client.call("SajsAPISMSConfigurationQuery", h, "CFG1"));
            // This modify sends eight media lines, starting with 1, where the create sent three
            // starting with 0; the query answers whichever was sent.
            Object[] modified = configuration(h, "CFG1", 90, 1, 1, 12, 0, 24, 5, 6, 2);
            assertEquals(lines(0, 0), client.call("SajsAPISMSConfigurationModify", modified));
            assertEquals(queried(modified), client.call("SajsAPISMSConfigurationQuery", h, "CFG1"));
            // A timeout of -1 is refused as not valid.
            assertEquals(lines(9106, "A value of the request is missing or not valid.", 9106),
                client.call("SajsAPISMSConfigurationCreate", configuration(h, "CFG2", -1, 0, 5, 6)));
            assertEquals(lines(0, 0), client.call("SajsAPISMSConfigurationDelete", h, "CFG1"));
            assertEquals(lines(0, 0, 0), client.call("SajsAPISMSList", 7, h));
            assertEquals("9102", client.call("SajsAPISMSConfigurationQuery", h, "CFG1").get(0));
        }
    }

    @Test
    void createsQueriesModifiesAndDeletesDeviceManagers() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int h = client.obsLogon("SMSOBJ1");
            assertEquals(lines(0, 0, 28), client.call("SajsAPISMSDMInit", h));
            assertEquals(lines(0, 0), client.call("SajsAPISMSDMCreate", h, "DM1", "Disks", "C and D", "-q", 12, 2, 1));
            assertEquals(lines(0, 0, 1, "DM1", 5, 0), client.call("SajsAPISMSList", 5, h));
            // The query answers the last two values in reverse order: 2 and 1 were sent, 1 and 2
            // come back.
            assertEquals(lines(0, 0, "Disks", "C and D", "-q", 12, 1, 2), client.call("SajsAPISMSDMQuery", h, "DM1"));
            assertEquals(lines(0, 0), client.call("SajsAPISMSDMModify", h, "DM1", "Disk", "E", "", 16, 3, 0));
            assertEquals(lines(0, 0, "Disk", "E", "", 16, 0, 3), client.call("SajsAPISMSDMQuery", h, "DM1"));
            // The same request with 1 in place of 12 is refused as not valid.
            assertEquals("9106", client.call("SajsAPISMSDMCreate", h, "DM2", "Floppy", "A", "", 1, 2, 1).get(0));
            assertEquals(lines(0, 0), client.call("SajsAPISMSDMDelete", h, "DM1"));
            assertEquals(lines(0, 0, 0), client.call("SajsAPISMSList", 5, h));
            // DM1 is gone, so a second delete answers not found.
            assertEquals("9102", client.call("SajsAPISMSDMDelete", h, "DM1").get(0));
        }
    }
}
