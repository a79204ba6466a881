/*
 * Tests the library server's logon and logoff requests against the one server that
 * SajsTestServer.Shared starts for this class, each test opening its own client. The first test
 * changes ADMIN's password and changes it back, and ends with client.logon(), which fails unless
 * the seeded PASSWORD works again for later tests.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

/** Library servers, logon with the DES form of the password, logoff, error texts. */
class SessionTest extends SajsTestServer.Shared {

    @Test
    void logsOnChangesThePasswordAndLogsOff() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            assertEquals(List.of("0", "0"), client.call("SajsAPISAInit"));
            List<String> logon = client.call("SajsAPILogon", "LIBSRVR1", "ADMIN", "PASSWORD", "NEWPASS");
            // A successful logon reply has 20 fields: the two zero codes, the session handle at
            // index 2, then ENU, 1 and, last, 1.
            assertEquals(List.of("0", "0", "ENU", "1", "1"),
                List.of(logon.get(0), logon.get(1), logon.get(3), logon.get(4), logon.get(19)));
            assertEquals(20, logon.size());
            int session = Integer.parseInt(logon.get(2));
            // Once the password is changed, the old one is refused with 3013.
            assertEquals("3013", client.call("SajsAPILogon", "LIBSRVR1", "ADMIN", "PASSWORD", "").get(0));
            // Logs on with the new password and sets it back to PASSWORD.
            int second = Integer.parseInt(client.call("SajsAPILogon", "LIBSRVR1", "ADMIN", "NEWPASS", "PASSWORD").get(2));
            assertEquals(List.of("0", "0"), client.call("SajsAPILibLogoff", session));
            assertEquals(List.of("0", "0"), client.call("SajsAPILibLogoff", second));
            // A handle that was already logged off is refused with 9101.
            assertEquals(List.of("9101", "The session or handle is not that of a logged-on session.", "9101"),
                client.call("SajsAPILibLogoff", session));
            client.logon();
        }
    }

    @Test
    void refusesWrongLogons() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            assertEquals(List.of("3013", "The password is not correct.", "3013", "0", "Null"),
                client.call("SajsAPILogon", "LIBSRVR1", "ADMIN", "WRONG", "").subList(0, 5));
            assertEquals("3013", client.call("SajsAPILogon", "LIBSRVR1", "ADMIN", "QASSWORD", "").get(0));
            assertEquals("3011", client.call("SajsAPILogon", "LIBSRVR1", "NOBODY", "PASSWORD", "").get(0));
            assertEquals("6288", client.call("SajsAPILogon", "NOLIB", "ADMIN", "PASSWORD", "").get(0));
        }
    }
}
