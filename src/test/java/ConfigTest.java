/*
 * Tests national languages and library server configurations on the shared test server.
 * makeAccessList runs once before the tests and creates the access list PUBLIC, which every
 * configuration names. The settings helper builds the request lines for create and modify, and
 * info builds the reply that the get-info request is expected to give for the same settings. The
 * configuration test also checks that a language in use cannot be deleted.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** National languages and library server configurations. */
class ConfigTest extends SajsTestServer.Shared {

    /**
     * Configurations name PUBLIC, so it must exist before any test creates one.
     */
    @BeforeAll
    static void makeAccessList() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            client.accessList(client.logon(), "PUBLIC");
        }
    }

    @Test
    void definesChangesAndDeletesLanguages() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            // Action 0 defines a language, 2 renames it and 1 deletes it.
            assertEquals(List.of("0", "0"), client.call("SajsAPIDefineNatLanguage", s, 0, "German", "DEU"));
            assertEquals(List.of("0", "0", "2", "English", "ENU", "German", "DEU"), client.call("SajsAPIListNatLang", s));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDefineNatLanguage", s, 2, "Deutsch", "DEU"));
            // SajsAPILanguageList answers in the same form as SajsAPIListNatLang.
            assertEquals(List.of("0", "0", "2", "English", "ENU", "Deutsch", "DEU"), client.call("SajsAPILanguageList", s));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDefineNatLanguage", s, 1, "Deutsch", "DEU"));
            assertEquals(List.of("0", "0", "1", "English", "ENU"), client.call("SajsAPIListNatLang", s));
            assertEquals(List.of("8185", "The language already exists.", "8185"),
                client.call("SajsAPIDefineNatLanguage", s, 0, "English", "ENU"));
            // Deleting a language that was never defined answers not found.
            assertEquals("9102", client.call("SajsAPIDefineNatLanguage", s, 1, "Klingon", "KLI").get(0));
            // Session 0 is not logged on.
            assertEquals("9101", client.call("SajsAPIListNatLang", 0).get(0));
        }
    }

    /** The 29 lines of SajsAPILSCreate and SajsAPILSConfigModify; the ints count up from first. */
    static Object[] settings(int s, String name, String language, int first) {
        // The lines are session, name and access list, then eight ints, language, "PFX" and
        // sixteen more ints: 3 + 8 + 2 + 16 = 29. With first = 100, the ints run 100..107 before
        // the language and 108..123 after "PFX".
        List<Object> lines = new ArrayList<>(List.of(s, name, "PUBLIC"));
        IntStream.range(first, first + 8).forEach(lines::add);
        lines.addAll(List.of(language, "PFX"));
        IntStream.range(first + 8, first + 24).forEach(lines::add);
        return lines.toArray();
    }

    /** What SajsAPILSConfigGetInfo answers for those settings. */
    static List<String> info(String language, int first) {
        // The reply repeats the lists that SajsAPILSNewInit gives (one access list, one language),
        // then the settings lines as sent, without the session and name.
        List<String> reply = new ArrayList<>(List.of("0", "0", "1", "PUBLIC", "1", "ENU", "PUBLIC"));
        IntStream.range(first, first + 8).forEach(i -> reply.add("" + i));
        reply.addAll(List.of(language, "PFX"));
        IntStream.range(first + 8, first + 24).forEach(i -> reply.add("" + i));
        return reply;
    }

    @Test
    void createsChangesAndDeletesConfigurations() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            // SajsAPILSNewInit offers the access list and the languages a configuration can use.
            assertEquals(List.of("0", "0", "1", "PUBLIC", "1", "ENU"), client.call("SajsAPILSNewInit", s));
            assertEquals(List.of("0", "0"), client.call("SajsAPILSCreate", settings(s, "CONF1", "ENU", 100)));
            assertEquals(List.of("0", "0", "1", "CONF1"), client.call("SajsAPILSConfigList", s));
            assertEquals(info("ENU", 100), client.call("SajsAPILSConfigGetInfo", s, "CONF1"));
            assertEquals(List.of("0", "0"), client.call("SajsAPILSConfigModify", settings(s, "CONF1", "ENU", 200)));
            assertEquals(info("ENU", 200), client.call("SajsAPILSConfigGetInfo", s, "CONF1"));
            // ENU is used by CONF1, so deleting it is refused.
            assertEquals("9104", client.call("SajsAPIDefineNatLanguage", s, 1, "English", "ENU").get(0));
            assertEquals(List.of("0", "0"), client.call("SajsAPILSConfigDelete", s, "CONF1"));
            assertEquals(List.of("0", "0", "0"), client.call("SajsAPILSConfigList", s));
            // Errors: duplicate, unknown name, unknown language.
            client.call("SajsAPILSCreate", settings(s, "CONF2", "ENU", 0));
            assertEquals(List.of("9103", "An entry of that name already exists.", "9103"),
                client.call("SajsAPILSCreate", settings(s, "CONF2", "ENU", 0)));
            assertEquals(List.of("9102", "The named entry was not found.", "9102"),
                client.call("SajsAPILSConfigGetInfo", s, "CONF1"));
            // CONF1 was deleted above, so modifying it fails.
            assertEquals("9102", client.call("SajsAPILSConfigModify", settings(s, "CONF1", "ENU", 0)).get(0));
            // XXX is not a defined language.
            assertEquals("9102", client.call("SajsAPILSCreate", settings(s, "CONF3", "XXX", 0)).get(0));
            assertEquals("9102", client.call("SajsAPILSConfigDelete", s, "CONF1").get(0));
            // Deletes CONF2, the last configuration this test made.
            client.call("SajsAPILSConfigDelete", s, "CONF2");
        }
    }
}
