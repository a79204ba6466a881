/*
 * Tests storage-management requests on the object server OBJSRVST, made once for the class. One
 * client and one handle are shared by all its tests, so each test deletes what it creates and the
 * entity lists go back to the seeded entries. sms puts the handle in front of a request's lines,
 * and ok builds the expected reply of a request that worked. Entity-list numbers pick a kind: 2
 * groups, 3 classes, 6 migration policies, 13 media archivers.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Storage groups, storage classes, migration policies, media archivers, and the
 * media server and staging area. Each test removes what it makes (but a last volume), so the lists
 * hold the seeds only.
 */
class StorageTest extends SajsTestServer.Shared {

    static SajsTestServer.Client client;
    static int handle;

    @BeforeAll
    static void connect() throws Exception {
        client = server.connect();
        // Creates object server OBJSRVST through a fresh library logon, then logs on to it; the
        // returned handle is the first line of each sms request.
        handle = client.obsLogon("OBJSRVST");
    }

    @AfterAll
    static void disconnect() throws Exception {
        // Only the socket is closed; Shared's @AfterAll, which JUnit runs after this one, stops
        // the server.
        client.close();
    }

    /** Sends a storage-management request: the handle, then its lines. */
    static List<String> sms(String request, Object... lines) throws Exception {
        // Example: sms("SajsAPISMSStgGrpQuery", "GRP1") becomes call with handle then GRP1, so the
        // server gets the request, 0, 0, the handle and GRP1.
        List<Object> all = new ArrayList<>(List.of(handle));
        all.addAll(List.of(lines));
        return client.call(request, all.toArray());
    }

    /** The reply to a request that worked: 0 twice, then its results. */
    static List<String> ok(String... results) {
        // Example: ok("1", "LOC1") gives 0, 0, 1, LOC1.
        List<String> reply = new ArrayList<>(List.of("0", "0"));
        reply.addAll(List.of(results));
        return reply;
    }

    @Test
    void storageGroups() throws Exception {
        // The create's two numbers, 3 and 0, come back as the last two fields of the query.
        assertEquals(ok(), sms("SajsAPISMSStgGrpCreate", "GRP1", "Group one", 3, 0));
        assertEquals(ok("Group one", "3", "0"), sms("SajsAPISMSStgGrpQuery", "GRP1"));
        // An entity list replies with a count and then the names: the seeded MEDIASTG plus GRP1.
        assertEquals(ok("2", "MEDIASTG", "GRP1"), sms("SajsAPISMSStorageClassEntityList", 2));
        assertEquals(ok(), sms("SajsAPISMSStgGrpModify", "GRP1", "Group 1", 5, 0, 0));
        assertEquals(ok("Group 1", "5", "0"), sms("SajsAPISMSStgGrpQuery", "GRP1"));
        // A duplicate name is refused with 9103; the code stands both before and after the
        // message.
        assertEquals(List.of("9103", "An entry of that name already exists.", "9103"),
            sms("SajsAPISMSStgGrpCreate", "GRP1", "again", 3, 0));
        assertEquals(ok(), sms("SajsAPISMSStgGrpDelete", "GRP1"));
        assertEquals(ok("1", "MEDIASTG"), sms("SajsAPISMSStorageClassEntityList", 2));
        assertEquals("9102", sms("SajsAPISMSStgGrpQuery", "GRP1").get(0));
        // Deleting the seeded group MEDIASTG is refused with 9104.
        assertEquals("9104", sms("SajsAPISMSStgGrpDelete", "MEDIASTG").get(0));
    }

