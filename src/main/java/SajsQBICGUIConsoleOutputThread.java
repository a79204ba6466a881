/*
 * Watches a process's error stream, polling every two seconds, and reports progress on a label. In
 * start mode the loop ends on a line containing "Ready" or "Logon", and a "bind" line exits the
 * program. In stop mode it ends on "stopped". A SajsQBICGUITimeoutThread sets isTimedOut. The next
 * pass then ends the loop, shows a failure, turns the button into an enabled Exit button and sets
 * SajsQBICGUIFrame.exitCondition.
 */
import java.awt.Button;
import java.awt.Label;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ResourceBundle;

class SajsQBICGUIConsoleOutputThread extends Thread 
{
	public static String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997";
	    }
	private Label label;
	private Process process;
	private BufferedReader br;
	private InputStreamReader isr;
	private String str;
	private boolean more=true,start_stop;
	private ResourceBundle rbStr,rbMsg;
	private SajsQBICGUITimeoutThread timeThr;
	public boolean isTimedOut=false;	
	private Button button;

	SajsQBICGUIConsoleOutputThread(Button bButton,Label lLabel, Process pProcess,
									boolean bStart_stop,ResourceBundle rbStrArg,
									ResourceBundle rbMsgArg)
	{ 
		button = bButton;
		label=lLabel;
		process=pProcess;
		start_stop=bStart_stop;
		rbStr = rbStrArg;
		rbMsg = rbMsgArg;
	}

	public synchronized void run()
	{
		// The timer starts before any read, so the timeout counts from the start of watching.
		timeThr = new SajsQBICGUITimeoutThread(this);
		timeThr.start();

		isr = new InputStreamReader(process.getErrorStream());
		br = new BufferedReader(isr);
	
		while(more) {
			if (!isTimedOut)	{
				// Read or label errors are swallowed, and the loop goes on to its next poll.
				try {
			    	// A line is read only when one is waiting, so isTimedOut is checked even while
			    	// commsrv prints nothing.
			    	str = br.ready() ? br.readLine() : null;
			    	// When no line is waiting, this prints "Stream: null".
			    	System.out.println("Stream: " + str);
			    	if(str != null) {
						if(start_stop) {
				    		// The three tests are separate ifs, so a line containing both "Ready"
				    		// and "bind" takes both branches.
				    		if(str.indexOf("Ready") != -1) {
				    			if (timeThr != null) {
				    				try {
				    					System.out.println( "Stopping timer thread" );
				    					timeThr.stop();
				    				}
				    				catch (Exception exc)	{}
				    			}
				    			str = str.trim();
				    			System.out.println(str);
					    		System.out.println( rbStr.getString("IMAGE_STARTED"));
				    			label.setText( rbStr.getString("IMAGE_STARTED") );
				    			more=false;
				    		}
				    		// A "bind" line shows IMAGE_RUNNING for ten seconds, then ends the
				    		// whole JVM with status 1.
				    		if(str.indexOf("bind") != -1) {
				    			if (timeThr != null) {
				    				try {
				    					System.out.println("Stopping timer thread");
				    					timeThr.stop();
				    				}
				    				catch (Exception exc)	{}
				    			}
				    			label.setText(rbMsg.getString("IMAGE_RUNNING"));
				    			System.out.println(str);
				    			try {
				    				Thread.sleep(10000);
				    			} catch (Exception dex){}

				    			System.exit(1);
				    		}
							// "Logon" shows IMAGE_LSNOTUP for ten seconds, then IMAGE_STARTED, and
							// stops watching.
							if (str.indexOf("Logon") != -1) {
				    			if (timeThr != null) {
				    				 try	{
				    				 	timeThr.stop();
				    				 }
				    				 catch (Exception exc) {}
				    			}
				    			label.setText(rbMsg.getString("IMAGE_LSNOTUP"));
				    			try	{
				    					Thread.sleep(10000);
				    			}	catch (Exception dex){}

				    			label.setText(rbMsg.getString("IMAGE_STARTED"));
								more = false;
							}
						}	else {
							if(str.indexOf("stopped") != -1) {
								str = str.trim();
								System.out.println(str);
								label.setText( rbStr.getString("IMAGE_STOPPED" ) );
								more=false;
							}
						}
					}
				} catch(Exception e)
				{ }
			}	else {
				// isTimedOut is checked only at the top of a pass, so a timeout is noticed after
				// the current sleep, which can be a 10-second one.
				more = false;
				label.setText(rbMsg.getString("IMAGE_FAILERROR01"));
				button.setLabel(rbStr.getString("BUTTONLABEL_EXIT"));
				button.setEnabled(true);
				SajsQBICGUIFrame.exitCondition = Boolean.TRUE;
			}
			// At most one line is read per pass, so ten queued lines take about twenty seconds to
			// reach.
			try {
				Thread.sleep(2000);
			} catch (Exception dex) {}
		}//end-while
	}
}
