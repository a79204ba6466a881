/**
 * Sleeps 50 seconds, then sets the watcher's isTimedOut flag. An interrupted sleep sets it early.
 */
public class SajsTextGUITimeoutThread extends Thread {
    private SajsTextGUIConsoleOutputThread thr;

    SajsTextGUITimeoutThread(SajsTextGUIConsoleOutputThread thr) {
        this.thr = thr;
    }

    public void run() {
        try {
            sleep(50000);
        } catch (Exception e) {
               System.out.println(e);
        }
        thr.isTimedOut = true;
    }

}