    @Test
    void storageClasses() throws Exception {
        assertEquals(ok(), sms("SajsAPISMSStorageClassCreate", 1, "LOC1", 0));
        // Kind 2 takes an object server, a collection and a third value (RSTC), where kind 1 takes
        // only a number.
        assertEquals(ok(), sms("SajsAPISMSStorageClassCreate", 2, "REM1", "OBJSRVR", "COLL.R", "RSTC"));
        assertEquals(ok("1", "LOC1"), sms("SajsAPISMSStorageClassQuery", "LOC1"));
        assertEquals(ok("2", "OBJSRVR", "COLL.R", "REM1"), sms("SajsAPISMSStorageClassQuery", "REM1"));
        assertEquals(ok("3", "MEDIASTC", "LOC1", "REM1"), sms("SajsAPISMSStorageClassEntityList", 3));
        // LOC1 was created with 0, and its associated-entity list has a count of 0.
        assertEquals(ok("0"), sms("SajsAPISMSStorageClassQueryAssociateEntity", "LOC1"));
        assertEquals(ok(), sms("SajsAPISMSStorageClassModify", "LOC1", 1, "LOC2", 0, 0));
        assertEquals(ok(), sms("SajsAPISMSStorageClassModify", "REM1", 2, "OBJSRVS", "COLL.S", "RSTC"));
        assertEquals(ok("1", "LOC2"), sms("SajsAPISMSStorageClassQuery", "LOC2"));
        assertEquals(ok("2", "OBJSRVS", "COLL.S", "RSTC"), sms("SajsAPISMSStorageClassQuery", "REM1"));
        assertEquals("9103", sms("SajsAPISMSStorageClassCreate", 1, "LOC2", 0).get(0));
        assertEquals(ok(), sms("SajsAPISMSStorageClassDelete", "LOC2"));
        assertEquals(ok(), sms("SajsAPISMSStorageClassDelete", "REM1"));
        assertEquals(ok("1", "MEDIASTC"), sms("SajsAPISMSStorageClassEntityList", 3));
        assertEquals("9102", sms("SajsAPISMSStorageClassQuery", "LOC1").get(0));
    }

    @Test
    void migrationPolicies() throws Exception {
        // MIGInit lists 0, then the one storage class MEDIASTC.
        assertEquals(ok("0", "1", "MEDIASTC"), sms("SajsAPISMSMIGInit"));
        // Two steps, each a number and a class; the reply's 2 matches that count.
        assertEquals(ok("2"), sms("SajsAPISMSMIGCreate", "POL1", 2, 30, "MEDIASTC", 60, "MEDIASTC"));
        assertEquals(ok("1", "POL1"), sms("SajsAPISMSStorageClassEntityList", 6));
        // The query gives the steps, then the same 0, 1 and MEDIASTC that MIGInit listed.
        assertEquals(ok("2", "30", "MEDIASTC", "60", "MEDIASTC", "0", "1", "MEDIASTC"), sms("SajsAPISMSMIGQuery", "POL1"));
        sms("SajsAPISMSStorageClassCreate", 1, "LOC3", 0);
        // Renames POL1 to POL2 and sets one step, 90 to LOC3.
        assertEquals(ok(), sms("SajsAPISMSMIGModify", "POL1", "POL2", 1, 90, "LOC3"));
        assertEquals(ok(), sms("SajsAPISMSStorageClassModify", "LOC3", 1, "LOC4", 0, 0));
        // The class rename to LOC4 shows in the policy's step, and the class list after it now
        // counts two classes.
        assertEquals(ok("1", "90", "LOC4", "0", "2", "MEDIASTC", "LOC4"), sms("SajsAPISMSMIGQuery", "POL2"));
        // A class that a policy still uses is refused with 9954; it is deleted once POL2 is gone.
        assertEquals("9954", sms("SajsAPISMSStorageClassDelete", "LOC4").get(0));
        assertEquals("9102", sms("SajsAPISMSMIGQuery", "POL1").get(0));
        // An unknown class is refused with 9102; this reply has one more field, 1.
        assertEquals(List.of("9102", "The named entry was not found.", "9102", "1"),
            sms("SajsAPISMSMIGCreate", "POL3", 1, 10, "NOSUCH"));
        assertEquals(ok(), sms("SajsAPISMSMIGDelete", "POL2"));
        assertEquals(ok("0"), sms("SajsAPISMSStorageClassEntityList", 6));
        assertEquals(ok(), sms("SajsAPISMSStorageClassDelete", "LOC4"));
    }

