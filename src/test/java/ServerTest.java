import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The server's start, its connections and its line protocol, and stop on its console. */
class ServerTest {

    @Test
    void servesClientsUntilStopIsTyped() throws Exception {
        // -u VI is taken, and a port that is no number is passed over.
        SajsTestServer server = new SajsTestServer("-u", "VI", "-p", "none");
        try (SajsTestServer.Client first = server.connect(); SajsTestServer.Client second = server.connect()) {
            // Two connections stay open together, and the second is answered before the first.
            assertEquals(List.of("0", "0", "1", "LIBSRVR1", "3"), second.call("SajsAPILibServerList"));
            assertEquals(List.of("0", "0", "1", "LIBSRVR1", "3"), first.call("SajsAPILibServerList"));
            // An unknown request, sent without the end marker, gets only the Error line and no
            // echo.
            first.out.println("SajsNoSuchRequest");
            assertEquals("Error", first.in.readLine());
            // A language that is no number, or a line the request does not take, gets the echo and
            // 9990 only.
            assertEquals(List.of("SajsAPILibLogoff", "9990"), first.raw("SajsAPILibLogoff", "English", "0"));
            assertEquals(List.of("SajsAPILibLogoff", "9990"), first.raw("SajsAPILibLogoff", 0, 0, "one"));
            // BYE ends this connection only; the other one is still served.
            first.out.println("BYE");
            assertNull(first.in.readLine());
            assertEquals("0", second.call("SajsAPISAInit").get(0));
        }
        assertEquals(0, server.stop());
    }

    @Test
    void servesOnWhenItsConsoleEnds() throws Exception {
        File log = new File("target/server.log");
        long start = log.length();
        SajsTestServer server = new SajsTestServer();
        // Ends the server's console input; stop can no longer be typed, so the process is
        // destroyed at the end.
        server.process.getOutputStream().close();
        Thread.sleep(1000);
        try (SajsTestServer.Client client = server.connect()) {
            assertEquals(List.of("0", "0", "1", "LIBSRVR1", "3"), client.call("SajsAPILibServerList"));
        }
        // the console's prompt stands once: no loop reads the ended console again and again
        String output = Files.readString(log.toPath()).substring((int) start);
        assertEquals(1, output.split("Please type stop", -1).length - 1);
        server.process.destroy();
    }
}
