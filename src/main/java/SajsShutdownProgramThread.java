import java.io.BufferedInputStream;

/**
 * Low-priority thread that ends the JVM with status 0 when console input contains STOP.
 */
class SajsShutdownProgramThread extends Thread {
public static String IBM_Copyright(){ 
return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Company 1994, 1997"; }


    BufferedInputStream input;
    byte inByte[] = new byte[80]; 
    String text;

/**
* This class shuts down the server.
*/    
    SajsShutdownProgramThread(){
        try{
            this.setPriority(Thread.MIN_PRIORITY);
        }
        catch(Exception e){
            System.out.println("Error: "+e);
        }
    }

/**
* This method shuts down the server by monitoring for the string STOP
*/    
    public void run(){
        // System.in must be a BufferedInputStream, or this cast throws outside the try and the
        // thread ends.
        input = (BufferedInputStream) System.in;
        System.out.println("Please type stop and press enter to shutdown the server.");
        while(true){
            try{
                // At the end of the console's input no stop can come: the server runs on.
                if (input.read(inByte, 0, 80) < 0)
                    return;
                // The whole 80-byte buffer is upper-cased and searched, so stop matches in any
                // case and anywhere, e.g. "please stop".
                text = new String(inByte); text = text.toUpperCase();
                if(text.indexOf("STOP") >= 0)
                    System.exit(0);
                else
                    System.out.println("Please type stop and press enter to shutdown the server.");
            }
            catch(Exception e){
                System.out.println("Error: "+e);
            }
        }
    }
}
