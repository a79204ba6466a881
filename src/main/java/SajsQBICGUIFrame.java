/*
 * Opens an AWT window that starts commsrv with the alias from the first argument. It then blocks
 * until a SajsQBICGUIConsoleOutputThread sees commsrv report readiness or time out. Flags choose
 * the product name and locale before the resource bundles load. After that, another thread copies
 * commsrv's error output to this console. Shutdown destroys commsrv and exits, with status 1 after
 * a flagged timeout; About shows a product-specific dialog. The static field exitCondition is
 * written by the console thread and read here.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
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

public class SajsQBICGUIFrame extends Frame implements WindowListener, ActionListener
{ 
    public static String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997";
	    }

	private Process commsrvProcess;
	private SajsQBICGUIConsoleOutputThread conIOt;
	private BufferedReader	buffReader;
	private BufferedWriter	buffWriter;
	private OutputStreamWriter outStreamWriter;
	private InputStreamReader inStreamReader;
	public  Button shutdownButton;
	private Button aboutButton;
	private Label statusLabel;
	private Insets insets;

	private int bW = 125, bH = 25, fW = 400, fH = bH +75;
	private int lW = fW-10, lH = bH;
	private boolean start_stop=false,started=false;
	private String instanceName;
	private String productName = "DL";
	private SajsShowMsg msgDialog;

	/* Locale Encapsulates language and geographic region 
	 * Locale are used to determine and hence the presentation of resources
	 */

	public static Locale locale_used = Locale.getDefault();
	public static ResourceBundle rb_str = null;
	public static ResourceBundle rb_msg = null;
	public static Image iconImg = null;
	private String language_used,country_used;
	private boolean isTimedOut=false;
	public static Boolean exitCondition;
	private static final boolean DEBUG = false;

	public SajsQBICGUIFrame( String [] arg)
	{
		// arg[0] is the instance name, and the loop below scans it too; SajsQBICGUI.main ensures
		// it exists.
		instanceName = arg[0];
		int arglen=arg.length;
		if(arglen>=1){
			for (int i=0;i<arglen;i++){
				try{
			      //Set Product Name. Example VI,DL etc
			      if (arg[i].equals("-u")){
				  	 // A trailing "-u" is ignored, and any value other than VI leaves DL.
				  	 if (i+1 < arglen){
				 	    i++;
	 				 if ( arg[i].equalsIgnoreCase("VI") ){
	 					 setProductName( "VI" );
	 				 }
				    }
				  }
				 // Set Locale, Example: -l <language> <country>
				 else if (arg[i].equals("-l")){
				  	    // "-l fr FR" gives fr_FR. A missing value throws after ++i, the catch
				  	    // swallows it, and the locale is left unchanged.
				  	    language_used = new String( arg[++i] );
				  	    country_used  = new String( arg[++i] );
						saSetLocale(new Locale( language_used, country_used ));
						System.out.println( "Locale: " + locale_used );
			      }//else
			    }//try
			   catch(Exception ignore){}
			 }//for
		 }//arglen>=1

		// The bundles are loaded after parsing, so a -l locale selects them.
		rb_str = ResourceBundle.getBundle("SajsxQBICStr",SajsQBICGUIFrame.saGetLocale() ); 
		rb_msg = ResourceBundle.getBundle("SajsxQBICMsgToUser",SajsQBICGUIFrame.saGetLocale() ); 

		setLayout(null);
	  addWindowListener(this);
		setTitle(rb_str.getString("IMAGESEARCH_TITLE") );
		setBounds(425,20, fW,fH);
	  setBackground( Color.lightGray );
	  // The frame is shown before its insets are read; the bottom inset places the buttons.
	  show();
		insets = getInsets();
		
		// Loading Icon
		iconImg = Toolkit.getDefaultToolkit().getImage("images/imgsrc_s.gif");
		MediaTracker mediaT = new MediaTracker(this);
		mediaT.addImage(iconImg,0);
		try {
			mediaT.waitForAll();
			setIconImage(iconImg);
		} catch (Exception imgE){}

		statusLabel = new Label(rb_str.getString("IMAGE_STARTING"));
		// With fH=100, the label is at y=25; the buttons are at x=68 and x=206, each 120 wide.
		statusLabel.setBounds (10, fH-(3*bH),lW,lH);
		add(statusLabel);
	
		shutdownButton = new Button(rb_str.getString("BUTTONLABEL_SHUTDOWN"));
		shutdownButton.setActionCommand("shutdown");
		shutdownButton.addActionListener(this);
		shutdownButton.setBounds( ((fW-bW)/4), (fH-bH-2*insets.bottom) , bW-5, bH);
		add(shutdownButton,BorderLayout.CENTER);
	
		aboutButton = new Button(rb_str.getString("BUTTONLABEL_ABOUT"));
		aboutButton.setActionCommand("about");
		aboutButton.addActionListener(this);
		aboutButton.setBounds( (3*(fW-bW)/4), (fH-bH-2*insets.bottom) , bW-5, bH);
		add(aboutButton,BorderLayout.CENTER);

		// exitCondition is reset before the console thread starts, since that thread sets it TRUE
		// on timeout.
		exitCondition = new Boolean( false );
		runPrograms();
	}

	public static Locale saGetLocale()
	{
	   return locale_used;
	}

	/**
	 * Sets the static field and the JVM default together.
	 */
	public void saSetLocale( Locale lc )
	{
	   locale_used = lc;
	   Locale.setDefault( locale_used );
	}
	public void setProductName( String pName )
	{
		if ( pName.equals( "DL" ) || pName.equals( "VI" ) )
		this.productName = pName;
	}
	public String getProductName()
	{
		return productName;
	}

	/**
	 * Holds the frame's monitor through the join below, so a shutdown call waits until startup
	 * finishes.
	 */
	private synchronized void runPrograms()
	{
		try {
    	shutdownButton.setEnabled(false);
			setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
			shutdownButton.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );

			// start_stop tells the console thread to look for start messages, and shutdown
			// requires it too.
			start_stop=true;

			System.out.println("Exec'ing commsrv");
			// commsrv's standard output goes to this console, so that pipe never fills.
			commsrvProcess = new ProcessBuilder("commsrv", instanceName).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
			conIOt = new SajsQBICGUIConsoleOutputThread(shutdownButton,statusLabel,commsrvProcess,start_stop,
														 rb_str,rb_msg);
			conIOt.start();
			// The constructor blocks here until the console thread sees Ready or Logon or times
			// out, which takes at least 140 seconds; a bind line exits the JVM instead.
			conIOt.join();
			// The console thread reads commsrv's error stream no more: the rest goes to this
			// console, so that pipe never fills either.
			new Thread() {
				public void run() {
					try {
						commsrvProcess.getErrorStream().transferTo(System.err);
					} catch(Exception drainE) { }
				}
			}.start();

			// This is also reached after a timeout, so the Exit-labelled button then calls
			// shutdown with exitCondition set.
			started = true;
			shutdownButton.setEnabled(true);
			setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
			shutdownButton.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
		} catch(Exception error)
		{
			// If commsrv cannot be run, the failure shows for 5 seconds, then the program exits
			// with status 2, as the gateway frame does.
			System.out.println("Error: " + error);
			statusLabel.setText(rb_msg.getString("IMAGE_FAILERROR02"));
			try {
				Thread.sleep(5000);
			} catch(Exception thrE)
				{ }
			System.exit(2);
		}
	}

	private synchronized void shutdown()
	{
		// Shutdown does nothing until a start was attempted and the watcher has finished.
		if( start_stop ) {
			if( started ) {
				try {
					// After a timeout, commsrv is destroyed and the program exits 1 without the
					// stopping message.
					if( exitCondition.booleanValue() == true ) 
					{ 
						commsrvProcess.destroy();
						System.exit(1);
					}	else {
						// Disabling the button and clearing start_stop keep repeated clicks from
						// acting. The stopping text shows for two seconds before exit 0.
						shutdownButton.setEnabled(false);
						start_stop=false;
						commsrvProcess.destroy();
						statusLabel.setText( rb_str.getString("IMAGE_STOPPING") );
						try {
							Thread.sleep(2000);
						} catch(Exception thrE)
							{ }
						System.exit(0);
					}
				} catch(Exception exX)
				{ }
				// Reached only if the block above throws; the program still exits 0 after two
				// seconds.
				try {
					Thread.sleep(2000);
				} catch(Exception thrE)
					{ }
				System.exit(0);
			} return;	// Not started yet, won't shutdown.
		} // commsrv was not started, so shutdown of program not needed.
		return;
	}

	public void actionPerformed(ActionEvent ae)
	{  
		String arg = ae.getActionCommand();

		// Every command other than "shutdown" opens the About dialog for the current product.
		if(arg.equals("shutdown")) shutdown();
		else {
			if ( getProductName().equals( "DL" ) )
			{
				Sajslabl xlabel = new Sajslabl(rb_msg.getString("ABOUT_DL_STRING") );
				SajsShowMsg.saShowDialog( this, rb_msg.getString("APPLET_ABOUT_DL_STRING"),
					 xlabel, SajsVarConst.INFO_DLG, rb_str );
			} else {
				Sajslabl xlabel = new Sajslabl(rb_msg.getString("ABOUT_VI_STRING") );
				SajsShowMsg.saShowDialog( this, rb_msg.getString("APPLET_ABOUT_VI_STRING"),
					 xlabel, SajsVarConst.INFO_DLG, rb_str );
				}
		}
	}

	public void windowClosing(WindowEvent we)
	{
		// Closing the window while the button is disabled, as during startup, is ignored.
		if( shutdownButton.isEnabled() ) shutdown();
		return;
	}


	/**
	 * The remaining WindowListener callbacks are required by the interface and do nothing.
	 */
	public void windowActivated(WindowEvent we)
	{
	}

	public void windowClosed(WindowEvent we)
	{
	}

	public void windowDeactivated(WindowEvent we)
	{
	}

	public void windowDeiconified(WindowEvent we)
	{
	}

	public void windowIconified(WindowEvent we)
	{
	}

	public void windowOpened(WindowEvent we)
	{
	}
}
