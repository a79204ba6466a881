/**
 * Holds two long values in RL and a nine-character array in BSTR. print writes both to standard
 * output, with BSTR shown as one string.
 */
class SajsENbyteblock
{
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public long[] RL=new long[2];
   public char[] BSTR=new char[9];

   void print()
   {
      System.out.println("SajsENbyteblock");
      System.out.println("RL : "+RL[0]+" "+RL[1]);
      System.out.println("BSTR : "+new String(BSTR));
   }
}
