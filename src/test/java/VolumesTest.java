/*
 * Tests the three kinds of volume, ADSM volumes, file systems and plain volumes, on the object
 * server OBJSRVV, made once for the class. Each request sends the handle h as its first line
 * through client.call. The tests share the server's state, so the names a test uses are not used
 * again in another test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ADSM volumes, file systems and volumes, in the seeded group MEDIASTG. */
class VolumesTest extends SajsTestServer.Shared {

    static final List<String> OK = List.of("0", "0");
    static SajsTestServer.Client client;
    static int h;

    @BeforeAll
    static void connect() throws Exception {
        client = server.connect();
        h = client.obsLogon("OBJSRVV");
    }

    @AfterAll
    static void disconnect() throws Exception {
        client.close();
    }

    @Test
    void createsQueriesRenamesAdsmVolumes() throws Exception {
        // Init lists a count and the classes, then a count and the groups.
        assertEquals(List.of("0", "0", "1", "MEDIASTC", "1", "MEDIASTG"), client.call("SajsAPISMSADSMInit", h));
        // Arguments: name, state, class, a group count, then the groups.
        assertEquals(OK, client.call("SajsAPISMSADSMCreate", h, "tape1", "A", "MEDIASTC", 1, "MEDIASTG"));
        assertEquals(List.of("0", "0", "MEDIASTC", "0", "U", "1", "MEDIASTG"),
            client.call("SajsAPISMSADSMQuery", h, "ADSM: tape1"));
        // a rename keeping its group links the group to the new name, once the update has made it
        assertEquals(OK, client.call("SajsAPISMSADSMModify", h, "tape1", "ADSM: tape3", "A", "MEDIASTC", 1, "MEDIASTG"));
        // The query finds the volume without its ADSM: prefix too.
        assertEquals(List.of("0", "0", "MEDIASTC", "0", "A", "1", "MEDIASTG"), client.call("SajsAPISMSADSMQuery", h, "tape3"));
        // A group count of 0 drops MEDIASTG.
        assertEquals(OK, client.call("SajsAPISMSADSMModify", h, "tape3", "ADSM: tape2", "O", "MEDIASTC", 0));
        assertEquals(List.of("0", "0", "MEDIASTC", "0", "O", "0"), client.call("SajsAPISMSADSMQuery", h, "tape2"));
        // This list takes 4 before the handle.
        List<String> volumes = client.call("SajsAPISMSList", 4, h);
        assertTrue(volumes.contains("ADSM: tape2"));
        assertFalse(volumes.contains("ADSM: tape1"));
        assertEquals(List.of("9103", "An entry of that name already exists.", "9103"),
            client.call("SajsAPISMSADSMCreate", h, "tape2", "A", "MEDIASTC", 0));
    }

    @Test
    void createsQueriesRenamesFileSystems() throws Exception {
        // Then a count of 2 and each file system with its device, and a last 0.
        assertEquals(List.of("0", "0", "1", "MEDIASTC", "1", "MEDIASTG", "2", "/smsdata1", "/dev/smslv01",
            "/smsdata2", "/dev/smslv02", "0"), client.call("SajsAPISMSFILEInit", h));
        assertEquals(OK, client.call("SajsAPISMSFILECreate", h, "/smsdata1", "A", "MEDIASTC", 1, "MEDIASTG",
            "/smsdata1/obj", "/dev/smslv01", ""));
        // Unlike the other kinds, the second field here is 512000, not 0.
        assertEquals(List.of("0", "0", "MEDIASTC", "512000", "U", "1", "MEDIASTG", "/smsdata1/obj", "/dev/smslv01", ""),
            client.call("SajsAPISMSFILEQuery", h, "/smsdata1"));
        assertEquals(OK, client.call("SajsAPISMSFILEModify", h, "/smsdata1", "/smsdata2", "A", "MEDIASTC", 1,
            "MEDIASTG", "/smsdata2/obj", "/dev/smslv02", ""));
        assertEquals(List.of("0", "0", "MEDIASTC", "512000", "A", "1", "MEDIASTG", "/smsdata2/obj", "/dev/smslv02", ""),
            client.call("SajsAPISMSFILEQuery", h, "/smsdata2"));
        // After the rename the old name is gone.
        assertEquals("9102", client.call("SajsAPISMSFILEQuery", h, "/smsdata1").get(0));
        assertEquals(List.of("9102", "The named entry was not found.", "9102"), client.call("SajsAPISMSFILECreate",
            h, "/smsdata3", "A", "NOCLASS", 0, "", "", ""));
    }

