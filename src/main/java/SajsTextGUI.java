/**
 * Prints usage and exits with status 1 when no argument is given; otherwise passes all arguments
 * to the control window.
 */
public class SajsTextGUI {
public static String IBM_Copyright(){ 
return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Company 1994, 1997"; }


    public static void main(String[] args) {

        if (args.length < 1){
            System.out.println("Usage: java SajsTextGUI <ServerInstanceName> -u DL/");
            System.exit(1);
            return;
        }

        new SajsTextGUIFrame(args);

    }
}
