/*
 * Opens a small window that starts a named server instance, shows its status and lets the user
 * stop it. The constructor reads the options, loads the string and message bundles for the chosen
 * locale and places a label and two buttons by absolute coordinates. It then calls runPrograms,
 * which runs the start command and blocks until a SajsTextGUIConsoleOutputThread reports success
 * or a timeout. Shutdown, from the button or from closing the window, runs the stop command and
 * waits for the same watcher in stop mode before exiting. After a start timeout, exitCondition
 * makes shutdown exit right after issuing the stop. About opens an information dialog whose text
 * depends on the product name.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Locale;
import java.util.ResourceBundle;

public class SajsTextGUIFrame extends Frame implements WindowListener, ActionListener, SajsVarConst {
public static String IBM_Copyright(){ 
return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Company 1994, 1997"; }


    private Process process;
    private Runtime rt;
    private SajsTextGUIConsoleOutputThread conIOt;
    private BufferedReader buffReader;
    private BufferedWriter buffWriter;
    private OutputStreamWriter outStreamWriter;
    private InputStreamReader inStreamReader;
    
    public Button shutdownButton;
    private Button aboutButton;
    private Label statusLabel;
    private Insets insets;

    /**
     * Sizes in pixels: buttons are 125 by 25, the frame is 400 by 100 (25 + 75), and the label is
     * 390 by 25.
     */
    private int bW = 125; 
    private int bH = 25;
    private int fW = 400; 
    private int fH = bH + 75;
    private int lW = fW - 10; 
    private int lH = bH;

    /**
     * start_stop is true from the start command until a stop is issued. started is set only once
     * the start watcher returns, so shutdown does nothing before that.
     */
    private boolean start_stop = false;
    private boolean started = false;
    private String instanceName;
    private String productName = "DL";

    private SajsShowMsg msgDialog;

    /**
     * saSetLocale also changes the JVM default locale, so later default-locale lookups follow the
     * -l option.
     */
    public static Locale locale_used = Locale.getDefault();

    public static ResourceBundle rb_str = null;
    public static ResourceBundle rb_msg = null;
    public static Image iconImg = null;

    private String language_used;
    private String country_used;

    private boolean isTimedOut = false;
    /**
     * Set true by the console watcher on a timeout and read by shutdown to choose between waiting
     * and exiting at once.
     */
    public static Boolean exitCondition;
    private static final boolean DEBUG = false;

