/**
 * Holds two long values l and r. The no-argument constructor sets both to -1, the other copies its
 * arguments, and print writes them to standard output.
 */
class SajsENimmense
{
   public long l;
   public long r;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   SajsENimmense()
   {
      l=-1;
      r=-1;
   }

   SajsENimmense(long l_i, long r_i)
   {
      l=l_i;
      r=r_i;
   }

   void print()
   {
      System.out.println("SajsENimmense");
      System.out.println("l r : "+l+" "+r);
   }
}