    @Test
    void createsQueriesRenamesVolumes() throws Exception {
        assertEquals(List.of("0", "0", "1", "MEDIASTC", "1", "MEDIASTG"), client.call("SajsAPISMSVOLInit", h));
        assertEquals(OK, client.call("SajsAPISMSVOLCreate", h, "VOL1", "A", "MEDIASTC", 1, "MEDIASTG"));
        assertEquals(List.of("0", "0", "MEDIASTC", "0", "U", "1", "MEDIASTG"), client.call("SajsAPISMSVOLQuery", h, "VOL1"));
        assertEquals(OK, client.call("SajsAPISMSVOLModify", h, "VOL1", "VOL2", "F", "MEDIASTC", 1, "MEDIASTG"));
        assertEquals(List.of("0", "0", "MEDIASTC", "0", "F", "1", "MEDIASTG"), client.call("SajsAPISMSVOLQuery", h, "VOL2"));
        assertEquals("9102", client.call("SajsAPISMSVOLQuery", h, "VOL1").get(0));
        // the rename moved the group links: a new volume of the old name has none
        assertEquals(OK, client.call("SajsAPISMSVOLCreate", h, "VOL1", "U", "MEDIASTC", 0));
        assertEquals(List.of("0", "0", "MEDIASTC", "0", "U", "0"), client.call("SajsAPISMSVOLQuery", h, "VOL1"));
        // Renaming onto the existing VOL2 is refused with 9103.
        assertEquals("9103", client.call("SajsAPISMSVOLModify", h, "VOL1", "VOL2", "U", "MEDIASTC", 0).get(0));
    }

    @Test
    void listsAndDeletesVolumesOfEachKind() throws Exception {
        // Its reply is not checked.
        client.call("SajsAPISMSVOLCreate", h, "VOL8", "U", "MEDIASTC", 0);
        assertEquals(OK, client.call("SajsAPISMSADSMCreate", h, "tape9", "A", "MEDIASTC", 1, "MEDIASTG"));
        assertEquals(OK, client.call("SajsAPISMSFILECreate", h, "/smsdata9", "A", "MEDIASTC", 1, "MEDIASTG",
            "/smsdata9/obj", "/dev/smslv09", ""));
        assertEquals(OK, client.call("SajsAPISMSVOLCreate", h, "VOL9", "A", "MEDIASTC", 1, "MEDIASTG"));
        // containsAll checks only that the names and the values 99 and 0 are present, not where
        // they are.
        for (String list : List.of("SajsAPIVolumeList", "SajsAPILabelList"))
            assertTrue(client.call(list, h).containsAll(List.of("ADSM: tape9", "99", "/smsdata9", "0", "VOL9")));
        assertEquals(OK, client.call("SajsAPISMSADSMDelete", h, "tape9"));
        assertEquals(OK, client.call("SajsAPISMSFILEDelete", h, "/smsdata9"));
        assertEquals(OK, client.call("SajsAPISMSVOLDelete", h, "VOL9"));
        List<String> volumes = client.call("SajsAPIVolumeList", h);
        for (String gone : List.of("ADSM: tape9", "/smsdata9", "VOL9"))
            assertFalse(volumes.contains(gone));
        // A deleted volume is not found: 9102.
        assertEquals("9102", client.call("SajsAPISMSVOLQuery", h, "VOL9").get(0));
    }
}
