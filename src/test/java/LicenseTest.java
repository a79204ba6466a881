/*
 * Starts its own SajsTestServer rather than the shared one, and expects each of the three licence
 * requests to get the same 9105 refusal.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

/** The licence requests, against a licence server that refuses them all. */
class LicenseTest {

    @Test
    void licenceServerRefuses() throws Exception {
        SajsTestServer server = new SajsTestServer();
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            List<String> refused = List.of("9105", "The license server refused the request.", "9105");
            assertEquals(refused, client.call("SajsAPILicenseInit", s));
            assertEquals(refused, client.call("SajsAPILicenseLogoff", s, "ADMIN", "WST1"));
            assertEquals(refused, client.call("SajsAPILicenseUpgrade", s, 10));
        }
        // The client is closed by the try before the server stops.
        server.stop();
    }
}
