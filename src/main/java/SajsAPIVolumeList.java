/*
 * Lists volumes for an object-server handle by delegating to SajsSMSAPIVolumeList rather than a
 * native method. It then writes the error code and, on success, a count followed by alternating
 * entity and type lines.
 */
import java.util.Vector;

public class SajsAPIVolumeList extends SajsAPIBase
{
   public int obsHandle;

   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Corp. 1994, 1997";
   }

   public Vector EntityList = new Vector(5, 10);
   public Vector TypeList = new Vector(5, 10);

   public boolean CAPICall()
   {
      SajsSMSAPIVolumeList list = new SajsSMSAPIVolumeList();

      list.hLBOS = obsHandle;
      list.SMSVolumeList(); 
      // On failure only the error code is copied, and both lists keep their previous contents.
      // Returning true still lets SendResults report the error.
      if( list.errorCode != serverSUCCESS )
      {
         errorCode = list.errorCode;
         return true;
      }

      EntityList = list.VolumeList;
      TypeList = list.TypeList;
      errorCode = serverSUCCESS;
      return true;
   }

   public boolean ReceiveParameters()
   {
      try
      {
         obsHandle = Integer.parseInt(in.readLine());
      }
      catch (Exception e)
      {
         return false;
      }
      return true;
   }


   public void SendResults()
   {
      int i;
      int size = EntityList.size();

      out.println (errorCode );      
      if( errorCode == serverSUCCESS )
      {
         out.println (size );
         // Each entry writes two lines, entity then type, so a count of 2 yields four lines.
         // TypeList is indexed using EntityList's size.
         for( i = 0; i < size; i++ )
         {
            out.println( EntityList.elementAt( i ) );
            out.println( TypeList.elementAt( i ) );
         }
      }
   }
}
