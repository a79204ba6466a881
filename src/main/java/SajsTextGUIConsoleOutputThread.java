/*
 * Watches the standard output of a server start or stop command and reports the outcome on a
 * status label and button. run starts a SajsTextGUITimeoutThread, which sets the public isTimedOut
 * flag, and then checks the output every two seconds. When starting, it waits for a line
 * containing "started" or "running"; when stopping, it waits for "stopped". If the flag is set
 * first, it shows a failure text, relabels the button as an exit button, enables it and sets the
 * frame's static exitCondition.
 */
import java.awt.Button;
import java.awt.Label;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ResourceBundle;

class SajsTextGUIConsoleOutputThread extends Thread {
public static String IBM_Copyright(){ 
return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Company 1994, 1997"; }


    private Label label;
    private Process process;
    private BufferedReader br;
    private InputStreamReader isr;
    private String str;
    /**
     * Keeps run's loop going; it is cleared once the awaited text is seen or the timeout is
     * noticed.
     */
    private boolean more = true;
    /**
     * True when the command is a start and false when it is a stop; it decides which text run
     * looks for.
     */
    private boolean start_stop;
    private ResourceBundle rbStr;
    private ResourceBundle rbMsg;
    private SajsTextGUITimeoutThread timeThr;
    /**
     * Written by the timeout thread and read by run on each pass, so a set flag is noticed within
     * one two-second pause.
     */
    public boolean isTimedOut = false;
    private Button button;

/**
* This class watches the output of the server start or stop command and updates the status label.
*/    
    SajsTextGUIConsoleOutputThread(Button button, Label label, Process process, boolean start_stop, ResourceBundle rbStr, ResourceBundle rbMsg) {
        this.button = button;
        this.label = label;
        this.process = process;
        this.start_stop = start_stop;
        this.rbStr = rbStr;
        this.rbMsg = rbMsg;
    }

/**
* This method reads the command output, looking for "started" or "running" when starting
* and "stopped" when stopping, and reports a failure when the timeout thread fires.
*/    
    public synchronized void run() {
        isr = new InputStreamReader(process.getInputStream());
        br = new BufferedReader(isr);
        // The timer gets this object so that it can set isTimedOut after its sleep.
        timeThr = new SajsTextGUITimeoutThread(this);
        timeThr.start();
        while (more) {
            if (!isTimedOut) {
                try {
                    // A line is read only when one is waiting, so isTimedOut is checked even
                    // while the command prints nothing.
                    str = br.ready() ? br.readLine() : null;
                    if (str != null) {
                        if (start_stop) {
                            // On "started" the timer is stopped so that it cannot set isTimedOut
                            // later, and the loop ends after this pass.
                            if (str.indexOf("started") != -1) {
                                if (timeThr != null) {
                                    try {
                                        System.out.println("Stopping timer thread");
                                        timeThr.stop();
                                    }
                                    catch(Exception e){}
                                }
                                str = str.trim();
                                System.out.println(str);
                                System.out.println(rbStr.getString("TEXT_STARTED"));
                                label.setText(rbStr.getString("TEXT_STARTED"));
                                more = false;
                            }
                            // This is checked on the same line as "started", so a line holding
                            // both words does both things. "running" shows the message for five
                            // seconds and then ends the whole program with status 1.
                            if (str.indexOf("running") != -1) {
                                if (timeThr != null) {
                                    try {
                                        System.out.println("Stopping timer thread");
                                        timeThr.stop();
                                    }
                                    catch(Exception e){}
                                }
                                label.setText(rbMsg.getString("TEXT_RUNNING"));
                                System.out.println(str);
                                try{
                                    sleep(5000); 
                                }
                                catch(Exception e){ }
                                System.exit(1);
                            }
                        }
                        else {
                            // In stop mode the timer is not stopped, but once more is false run no
                            // longer checks its flag.
                            if ((str.indexOf("stopped") != -1)) {
                                str = str.trim();
                                System.out.println(str);
                                label.setText(rbStr.getString("TEXT_STOPPED"));
                                more = false;
                            }
                        }
                    }
                }
                catch (Exception e) {
                }
            } else {
                // Setting exitCondition makes the frame's next shutdown issue the stop command and
                // exit at once, without watching its output.
                more = false;
                label.setText(rbMsg.getString("TEXT_FAILERROR01"));
                button.setLabel(rbStr.getString("BUTTONLABEL_EXIT"));
                button.setEnabled(true);
                SajsTextGUIFrame.exitCondition = Boolean.TRUE;
            }
            try {
                // This two-second pause, set against the timer's 50 seconds, gives about 50000 /
                // 2000 = 25 polls before a failure is shown.
                sleep(2000);
            }
            catch(Exception e){ }
        }
    }
}
