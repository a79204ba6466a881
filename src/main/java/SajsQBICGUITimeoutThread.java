/**
 * Marks the console thread as timed out after 140 seconds; that thread checks the mark between
 * its reads.
 */
public class SajsQBICGUITimeoutThread extends Thread 
{
  private SajsQBICGUIConsoleOutputThread thr;

  SajsQBICGUITimeoutThread( SajsQBICGUIConsoleOutputThread consoleThread )
  {
    thr = consoleThread;
    return;
  }

  public void run()
  {
    System.out.println( "Timeout thread started" );
     try {
  	  /* Sleep for 2:20 minutes. If commsrv does not start in this
       * time, it is treated as timed out */

       Thread.sleep(140000);
      } catch( Exception exc ) { System.out.println( exc );}
    thr.isTimedOut = true;
    System.out.println( "Timeout thread timed out" );
    return;
  }
}
