/**
 * Entry point that requires at least two command-line arguments and otherwise prints usage and
 * exits with status 1. It then passes all the arguments to a new SajsGatewayGUIFrame.
 */
public class SajsGatewayGUI
{
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public static void main(String args[])
   {
  
      if (args.length < 2)
      {
         System.out.println("Usage: java SajsGatewayGUI flag port# <options>");
         System.exit(1);
         return;
      }
   
      new SajsGatewayGUIFrame(args);
   }
}
