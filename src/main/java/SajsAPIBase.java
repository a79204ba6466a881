/*
 * Runs one request for whichever subclass is in use. MakeAPICall reads a language line and a trace
 * level line from in, lets the subclass read its own lines through ReceiveParameters, then runs
 * the subclass's CAPICall. It then writes to out, in order: errorCode, an error text when
 * errorCode is not serverSUCCESS, and the lines from SendResults. localCall runs the same CAPICall
 * and error-text lookup with no stream traffic. in and out must be set before MakeAPICall is
 * called.
 */
import java.io.DataInputStream;
import java.io.PrintStream;

public abstract class SajsAPIBase
{

   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public final static int serverSUCCESS = 0;
   /**
    * Written alone as the whole reply when the header lines or the subclass parameters cannot be
    * read.
    */
   public final static int serverCOMMUNICATIONERROR = 9990;

   static final int SMS_COLLECTION = 1;
   static final int SMS_STGGRP = 2;
   static final int SMS_STGCLASS = 3;
   static final int SMS_VOLUME = 4;
   static final int SMS_DEVMGR = 5;
   static final int SMS_MGTCLASS = 6;
   static final int SMS_CONFIG = 7;
   static final int SMS_STAGE = 8;
   static final int SMS_LOGON = 9;
   static final int SMS_LIBSERVER = 10;
   static final int SMS_OBJECTSERVER = 11;

   static final int SAERR_DEFAULT_TYPE = 0;
   static final int SAERR_SMS_TYPE = 1;
   static final int SAERR_FILEROOM_TYPE = 2;
   static final int SAERR_WFB_TYPE = 3;
   static final int SAERR_LIBSERV_TYPE = 4;
   static final int SAERR_OBJSERV_TYPE = 5;
   static final int SAERR_USERGRP_TYPE = 6;
   static final int SAERR_ACL_TYPE = 7;
   static final int SAERR_PREVSET_TYPE = 8;

   public int errorCode;
   /**
    * Passed with errorCode to the message lookup, and keeps the default kind unless something sets
    * it.
    */
   public int errorType = SAERR_DEFAULT_TYPE;
   public String errorMsg;

   public int trace_level;
   public int language;

   public DataInputStream in;
   public PrintStream out;

   abstract boolean CAPICall();
   abstract void SendResults();

   public void MakeAPICall()
   {
      String line;

      try
      {
         line = in.readLine();
         language = Integer.parseInt(line);
         line = in.readLine();
         trace_level = Integer.parseInt(line);
      } catch (Exception exc)
      {
         out.println(serverCOMMUNICATIONERROR);
         return;
      }         

      if (!ReceiveParameters())
      {
         out.println(serverCOMMUNICATIONERROR);
         return;
      }

      // Its boolean result is ignored; only errorCode decides what is written next.
      CAPICall();   

      // Print main error
      out.println(errorCode);

      // Get and print the correct error text
      if (errorCode != serverSUCCESS)
      {
         // translate the error code to a text message
         errorMsg = new SajsErrorMsg().getErrorMsg(errorType, errorCode);

         // Print error text
         out.println(errorMsg);
      }
      // Each SendResults in these classes starts by printing errorCode, so that value goes out a
      // second time, after the code and any message.
      SendResults();
   }

   /**
    * errorMsg is only replaced when errorCode is not success; otherwise it keeps any earlier
    * value.
    */
   public void localCall()
   {
      // Make the call (via JNI)
      CAPICall();

      // Get the correct error text
      if (errorCode != serverSUCCESS)
      {
         // translate the error code to a text message
         errorMsg = new SajsErrorMsg().getErrorMsg(errorType, errorCode);
      }
   }

   public boolean ReceiveParameters()
   {
      return true;
   }

   public SajsAPIBase()
   {
      errorCode = serverSUCCESS;
   }
}