    @Test
    void mediaArchivers() throws Exception {
        // The last field, given as A, reads back as U in the query below; 5000 reads back as
        // 5000.0.
        assertEquals(ok(), sms("SajsAPISMSMediaArchiverCreate", "ARC1", 1, 5000, "A"));
        assertEquals(ok("1", "5000.0", "U"), sms("SajsAPISMSMediaArchiverQuery", "ARC1"));
        assertEquals(ok("1", "ARC1"), sms("SajsAPISMSStorageClassEntityList", 13));
        // The archive list gives a count, ARC1 and 181.
        assertEquals(ok("1", "ARC1", "181"), sms("SajsAPIMediaArchiveList"));
        // Arguments: old name, new name, 3, 7000, F, U; the query below shows F.
        assertEquals(ok(), sms("SajsAPISMSMediaArchiverModify", "ARC1", "ARC1", 3, 7000, "F", "U"));
        assertEquals(ok("3", "7000.0", "F"), sms("SajsAPISMSMediaArchiverQuery", "ARC1"));
        assertEquals("9103", sms("SajsAPISMSMediaArchiverCreate", "ARC1", 1, 5000, "U").get(0));
        assertEquals(ok(), sms("SajsAPISMSMediaArchiverDelete", "ARC1"));
        assertEquals(ok("0"), sms("SajsAPISMSStorageClassEntityList", 13));
        assertEquals(ok("0"), sms("SajsAPIMediaArchiveList"));
        assertEquals("9102", sms("SajsAPISMSMediaArchiverQuery", "ARC1").get(0));
        // linking ARCZ, which a Modify linked already, fails: the create answers the link's code
        assertEquals(ok(), sms("SajsAPISMSMediaArchiverCreate", "ARCC", 1, 10, "U"));
        assertEquals(ok(), sms("SajsAPISMSMediaArchiverModify", "ARCC", "ARCZ", 1, 10, "A", "U"));
        assertEquals("9958", sms("SajsAPISMSMediaArchiverCreate", "ARCZ", 1, 10, "A").get(0));
        assertEquals(ok(), sms("SajsAPISMSMediaArchiverDelete", "ARCC"));
    }

    @Test
    void mediaServerAndStagingArea() throws Exception {
        // The seeded media server; the fourth field, 1, is not among the modify's values and stays
        // 1.
        assertEquals(ok("MEDIASRV", "OPTICAL", "MEDIAGRP", "1", "1.0E8", "0.0", "80", "60", "7500"),
            sms("SajsAPISMSMediaServerQuery"));
        // Numbers come back in Java double form: 2e8 as 2.0E8 and 1000 as 1000.0.
        assertEquals(ok(), sms("SajsAPISMSMediaServerModify", "MEDIASRV", "MSRV2", "DISK", "GRP2", 2e8, 1000, 85, 65, 7600));
        assertEquals(ok("MSRV2", "DISK", "GRP2", "1", "2.0E8", "1000.0", "85", "65", "7600"),
            sms("SajsAPISMSMediaServerQuery"));
        // A value of 150, where 85 was taken, is refused with 9106.
        assertEquals("9106", sms("SajsAPISMSMediaServerModify", "MSRV2", "MSRV2", "DISK", "GRP2", 2e8, 0, 150, 65, 7600).get(0));
        assertEquals(ok("STAGING", "5.0E7", "0.0", "90", "70"), sms("SajsAPISMSStagingAreaQuery"));
        assertEquals(ok(), sms("SajsAPISMSStagingAreaModify", "STAGING", "STAGE2", 6e7, 500, 95, 75));
        assertEquals(ok("STAGE2", "6.0E7", "500.0", "95", "75"), sms("SajsAPISMSStagingAreaQuery"));
        // An empty new name is refused with 9106.
        assertEquals("9106", sms("SajsAPISMSStagingAreaModify", "STAGE2", "", 6e7, 500, 95, 75).get(0));
        // Calls client.call directly so the handle can be a wrong one; a handle that is not logged
        // on gets 9101.
        assertEquals("9101", client.call("SajsAPISMSStagingAreaQuery", handle + 100).get(0));
    }

