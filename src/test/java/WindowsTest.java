import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server's text-search start, and the windows: each window runs as its
 * start command runs it, on the display (xvfb-run), with this class's main in front of it, which
 * presses its buttons as the test asks.
 */
@Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class WindowsTest {

    /**
     * The server is started with -t and must accept a logon on it.
     */
    @Test
    void textSearchStartServesALogon() throws Exception {
        SajsTestServer server = new SajsTestServer("-t");
        try (SajsTestServer.Client client = server.connect()) {
            client.logon();
        }
        // The client is closed before stop, so the exit status checked is the one after its
        // session has ended.
        assertEquals(0, server.stop());
    }

    @Test
    void gatewayServesClientsUntilShutdown() throws Exception {
        int port;
        // Port 0 lets the system pick a free port. The socket is closed at once so that the
        // gateway can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ResourceBundle str = ResourceBundle.getBundle("SajsxStr"), msg = ResourceBundle.getBundle("SajsxMsgToUser");
        Run gateway = new Run("SajsGatewayGUI", "-p", "" + port, "-u", "VI");
        assertEquals(str.getString("GATEWAY_STARTED"), gateway.ask("status " + str.getString("GATEWAY_STARTED")));
        // The descendants are listed while the gateway runs. Once a parent has ended, its children
        // can no longer be found through it, and shutsDown needs them to wait for their exit.
        List<ProcessHandle> programs = gateway.process.descendants().toList();
        assertFalse(programs.isEmpty());
        // The status can read started before the port accepts connections. A refused connection is
        // retried 50 times, 100 ms apart (about 5 s), and then rethrown.
        for (int i = 0; ; i++) {
            try (SajsTestServer.Client client = new SajsTestServer.Client(new Socket("127.0.0.1", port))) {
                client.logon();
                break;
            } catch (java.net.ConnectException e) {
                if (i == 50)
                    throw e;
                Thread.sleep(100);
            }
        }
        assertEquals(msg.getString("APPLET_ABOUT_VI_STRING") + "|" + msg.getString("ABOUT_VI_STRING"), gateway.ask("about"));
        gateway.shutsDown(str.getString("GATEWAY_STOPPING"), programs);
    }

    @Test
    void imageSearchRunsCommsrvUntilShutdown() throws Exception {
        ResourceBundle str = ResourceBundle.getBundle("SajsxQBICStr"), msg = ResourceBundle.getBundle("SajsxQBICMsgToUser");
        Run image = new Run("SajsQBICGUI", "QBIC1", "-u", "DL");
        assertEquals(str.getString("IMAGE_STARTED"), image.ask("status " + str.getString("IMAGE_STARTED")));
        List<ProcessHandle> commsrv = image.process.descendants().toList();
        assertFalse(commsrv.isEmpty());
        assertEquals(msg.getString("APPLET_ABOUT_DL_STRING") + "|" + msg.getString("ABOUT_DL_STRING"), image.ask("about"));
        image.shutsDown(str.getString("IMAGE_STOPPING"), commsrv);
    }

    @Test
    void textSearchStartsAndStopsItsInstance() throws Exception {
        ResourceBundle str = ResourceBundle.getBundle("SajsxStr"), msg = ResourceBundle.getBundle("SajsxMsgToUser");
        // The pid makes the instance name differ between test JVMs that run at the same time.
        Run text = new Run("SajsTextGUI", "TXS" + ProcessHandle.current().pid());
        assertEquals(str.getString("TEXT_STARTED"), text.ask("status " + str.getString("TEXT_STARTED")));
        assertEquals(msg.getString("APPLET_ABOUT_DL_STRING") + "|" + msg.getString("ABOUT_DL_STRING"), text.ask("about"));
        // The last status, before it exits, is the one imlss -stop's answer brings.
        text.shutsDown(str.getString("TEXT_STOPPED"), List.of());
    }

    /** A commsrv that can't be run, then one that says nothing; Exit ends the window with 1. */
    @Test
    @Timeout(value = 240, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void imageSearchReportsACommsrvThatFails(@TempDir File bin) throws Exception {
        ResourceBundle msg = ResourceBundle.getBundle("SajsxQBICMsgToUser");
        String timedOut = msg.getString("IMAGE_FAILERROR01");
        // 140 is the window's timeout in seconds. The helper sleeps 130 s of it, which is why this
        // test's own timeout is raised to 240 s.
        Run silent = failsThenTimesOut(bin, "SajsQBICGUI", "commsrv", msg.getString("IMAGE_FAILERROR02"), timedOut, 140);
        List<ProcessHandle> commsrv = silent.process.descendants().toList();
        // Once it has timed out, the timeout message stays the last status, and the window exits
        // with 1 rather than 0.
        assertEquals(timedOut, silent.ask("shutdown"));
        assertEquals(1, silent.process.waitFor());
        for (ProcessHandle p : commsrv)
            p.onExit().get(10, TimeUnit.SECONDS);
    }

    /** A commsrv that writes much, before Ready on its output and after it on its error stream, goes on. */
    @Test
    void imageSearchReadsAllThatCommsrvWrites(@TempDir File bin) throws Exception {
        String started = ResourceBundle.getBundle("SajsxQBICStr").getString("IMAGE_STARTED");
        // 100000 bytes is more than a usual pipe buffer holds (64 KiB on Linux). The script only
        // gets past each burst, and so reaches Ready and then "commsrv goes on", if its output and
        // its error stream are both read.
        script(bin, "commsrv", "yes | head -c 100000; echo Ready >&2; yes | head -c 100000 >&2; echo commsrv goes on >&2; exec sleep 300");
        Run image = new Run(bin, "SajsQBICGUI", "QBIC1");
        image.in.println("status " + started);
        List<String> seen = new ArrayList<>();
        // The status answer and "commsrv goes on" may come in either order. Reading stops once
        // both are seen or the window's output ends.
        for (String line; seen.size() < 2 && (line = image.out.readLine()) != null; )
            if (line.equals("> " + started) || line.equals("commsrv goes on"))
                seen.add(line);
        assertEquals(2, seen.size());
    }

    /** An imlss that can't be run, then one that says nothing. */
    @Test
    @Timeout(value = 150, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void textSearchReportsAnImlssThatFails(@TempDir File bin) throws Exception {
        ResourceBundle msg = ResourceBundle.getBundle("SajsxMsgToUser");
        failsThenTimesOut(bin, "SajsTextGUI", "imlss", msg.getString("TEXT_FAILERROR02"), msg.getString("TEXT_FAILERROR01"), 50);
    }

    /**
     * Runs the window where its program can't be run: it shows the failure and exits with 2; then
     * with a program of that name that says nothing and runs on: when the window's timeout (in
     * seconds) has passed, it shows that it timed out. Returns that last run.
     */
    static Run failsThenTimesOut(File bin, String window, String program, String failed, String timedOut, int timeout)
            throws Exception {
        // The folder has no program of that name yet, so the window cannot start it.
        Run missing = new Run(bin, window, "ALIAS1");
        assertEquals(failed, missing.last());
        assertEquals(2, missing.process.waitFor());
        script(bin, program, "exec sleep 300");
        Run silent = new Run(bin, window, "ALIAS1");
        // The test sleeps until 10 s before the timeout, and await then allows 30 s more. With
        // 140, the timeout message must show between 130 s and 160 s after the start.
        Thread.sleep((timeout - 10) * 1000);
        assertEquals(timedOut, silent.ask("status " + timedOut));
        return silent;
    }

    /** Writes an executable shell script of that name and body into the folder. */
    static void script(File bin, String name, String body) throws Exception {
        File file = new File(bin, name);
        Files.writeString(file.toPath(), "#!/bin/sh\n" + body + "\n");
        // Without the execute bit, the window could not run the script it finds on the PATH.
        file.setExecutable(true);
    }

    /**
     * The list is static and shared by all tests, and it is cleared after each one. Tests of this
     * class must not run in parallel.
     */
    static final List<Process> runs = new ArrayList<>();

    @AfterEach
    void end() {
        for (Process p : runs) {
            // Children are ended first. Once the parent is gone, they are no longer its
            // descendants and would be left running.
            p.descendants().forEach(ProcessHandle::destroy);
            p.destroy();
        }
        runs.clear();
    }

    /** A window run by its start command, with main below in front of it. */
    static class Run {
        final Process process;
        final BufferedReader out;
        final PrintStream in;

        Run(String... window) throws Exception {
            // By default, the programs of stubs/bin come first on the PATH.
            this(new File("stubs/bin"), window);
        }

        /** The window, with the programs of that folder before all others on the PATH. */
        Run(File bin, String... window) throws Exception {
            // Without a display the test is skipped, not failed.
            assumeTrue(System.getenv("DISPLAY") != null, "the windows need a display: run under xvfb-run");
            // This class's main runs in a fresh JVM from the same java.home, in front of the
            // window class named first in window.
            List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
                "target/classes:target/stubs:target/test-classes", "-Djava.library.path=target/stubs", "WindowsTest"));
            command.addAll(List.of(window));
            // Merging the error stream lets one reader see all the output, so no unread pipe can
            // stall the child.
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
            // Prepending the folder makes its scripts win over programs of the same name further
            // along the PATH.
            builder.environment().put("PATH", bin.getAbsolutePath() + ":" + System.getenv("PATH"));
            process = builder.start();
            runs.add(process);
            out = new BufferedReader(new InputStreamReader(process.getInputStream()));
            in = new PrintStream(process.getOutputStream(), true);
        }

        /** Sends a command to main below; returns its answer, the line after "> ". */
        String ask(String command) throws Exception {
            in.println(command);
            return last();
        }

        /** The next answer, or the last status that the window shows as it exits. */
        String last() throws Exception {
            // Lines without "> " are the window's own output and are skipped. End of stream means
            // the JVM exited without a further answer.
            for (String line = out.readLine(); line != null; line = out.readLine())
                if (line.startsWith("> "))
                    return line.substring(2);
            throw new AssertionError("the window ended");
        }

        /** Presses Shutdown: the window shows its last status, exits with 0 and its programs end. */
        void shutsDown(String status, List<ProcessHandle> programs) throws Exception {
            assertEquals(status, ask("shutdown"));
            // waitFor gives the child JVM's exit status, so a window that ends by System.exit must
            // use 0 here.
            assertEquals(0, process.waitFor());
            for (ProcessHandle p : programs)
                p.onExit().get(10, TimeUnit.SECONDS);
        }
    }

    /**
     * Starts the window named by args[0] with the other args, and answers commands on standard
     * input: `status TEXT` (waits for that status and Shutdown enabled, answers the status), `about`
     * (presses About, answers the dialog's title|text, presses its OK), `shutdown` (presses it;
     * answers the last status on exit). The window's own console (the gateway's server) gets none.
     */
    public static void main(String[] args) throws Exception {
        BufferedReader commands = new BufferedReader(new InputStreamReader(System.in));
        // The window's reads of standard input get end of stream at once, so it never takes a line
        // meant as a command.
        System.setIn(new BufferedInputStream(InputStream.nullInputStream()));
        // The window's main runs on its own thread so that this one can go on reading commands.
        // Its exceptions are only printed.
        new Thread(() -> {
            try {
                // The cast passes the array as the single String[] argument instead of spreading
                // it as varargs.
                Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        try {
            Frame frame = await(() -> Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().orElse(null));
            // The status is taken to be the first Label found depth first in the first showing
            // frame.
            Label status = (Label) await(() -> find(frame, c -> c instanceof Label));
            // The hook prints the status on every exit, including System.exit from the window
            // itself. This is how last() gets the status as the window ends.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("> " + status.getText())));
            for (String line; (line = commands.readLine()) != null; ) {
                // text is what follows the first space, or the whole line if there is none:
                // "status Ready" gives "Ready", and "about" gives "about".
                String command = line, text = command.substring(command.indexOf(' ') + 1);
                // A status command looks up the button whose action command is "shutdown". Any
                // other command looks up the button whose action command equals the command.
                Button button = (Button) await(() -> find(frame, c -> c instanceof Button && ((Button) c).getActionCommand().equals(
                    command.startsWith("status") ? "shutdown" : command)));
                if (command.startsWith("status ")) {
                    // The status must match and Shutdown must be enabled, both at the same time.
                    await(() -> text.equals(status.getText()) && button.isEnabled() ? "" : null);
                    System.out.println("> " + status.getText());
                } else if (command.equals("about")) {
                    press(button);
                    Dialog about = (Dialog) await(() -> Arrays.stream(Window.getWindows())
                        .filter(w -> w instanceof Dialog && w.isShowing()).findFirst().orElse(null));
                    String answer = about.getTitle() + "|" + ((Label) find(about, c -> c instanceof Sajslabl)).getText();
                    press((Button) find(about, c -> c instanceof Button));
                    // The answer waits until the dialog has closed, so the next command does not
                    // find it still showing.
                    await(() -> about.isShowing() ? null : "");
                    System.out.println("> " + answer);
                } else {
                    press(button);
                }
            }
        } finally {
            // Reached at the end of the commands or on a failure. Exit status 3 differs from the
            // 0, 1 and 2 the tests expect, and the hook still prints the status.
            System.exit(3);
        }
    }

    static void press(Button button) {
        EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
        // A posted event is dispatched on the event dispatch thread like a real click, and reaches
        // the button's action listeners there.
        queue.postEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getActionCommand()));
    }

    /** The first component in the container, depth first, that the test takes. */
    static Component find(Container container, Predicate<Component> test) {
        for (Component c : container.getComponents()) {
            // A matching component is returned without searching inside it.
            Component found = test.test(c) ? c : c instanceof Container ? find((Container) c, test) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /** Waits up to 30 seconds for a value. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // 600 tries 50 ms apart make the 30 seconds.
        for (int i = 0; i < 600; i++) {
            T t = value.get();
            if (t != null)
                return t;
            Thread.sleep(50);
        }
        throw new IllegalStateException("timed out");
    }
}
