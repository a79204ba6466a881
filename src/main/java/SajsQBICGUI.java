/**
 * Requires at least one argument, the instance alias; with none it prints usage and exits 1,
 * otherwise it opens SajsQBICGUIFrame.
 */
public class SajsQBICGUI
{
	public static String IBM_Copyright() { return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Vendor 1994, 1997";
	    }

	public static void main(String [] argv)
	{
		if (argv.length < 1 ) {
			System.out.println("Usage: java SajsQBICGUI <alias> -u DL");
			System.exit(1); return;
		}
		new SajsQBICGUIFrame( argv );
		return;
	}
}