    /**
     * A group holding a volume, seen by both Init forms, then trading it for another by its entity
     * name; a class linked to a device manager.
     */
    @Test
    void groupsHoldVolumesAndClassesHoldDeviceManagers() throws Exception {
        // The 0 is the volume's group count; the group create below lists 1 volume, VOLX.
        assertEquals(ok(), sms("SajsAPISMSVOLCreate", "VOLX", "F", "MEDIASTC", 0));
        assertEquals(ok(), sms("SajsAPISMSStgGrpCreate", "GRPX", "Group x", 2, 1, "VOLX"));
        // The query gives the description, the two numbers, then each volume with its class and
        // state.
        assertEquals(ok("Group x", "2", "1", "VOLX", "MEDIASTC", "F"), sms("SajsAPISMSStgGrpQuery", "GRPX"));
        for (String init : List.of("SajsAPISMSStgGrpInit", "SajsAPISMSStgGrpInitAIX"))
            assertEquals(ok("2", "1", "VOLX", "MEDIASTC", "F"), sms(init));
        assertEquals(ok(), sms("SajsAPISMSVOLCreate", "VOLY", "F", "MEDIASTC", 0));
        // Adds one volume, VOLY, and removes one, VOLX, in the same modify.
        assertEquals(ok(), sms("SajsAPISMSStgGrpModify", "GRPX", "Group x", 2, 1, "VOLY", 1, "VOLX"));
        assertEquals(ok("Group x", "2", "1", "VOLY", "MEDIASTC", "F"), sms("SajsAPISMSStgGrpQuery", "GRPX"));
        assertEquals(ok(), sms("SajsAPISMSStgGrpDelete", "GRPX"));
        // VOLX outlives the group, with 0 groups; the class comment allows this one leftover
        // volume.
        assertEquals(ok("MEDIASTC", "0", "F", "0"), sms("SajsAPISMSVOLQuery", "VOLX"));
        assertEquals(ok(), sms("SajsAPISMSVOLDelete", "VOLY"));
        assertEquals(ok(), sms("SajsAPISMSDMCreate", "DM1", "DM1", "Drives", "", 4, 1, 1));
        assertEquals(ok(), sms("SajsAPISMSStorageClassCreate", 1, "LOCDM", 1, "DM1"));
        assertEquals(ok("1", "DM1"), sms("SajsAPISMSStorageClassQueryAssociateEntity", "LOCDM"));
        // unlinking a device manager it doesn't hold fails, and the link asked with it isn't made
        assertEquals(ok(), sms("SajsAPISMSDMCreate", "DM2", "DM2", "Drives", "", 4, 1, 1));
        assertEquals("9102", sms("SajsAPISMSStorageClassModify", "LOCDM", 1, "", 1, "DM2", 1, "NODM").get(0));
        assertEquals(ok("1", "DM1"), sms("SajsAPISMSStorageClassQueryAssociateEntity", "LOCDM"));
        assertEquals(ok(), sms("SajsAPISMSDMDelete", "DM2"));
        // DM1 is still linked to LOCDM, so its delete gets 9954; it succeeds once the class is
        // deleted.
        assertEquals("9954", sms("SajsAPISMSDMDelete", "DM1").get(0));
        assertEquals(ok(), sms("SajsAPISMSStorageClassDelete", "LOCDM"));
        assertEquals(ok(), sms("SajsAPISMSDMDelete", "DM1"));
    }
}
