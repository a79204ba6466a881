/*
 * Gathers workbasket names and access-list names for a session through the native
 * APIGetWorkbasketName. addWorkbasketName and addAccessList each append the current Buffer to
 * their own list. SendResults writes the error code and, on success, two count-prefixed blocks:
 * workbasket names first, then access-list names.
 */
import java.util.Vector;

public class SajsAPIWFNewInit extends SajsAPIBase
{
   public int session;
   public String Buffer;
   public int NumberOfWorkBasketList;
   public int NumberOfAccessList;      

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public native void APIGetWorkbasketName(  int session );
   public Vector AccessList = new Vector(5,10);
   public Vector WorkBasketList = new Vector(5,10);

   public void addWorkbasketName()
   {
      WorkBasketList.addElement(Buffer);
   }

   public void addAccessList()
   {
      AccessList.addElement(Buffer);
   }

   public boolean CAPICall()
   {
      APIGetWorkbasketName( session );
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
      int size = WorkBasketList.size();
      out.println (errorCode );


      if( errorCode == serverSUCCESS )
      {
         out.println( size );
         for( int i = 0; i < size; i++ )
            out.println( WorkBasketList.elementAt( i ) );
	 // size is reassigned so the second count describes AccessList. For three workbaskets and one
	 // access list, the output after the error code is 3, three names, 1, one name.
	 size = AccessList.size();
         out.println( size );
         for( int i = 0; i < size; i++ )
	    out.println( AccessList.elementAt( i ) );
      }
   }
}