/**
* This class runs the text search GUI.
* @param args Arguments such as the server instance name, product name, language and country can be specified.
*/    
    public SajsTextGUIFrame(String[] args) {
        super();

        // main makes sure there is at least one argument. With none, this line would throw.
        instanceName = args[0];
        int argLen = args.length;

        if (argLen >= 1) {
            // Every argument is scanned, the instance name included. "-u" followed by "VI" in any
            // case selects VI, and any other value after -u leaves DL. For example, "inst -l fr
            // FR" sets Locale fr_FR.
            for(int i=0 ; i < argLen ; i++) {
                try {
                    if(args[i].equals("-u")) {
                        if(i + 1 < argLen) {
                            i++;
                            if(args[i].equalsIgnoreCase("VI")) {
                                setProductName("VI");
                            }
                        }
                    }
                    else if(args[i].equals("-l")) {
                        // If -l is followed by fewer than two values, the index runs past the
                        // array. That exception is ignored, so the locale stays unchanged.
                        language_used = new String(args[++i]);
                        country_used = new String(args[++i]);
                        saSetLocale(new Locale(language_used, country_used));
                        System.out.println("Locale: " + locale_used);
                    }
                }
                catch(Exception e){}
            }
        }

        // The bundles are loaded after the options are parsed so that a -l locale applies to every
        // text.
        rb_str = ResourceBundle.getBundle("SajsxStr", saGetLocale());
        rb_msg = ResourceBundle.getBundle("SajsxMsgToUser", saGetLocale());

        setLayout(null);

        addWindowListener(this);
      
        setTitle(rb_str.getString("TEXTSEARCH_TITLE"));
        setBounds(425, 20, fW, fH);
        setBackground(Color.lightGray);
        // The frame is shown before getInsets so that the insets reflect the real window
        // decorations used to place the buttons.
        show();

        insets = getInsets();

        iconImg = Toolkit.getDefaultToolkit().getImage("images/txs_s.gif");
        // The tracker blocks until the icon has loaded. If the wait is interrupted, the icon is
        // not set.
        MediaTracker iconTracker = new MediaTracker(this);
        iconTracker.addImage(iconImg,0);
        try {
            iconTracker.waitForAll();
            setIconImage(iconImg);
        } catch(Exception  e) {
        }

        statusLabel = new Label(rb_str.getString("TEXT_STARTING"));
        // y = 100 - 3 * 25 = 25, which puts the label in the top part of the frame.
        statusLabel.setBounds(10, fH - 3*bH, lW, lH);
        add(statusLabel);

        shutdownButton = new Button(rb_str.getString("BUTTONLABEL_SHUTDOWN"));
        shutdownButton.setActionCommand("shutdown");
        shutdownButton.addActionListener(this);
        // x = (400 - 125) / 4 = 68 for Shutdown and (400 - 125) * 3 / 4 = 206 for About, which
        // splits the width in quarters.
        shutdownButton.setBounds((fW - bW)/4, 
                                 fH - bH - 2*insets.bottom, 
                                 bW - 5, bH);
        add(shutdownButton, BorderLayout.CENTER);

        aboutButton = new Button(rb_str.getString("BUTTONLABEL_ABOUT"));
        aboutButton.setActionCommand("about");
        aboutButton.addActionListener(this);
        aboutButton.setBounds((fW - bW)*3/4, 
                              fH - bH - 2*insets.bottom,
                              bW - 5, bH);
        add(aboutButton, BorderLayout.CENTER);


        // This is reset to false before the start so that only a timeout during this run can set
        // it.
        exitCondition = new Boolean(false);
        rt = Runtime.getRuntime();

        // The constructor does not return until the start has succeeded or timed out.
        runPrograms();

    } // end of constructor

    public static Locale saGetLocale() { return locale_used; }

    public void saSetLocale(Locale l) {
        locale_used = l;
        Locale.setDefault(locale_used);
    }

    /**
     * Only "DL" and "VI" are accepted. Any other value leaves the current product unchanged.
     */
    public void setProductName(String product) {
        if(product.equals("DL") || product.equals("VI"))
            productName = product;
    }

    public String getProductName() {return productName;}


    // Local functions
    private synchronized void runPrograms() {
        try {
            //Starting DL/VI Server
            shutdownButton.setEnabled(false);
            start_stop = true;
            process = rt.exec("imlss -start " + instanceName);
            conIOt = new SajsTextGUIConsoleOutputThread(shutdownButton, statusLabel, 
                                                        process, start_stop, 
                                                        rb_str, rb_msg);
            conIOt.start();
            // join returns after "started" or a timeout. On "running" the watcher exits the
            // program, so this call never returns.
            conIOt.join();
            // This is reached after a timeout too. The watcher has then already relabelled and
            // enabled the button, so Shutdown follows the exitCondition path.
            started = true;
            shutdownButton.setEnabled(true);
        }
        catch (Exception e) { 
            // If imlss cannot be run, the failure shows for 5 seconds, then the program exits
            // with status 2, as the gateway frame does.
            System.out.println("Error: " + e);
            statusLabel.setText(rb_msg.getString("TEXT_FAILERROR02"));
            try {
                Thread.sleep(5000);
            }
            catch (Exception ex) {}
            System.exit(2);
        }
    }

    private synchronized void shutdown() {
        // Clearing start_stop below makes any later call do nothing while a stop is under way.
        if (start_stop && started) {
            try {
                // After a start timeout the stop command is issued but not watched, and the
                // program exits with status 1.
                if (exitCondition.booleanValue()) {
                    process = rt.exec("imlss -stop " + instanceName);
                    System.exit(1);
                } else {
                    shutdownButton.setEnabled(false);
                    start_stop = false;
                    process = rt.exec("imlss -stop " + instanceName);
                    statusLabel.setText(rb_str.getString("TEXT_STOPPING"));
                    conIOt = new SajsTextGUIConsoleOutputThread
                                  (shutdownButton, statusLabel, process, 
                                   start_stop, rb_str, rb_msg);
                    conIOt.start();
                    // Waits for "stopped". If it never appears, the watcher's 50-second timeout
                    // ends its loop, so exit 0 still follows.
                    conIOt.join();
                    System.exit(0);
                }
            }
            catch (Exception e) {
              }
              // Reached only when running the stop command throws. It waits two seconds and then
              // exits with status 0.
              try {
                  Thread.sleep(2000);
              }
              catch (Exception e) {}
              System.exit(0);
        } // End if started.
    } // End of shutdown.


    public void actionPerformed(ActionEvent evt) {
        Sajslabl msg = null;

        // Any action command other than "shutdown" is handled as the About button.
        if(evt.getActionCommand().equals("shutdown")) {
            shutdown();
        }  
        else {
            System.out.println("About Button");
            // The about title and text come from the message bundle and depend on the product
            // chosen by -u.
            if (getProductName().equals("DL")) {
                msg = new Sajslabl(rb_msg.getString("ABOUT_DL_STRING"));
                SajsShowMsg.saShowDialog(this, 
                                     rb_msg.getString("APPLET_ABOUT_DL_STRING"), 
                                     msg, INFO_DLG, rb_str);
            } else {
                msg = new Sajslabl(rb_msg.getString("ABOUT_VI_STRING"));
                SajsShowMsg.saShowDialog(this, 
                                     rb_msg.getString("APPLET_ABOUT_VI_STRING"), 
                                     msg, INFO_DLG, rb_str);
            } // End else for !DL
        } // End else for non shut down.
    } // End of actionPerformed.


    public void windowClosing(WindowEvent evt) {
        // Closing the window does nothing while the button is disabled, that is, during a start or
        // a watched stop.
        if (shutdownButton.isEnabled())
            shutdown();
    }

    /**
     * The other window events need no action.
     */
    public void windowActivated(WindowEvent evt){ }

    public void windowClosed(WindowEvent evt){ }

    public void windowDeactivated(WindowEvent evt){ }

    public void windowDeiconified(WindowEvent evt){ }

    public void windowIconified(WindowEvent evt){ }

    public void windowOpened(WindowEvent evt){ }

}
