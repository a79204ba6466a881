import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * The server started as the README starts it, as a child process on a free port, and a client of
 * its line protocol.
 */
class SajsTestServer {

    final Process process;
    final int port;

    /**
     * Returns once the server accepts a connection, trying 100 times 100 ms apart, so the
     * IOException comes after about 10 seconds.
     */
    SajsTestServer(String... options) throws Exception {
        // Port 0 gets a free port from the system; the socket closes before the child starts, so
        // the child can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
            "-cp", "target/classes:target/stubs", "-Djava.library.path=target/stubs", "SajsServer", "-p", "" + port));
        // Options follow the fixed -p, so ServerTest's -p none reaches the server while it still
        // listens on this port.
        command.addAll(List.of(options));
        // The log only grows; servesOnWhenItsConsoleEnds reads it from the length it had
        // beforehand.
        process = new ProcessBuilder(command).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.appendTo(new java.io.File("target/server.log"))).start();
        // Ends the child when the test JVM exits, also if stop was never typed.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IOException("the server did not start");
    }

    /** Types stop on the server's console and waits for it to end. */
    int stop() throws Exception {
        OutputStream console = process.getOutputStream();
        console.write("stop\n".getBytes());
        console.flush();
        return process.waitFor();
    }

    Client connect() throws IOException {
        return new Client(new Socket("127.0.0.1", port));
    }

    /** The one server that a test class's tests talk to, started before them and stopped after them. */
    abstract static class Shared {
        static SajsTestServer server;

        @BeforeAll
        static void startServer() throws Exception {
            server = new SajsTestServer();
        }

        @AfterAll
        static void stopServer() throws Exception {
            server.stop();
        }
    }

    static class Client implements AutoCloseable {
        final Socket socket;
        final BufferedReader in;
        final PrintStream out;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            // A reply that never reaches Error fails after 10 seconds instead of hanging.
            socket.setSoTimeout(10000);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            out = new PrintStream(socket.getOutputStream(), true);
        }

        /** Sends the lines as they are; the reply runs up to the Error that ends it. */
        List<String> raw(Object... lines) throws IOException {
            for (Object line : lines)
                out.println(line);
            // Marks the end of the request's lines; the Error line that closes the reply is not
            // returned.
            out.println("SajsEndOfReply");
            List<String> reply = new ArrayList<>();
            for (String line = in.readLine(); !"Error".equals(line); line = in.readLine()) {
                if (line == null)
                    throw new IOException("the connection ended after " + reply);
                reply.add(line);
            }
            return reply;
        }

        /** Sends a request with language and trace level 0 and its own lines; returns the reply after the echo. */
        List<String> call(String request, Object... lines) throws IOException {
            // Request, language, trace level, then the lines: two lines make an array of 5.
            Object[] all = new Object[lines.length + 3];
            all[0] = request;
            all[1] = all[2] = 0;
            System.arraycopy(lines, 0, all, 3, lines.length);
            List<String> reply = raw(all);
            if (reply.isEmpty() || !reply.get(0).equals(request))
                throw new IOException("no echo of " + request + ": " + reply);
            return reply.subList(1, reply.size());
        }

        /** Logs the seeded administrator on; returns the session handle. */
        int logon() throws IOException {
            List<String> reply = call("SajsAPILogon", "LIBSRVR1", "ADMIN", "PASSWORD", "");
            if (!reply.get(0).equals("0"))
                throw new IOException("logon failed: " + reply);
            // The session handle is the third line of the logon reply.
            return Integer.parseInt(reply.get(2));
        }

        /** Makes an access list of that name, with no rows. */
        void accessList(int session, String name) throws IOException {
            call("SajsAPIUpdateAccessList", session, 0, 1, name, "Everyone");
        }

        /** Makes an object server of that name and logs on to its storage management; returns the handle. */
        int obsLogon(String server) throws IOException {
            call("SajsAPIOBJServer", logon(), server, 0, "localhost", 7001, 2, "AIX", "", "", "", 0);
            List<String> reply = call("SajsAPIOBSLogon", "ADMIN", "PASSWORD", server);
            if (!reply.get(0).equals("0"))
                throw new IOException("storage-management logon failed: " + reply);
            return Integer.parseInt(reply.get(2));
        }

        public void close() throws IOException {
            socket.close();
        }
    }
}
