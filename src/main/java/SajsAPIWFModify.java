/**
 * Updates a workflow. ReceiveParameters reads the session, the current name WFName, NewName and
 * the int cmdHistory. CAPICall passes them to the native APIModifyWorkflow, and SendResults writes
 * back errorCode.
 */
public class SajsAPIWFModify extends SajsAPIBase
{
   public int session;
   public String WFName;
   public String NewName;
   public int cmdHistory;
   public String Buffer;
   public int index;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public native void APIModifyWorkflow( int session, String WFName, String NewName,
                                 int cmdHistory );

   public boolean CAPICall()
   {
      APIModifyWorkflow( session, WFName, NewName, cmdHistory );
      return true;
   }

   public boolean ReceiveParameters()
   {
      try
      {
         // If the session or cmdHistory line is not a number, parseInt throws and false is
         // returned.
         session = Integer.parseInt(in.readLine());
         WFName = in.readLine();
         NewName = in.readLine();
	 cmdHistory = Integer.parseInt(in.readLine());
      }
      catch (Exception e)
      {
         return false;
      }
      return true;
   }


   public void SendResults()
   {
      out.println ( errorCode );
   }
}
