/**
 * Data holder for one content class: an ID, a name, a description and an int nStruct, with no
 * behavior.
 */
public class SajsCONTENTCLASSINFO 
{
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public int nStruct;
   public int nContentClsID;
   public String strContentClsName;
   public String strContentClsDesc;

}
