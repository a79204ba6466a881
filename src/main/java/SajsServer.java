/*
 * Starts the socket server. It reads -p, -u and -t options, loads the native libraries, and
 * conditionally initializes an extra component by reflection. It then binds the listening port,
 * starts a shutdown thread and hands each accepted connection to its own SajsThreadedServer
 * thread. Any Exception ends main after printing it.
 */
import java.net.ServerSocket;
import java.net.Socket;

public class SajsServer { 
	public	static  String IBM_Copyright () {
        return "5697-250, 5648-A08 and 5765-C86 (C) Copyright IBM Corp. 1994, 1997";
    }
	public static int ServerPort         =   SajsVarConst.DEFAULT_PORT_NUMBER;
	private static int isvi = 0;
	private static int needtx = 0;
	public static void main(String[] argvs) {
		try 
		{
			int args_count = argvs.length;
			if ( args_count >= 1   )
			{
				int pos = 0;
				for ( pos = 0 ; pos < args_count ;pos++ )
				{
					try {
						// The ++pos runs before parseInt, so a bad value is skipped. For "-p abc
						// -t" the port stays at its default and -t is still read. A "-p" in last
						// place matches nothing and is ignored.
						if ( argvs[pos].equals("-p" ) && pos+1 < args_count )
							ServerPort = Integer.parseInt(argvs[ ++pos ]);
						else if ( argvs[pos].equals("-u" ) && pos+1 < args_count )
						{
							pos++;
							if ( argvs[pos].equalsIgnoreCase("VI") )
								isvi = 1;
						}
						else if ( argvs[pos].equals("-t" ) )
							needtx = 1;
					}
					catch ( Exception e){}
				}	
			}
			// A library that fails to load raises UnsatisfiedLinkError, an Error that the catch
			// below does not take.
			System.loadLibrary("FRNNSALI");
			System.loadLibrary("FRNNSALO");
			System.loadLibrary("FRNNSAUG");
			System.loadLibrary("FRNNSAFR");
			System.loadLibrary("FRNNSASM");
			System.loadLibrary("FRNNSAWK");
			System.loadLibrary("FRNNSADF");
			// This runs only when -t was given and -u did not name VI, matched case-insensitively.
			if ( isvi == 0 && needtx == 1 )
			{
				Class tmInitClass = Class.forName("SajsTMInit");
				tmInitClass.newInstance();
				System.loadLibrary ("IMLINDEX");
				System.loadLibrary ("IMLUTIL");  
			}
			// Binding fails with an exception if the port is in use, which ends main before any
			// thread starts.
			ServerSocket listenSocket = new ServerSocket(ServerPort);
			new SajsShutdownProgramThread().start();
			while(true)
			{
				Socket serviceSocket = listenSocket.accept();
				// Each connection gets its own thread, so accept returns to waiting at once.
				new SajsThreadedServer(serviceSocket).start();
			}
		} catch (Exception e)
		{
			System.out.println(e);
		}
	 }
}
