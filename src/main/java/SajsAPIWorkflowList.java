/*
 * Lists workflow names for a session. CAPICall calls the native APIGetWorkflowList, and
 * addWorkflowList appends the current Buffer to WorkflowList. SendResults writes the error code
 * followed, on success, by the count and each name.
 */
import java.util.Vector;

public class SajsAPIWorkflowList extends SajsAPIBase
{
   public int session;
   public String Buffer;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public native void APIGetWorkflowList(  int session );
   public Vector WorkflowList = new Vector(5,10);

   public void addWorkflowList()
   {
      WorkflowList.addElement(Buffer);
   }

   public boolean CAPICall()
   {
      APIGetWorkflowList( session );
      return true;
   }

   public boolean ReceiveParameters()
   {
      try
      {
         session = Integer.parseInt(in.readLine());
      }
      catch (Exception e)
      {
         return false;
      }
      return true;
   }


   public void SendResults()
   {
      // On failure only the error code is sent. On success with an empty list, a single 0 follows
      // it.
      int size = WorkflowList.size();

      out.println (errorCode );

      if( errorCode == serverSUCCESS )
      {
	 out.println( size );
         for( int i = 0; i < size; i++)
            out.println( WorkflowList.elementAt( i ) );
      }
   }
}
