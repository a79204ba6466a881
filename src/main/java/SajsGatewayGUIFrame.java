/*
 * Shows a small AWT window that starts rmiregistry.exe, then frnndbsw.exe five seconds later, then
 * runs SajsServer.main on its own thread with the same command-line arguments. Flags read in the
 * constructor set the product name and locale before the resource bundles load. The locale,
 * bundles and icon are kept in public static fields. The Shutdown button stays disabled until both
 * processes have started; it then destroys them and exits. The About button opens a dialog chosen
 * by the product name.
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
import java.util.Locale;
import java.util.ResourceBundle;

class SajsGatewayGUIFrame extends Frame implements WindowListener, ActionListener, SajsVarConst
{ 
    public static String IBM_Copyright() {
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997"; }

	private Process frnndbswProcess,registryProcess;
	private Runtime rt;
	private Button shutdownButton, aboutButton;
	private Label statusLabel;
	private Insets insets;

	private int bW = 125, bH = 25, fW = 400, fH = bH +75;
	private int lW = fW-10, lH = bH;
	private String productName = "DL";

	public SajsGatewayGUIFrame(String [] myarg)
	{
		// Each flag consumes the values that follow it by advancing i, so the loop skips them. For
		// example, {"-u","VI","-l","fr","FR"} sets the product to VI and the locale to fr_FR. Any
		// exception, such as a flag at the end with no value, is swallowed, and parsing goes on.
		this.myarg = myarg;
		int arglen=myarg.length;
		if(arglen>=1){
			for (int i=0;i<arglen;i++){
				try{
			      //Set Product Name. Example VI,DL etc
			      if (myarg[i].equals("-u")){
				  	 // A trailing "-u" with no value is ignored. Any value other than VI, in any
				  	 // case, leaves the product at DL.
				  	 if (i+1 < arglen){
				 		i=i+1;
				 		if ( myarg[i].equalsIgnoreCase("VI") ){
				 			setProductName( "VI" );
						}
					 }
				  }
				 //    Set Locale
				 else if (myarg[i].equals("-l")){
				  	   // If a value is missing, the index throws and the catch swallows it, so the
				  	   // locale and JVM default stay as they were, although language_used may
				  	   // already be set.
				  	   i=i+1; language_used = new String( myarg[i] );
				  	   i=i+1; country_used  = new String( myarg[i] );
					   locale_used = new Locale( language_used, country_used );
					   Locale.setDefault(locale_used);
				 }

				}//try
				catch(Exception ignore){}
			 }
		 }//arglen>=1

		// The bundles load only after parsing, so a locale given by -l picks the bundle. Otherwise
		// the JVM default captured in locale_used is used.
		rb_str = ResourceBundle.getBundle("SajsxStr",SajsGatewayGUIFrame.saGetLocale() ); 
		rb_msg = ResourceBundle.getBundle("SajsxMsgToUser",SajsGatewayGUIFrame.saGetLocale() ); 

		setLayout(null); 
     addWindowListener(this);
		setTitle(rb_str.getString("GATEWAY_TITLE"));
		setBounds(20,20,fW,fH);
	  	setBackground( Color.lightGray );
	  	// The frame is shown before its insets are read; the bottom inset places the two buttons.
	  	show();
		insets = getInsets();

		/************* Get GateWay Icon ************************************/
		iconImg = Toolkit.getDefaultToolkit().getImage("images/gatew20.gif");
		MediaTracker mediaT = new MediaTracker(this);
		mediaT.addImage(iconImg,0);
		try {
			// This blocks until the icon has loaded. If the wait is interrupted, the icon is left
			// unset.
			mediaT.waitForAll();
			setIconImage(iconImg);
		} catch (Exception imgE){}

		statusLabel = new Label(rb_str.getString("GATEWAY_STARTING") );
		// With a null layout, every component is placed by absolute bounds. With fH=100 and bH=25,
		// the label sits at y=25, 390 wide and 25 high.
		statusLabel.setBounds (10, fH-(3*bH),lW,lH);
		add(statusLabel);

		shutdownButton = new Button(rb_str.getString("BUTTONLABEL_SHUTDOWN"));
		shutdownButton.setActionCommand("shutdown");
		shutdownButton.addActionListener(this);
		// Worked numbers: x=(400-125)/4=68 here and 3*275/4=206 for About. Both buttons use
		// y=75-2*insets.bottom and a width of 120.
		shutdownButton.setBounds( ((fW-bW)/4), (fH-bH-2*insets.bottom) , bW-5, bH);
		add(shutdownButton,BorderLayout.CENTER);

		aboutButton = new Button(rb_str.getString("BUTTONLABEL_ABOUT"));
		aboutButton.setActionCommand("about");
		aboutButton.addActionListener(this);
		aboutButton.setBounds( (3*(fW-bW)/4), (fH-bH-2*insets.bottom) , bW-5, bH);
		add(aboutButton,BorderLayout.CENTER);

		// rt must be set before runPrograms, which uses it for both launches.
		rt = Runtime.getRuntime();
		runPrograms();
	}

	public void setProductName( String pName )
	{
		// Only "DL" or "VI" are accepted; any other name keeps the current value, and a null name
		// throws.
		if ( pName.equals( "DL" ) || pName.equals( "VI" ) )
			this.productName = pName;
	}
	public String getProductName()
	{
		return productName;
	}

    public static Locale  locale_used = Locale.getDefault();
	public static ResourceBundle	rb_str = null;
	public static ResourceBundle	rb_msg = null;
	public static Image iconImg = null;

	String language_used,country_used;
	private static final boolean DEBUG = false;
	String [] myarg;

   
	/**
	 * Runs on the constructor's thread, so the window is built before the launches and waits up to
	 * five seconds for them.
	 */
	private void runPrograms()
	{
		try {
    		// Disable shutdownButton until both FRNNDBSW & RMIREGISTRY are up.
    		shutdownButton.setEnabled(false);

			registryProcess = rt.exec( "rmiregistry.exe" );
    		try {
    			// Delaying Gateway
    	    	Thread.sleep( 5000 );
			} catch(Exception delErr)
			{ System.out.println( "Error: " + delErr ); }

    		// The server thread starts right after frnndbsw.exe. Failures inside SajsServer happen
    		// on that thread and never reach this catch.
    		frnndbswProcess = rt.exec( "frnndbsw.exe" );
    		(new SajsGatewayGUIThread(myarg)).start(); // Starting Gateway in a Thread.

    		// Enabling shutdownButton once the 2 dependent processes start.
    		if( (frnndbswProcess != null) && (registryProcess != null) )
    		{
				statusLabel.setText(rb_str.getString("GATEWAY_STARTED") );
    			shutdownButton.setEnabled(true);
			}
		} catch(Exception error)
		{
			String term="Error - ",informGenError="";
			System.out.println(term);
			if( frnndbswProcess == null ) informGenError += "frnndbsw.exe ";
			if( registryProcess == null ) informGenError += "rmiregistry.exe ";

				informGenError += "not started.  Shutting down.";

			// If rmiregistry.exe fails, both processes are null and ERROR01 is shown. If only
			// frnndbsw.exe fails, the registry is non-null and ERROR02 is shown.
			if( (frnndbswProcess == null) && (registryProcess == null ) )
				{
					statusLabel.setText( rb_msg.getString("GATEWAY_ERROR01" ) );
				} else {
					statusLabel.setText( rb_msg.getString("GATEWAY_ERROR02" ) );
			}
			try {
				Thread.sleep(5000);
			} catch(Exception eDel01)
			{ }

			// Destroy the started processes,
			if( frnndbswProcess != null ) frnndbswProcess.destroy();
			// Whichever process did start is destroyed after the 5-second message, and the JVM
			// exits with status 2.
			if( registryProcess != null ) registryProcess.destroy();

			// Shutdown GateWay.
			System.exit(2); return;
		}

		return;

	}

	public static Locale saGetLocale()
	{
	   return locale_used;
	}


	private void shutdown()
	{
		// Disabling first keeps a second click from re-entering while the processes are destroyed.
		// Each reference is nulled, and System.exit(0) also ends the server thread.
		shutdownButton.setEnabled(false);
		statusLabel.setText(rb_str.getString("GATEWAY_STOPPING") );
		if (frnndbswProcess != null) {
			frnndbswProcess.destroy();
			frnndbswProcess = null;
		}

		if (registryProcess != null) {
			registryProcess.destroy();
			registryProcess = null;
		}

		try {
			Thread.sleep(3000);
		} catch (Exception e)
		{ }

		System.exit(0);
	}

	public void actionPerformed(ActionEvent ae)
	{  
		String arg = ae.getActionCommand();

		// The constructor gives only two commands; anything other than "shutdown" is About.
		if(arg.equals("shutdown")) shutdown();
		else {
			if ( getProductName().equals( "DL" ) )
			{
				Sajslabl xlabel = new Sajslabl(rb_msg.getString("ABOUT_DL_STRING") );
				SajsShowMsg.saShowDialog(this, rb_msg.getString("APPLET_ABOUT_DL_STRING"),
					 xlabel, INFO_DLG, rb_str );
			} else {
				Sajslabl xlabel = new Sajslabl(rb_msg.getString("ABOUT_VI_STRING") );
				SajsShowMsg.saShowDialog(this, rb_msg.getString("APPLET_ABOUT_VI_STRING"),
					 xlabel, INFO_DLG, rb_str );
				}
		}
	} //actionPerformed

	/**
	 * Closing the window calls shutdown whatever the button's state. The null checks there cover
	 * processes not yet started.
	 */
	public void windowClosing(WindowEvent we)
	{
		shutdown();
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
