public class SajsErrorMsg 
{

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   /* native interface call that fills ErrorMsg for a message class and number */
   public native void APIGetErrorMessage ( int msgClass, int msgNumber);

   public int errorCode = 0;
   public String ErrorMsg;


   /********************************************************************
   * Function:  getErrorMsg()	                                    *
   *	Retrieve the error message string for a message class and     *
   *	message number                                               *
   ********************************************************************/  

   public String getErrorMsg ( int msgClass, int msgNumber )

   {
      APIGetErrorMessage ( msgClass, msgNumber);
      return ErrorMsg;
   }
}
