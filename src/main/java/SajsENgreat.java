/**
 * Holds three long values l, c and r. The no-argument constructor sets all three to -1, the other
 * copies its arguments, and print writes them to standard output.
 */
class SajsENgreat
{
   public long l;
   public long c;
   public long r;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   SajsENgreat()
   {
      l=-1;
      c=-1;
      r=-1;
   }

   SajsENgreat(long l_i, long c_i, long r_i)
   {
      l=l_i;
      c=c_i;
      r=r_i;
   }

   void print()
   {
      System.out.println("Great");
      System.out.println("l c r : "+l+" "+c+" "+r);
   }
}
