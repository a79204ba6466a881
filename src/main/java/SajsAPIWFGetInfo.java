/*
 * Reports a workflow's details. CAPICall runs the native APIGetWorkFlowInfo for the session and
 * name. Three add methods each append the current Buffer to one of WorkBasketList, AccessList or
 * AssignedBaskets, and SendResults writes those lists as count-prefixed blocks.
 */
import java.util.Vector;

public class SajsAPIWFGetInfo extends SajsAPIBase
{
   public int session;
   public String Name;
   public String Buffer;
   public String ACListName;
   public int cmdHistory;
   public int NumberOfWorkBasketList;
   public int NumberOfAccessList;
   public int NumberOfAssingedBaskets;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public native void APIGetWorkFlowInfo(  int session, String WFName );
   public Vector AccessList = new Vector(5,10);
   public Vector WorkBasketList = new Vector(5,10);
   public Vector AssignedBaskets = new Vector(5,10);

   /**
    * Appends Buffer as it stands, so Buffer must hold the next name before each call. The other
    * two add methods work the same way on their own lists.
    */
   public void addWorkbasketName()
   {
      WorkBasketList.addElement(Buffer);
   }

   public void addAccessList()
   {
      AccessList.addElement(Buffer);
   }

   public void addAssignedBaskets()
   {
      AssignedBaskets.addElement(Buffer);
   }


   public boolean CAPICall()
   {
      APIGetWorkFlowInfo( session, Name );
      return true;
   }

   public boolean ReceiveParameters()
   {
      try
      {
         session = Integer.parseInt(in.readLine());
         Name = in.readLine();
      }
      catch (Exception e)
      {
         return false;
      }
      return true;
   }


   public void SendResults()
   {
      int size = WorkBasketList.size();
      out.println (errorCode );
      // cmdHistory is written even when errorCode is not serverSUCCESS, so the client always reads
      // these two lines before anything else.
      out.println(cmdHistory);
      if( errorCode == serverSUCCESS )
      {
         out.println( size );
         for( int i = 0; i < size; i++ )
            out.println( WorkBasketList.elementAt( i ) );

         size = AccessList.size();
         out.println( size );
         for( int i = 0; i < size; i++ )
            out.println( AccessList.elementAt( i ) );

         // ACListName sits between the AccessList block and the AssignedBaskets block. For
         // example, two workbaskets, one access list and no assigned baskets produce 2, two names,
         // 1, one name, ACListName, 0.
         out.println( ACListName );
         size = AssignedBaskets.size();
         out.println( size );
         for( int i = 0; i < size; i++ )
            out.println( AssignedBaskets.elementAt( i ) );
      }
   }
}
