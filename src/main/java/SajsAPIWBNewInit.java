/*
 * Collects access-list names for a session. CAPICall runs the native APIGetAccessList, and
 * addAccessList appends the current Buffer to accessList. SendResults writes the error code and
 * then, on success, the count and each name.
 */
import java.util.Vector;

public class SajsAPIWBNewInit extends SajsAPIBase
{
   public int session;
   public Vector accessList = new Vector(5,10);
   public String Buffer;

   public native void APIGetAccessList( int session );

   public void addAccessList()
   {
      accessList.addElement(Buffer);
   }

   public boolean CAPICall()
   {
      APIGetAccessList( session );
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
      // The size is taken before the error check but sent only on success. An empty list sends 0
      // and no names.
      int size = accessList.size();


      out.println (errorCode );

      if( errorCode == serverSUCCESS )
      {
         out.println( size );
         for( int i = 0; i < size; i++ )
         out.println( accessList.elementAt( i ) );
      }
   }
}
