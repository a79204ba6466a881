/*
 * Serves one client socket on its own thread, reading text lines until end of input or a line that
 * trims to BYE. Each line starting with "Sajs" is loaded as a class. If that class is a
 * SajsAPIBase, an instance is created and given this connection's streams. The class name is
 * echoed to the client and MakeAPICall runs, which may read and write more on the same streams.
 * Other lines are ignored, and lookup or instantiation failures send "Error". The socket is closed
 * however the loop ends.
 */
import java.io.DataInputStream;
import java.io.PrintStream;
import java.net.Socket;

public class SajsThreadedServer extends Thread{
public static String IBM_Copyright(){ 
return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Company 1994, 1997"; }


    Socket incoming;
    public static DataInputStream in;
    public static PrintStream out;

/**
* Creates a handler thread for one client connection.
*/    
    SajsThreadedServer(Socket s){
        incoming = s;
    }

/**
* This method reads requests from the client and runs the named Sajs API classes until BYE or end of input.
*/    
    public void run(){
        boolean done;

        try{
            DataInputStream in = new DataInputStream(incoming.getInputStream());
            PrintStream out = new PrintStream(incoming.getOutputStream());
            done = false;
            while (!done){
                String line = in.readLine();
                if (line == null) done = true;
                else if (line.trim().equals("BYE")) done = true;
                else{
                    SajsAPIBase api = null;
                    try{
                        if(line.startsWith("Sajs")){
                            // The class is loaded without being initialized, so its static
                            // initializers run only if it passes the type check below.
                            Class apiClass = Class.forName(line, false, SajsThreadedServer.class.getClassLoader());
                            if (!SajsAPIBase.class.isAssignableFrom(apiClass))
                                throw new ClassNotFoundException(line);
                            api = (SajsAPIBase) apiClass.newInstance();
                            api.in = in;
                            api.out = out;
                            // The echo comes before the call, so the client sees which API is
                            // answering before any of its output.
                            out.println(line);
                            api.MakeAPICall();
                        }
                    }
                    catch (ClassNotFoundException e) {
                        out.println("Error");
                    } 
                    catch (InstantiationException e){
                        out.println("Error");
                    } 
                    catch (IllegalAccessException e){
                        out.println("Error");
                    }
                }
            }
        }
        catch (Exception e){
            System.out.println(e);
        }
        finally{
            try{
                incoming.close();
            }
            catch (Exception e){
                System.out.println(e);
            }
        }
    }
}
