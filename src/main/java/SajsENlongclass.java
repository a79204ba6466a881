/**
 * Wraps one long l. The no-argument constructor sets it to -1, the other stores its argument, and
 * print writes it to standard output.
 */
class SajsENlongclass
{
   public long l;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   SajsENlongclass()
   {
      l=-1;
   }

   SajsENlongclass(long input)
   {
      l=input;
   }

   void print()
   {
      System.out.println("SajsENlongclass");
      System.out.println("l : "+l);
   }
}
