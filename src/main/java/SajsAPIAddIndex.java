//  SajsAPIAddIndex
public class SajsAPIAddIndex extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                           // session                 
   public String szIndexName;           // name of index           
   public short row_size;               // size of table rows      
   public short usNbrAttrIds;           // number of attributes    
   public int fIndexFlags;              // index flags             
   public short usIndexClass;           // class identifier        
   /**
    * Read cursor for GetIndexData. It is not the counter in ReceiveParameters, which declares its
    * own i.
    */
   public int i;                        // array index             
   public short AttrId;                 // attribute identifier    
   public short IndexSortOrder;         // sort order              
   public short[] usAttrId;             // attribute ids           
   public short[] usIndexSortOrder;     // sort order

   public native void APIAddIndex( int session );

   public boolean CAPICall()
   {
      APIAddIndex(session);
      return true;
   }
   /**
    * Each call puts one table row into AttrId and IndexSortOrder and advances i; with a two-row
    * table and i at 2, the next call throws ArrayIndexOutOfBoundsException.
    */
   public void GetIndexData()
   {
      AttrId         = usAttrId[i];
      IndexSortOrder = usIndexSortOrder[i];
      i++;
   }

   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         usIndexClass=(short)Integer.parseInt(line);
         line = in.readLine();
         // row_size is cut to short, so a value such as 70000 wraps to 4464; zero or a negative
         // value skips both the allocation and the loop below.
         row_size=(short)Integer.parseInt(line);

         if (row_size > 0)
         {
            usAttrId=new short[row_size];
            usIndexSortOrder=new short[row_size];
         }

         // Each row is two lines, the attribute id and then the sort order, so the stream must
         // carry 2 × row_size lines here before the flags.
         for (int i=0;i < row_size; i++)
         {
            line = in.readLine();
            usAttrId[i]=(short)Integer.parseInt(line);
            line = in.readLine();
            usIndexSortOrder[i]=(short)Integer.parseInt(line);
         }

         line = in.readLine();
         fIndexFlags=Integer.parseInt(line);
         line = in.readLine();
         // This count is read on its own and is not compared with row_size.
         usNbrAttrIds=(short)Integer.parseInt(line);
         line = in.readLine();
         szIndexName=line;
      } catch (Exception e)
      {
         return false;
      }
      return true;
   }
   public void SendResults()
   {
      out.println(errorCode);
   }
}
