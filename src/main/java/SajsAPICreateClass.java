//  SajsAPICreateClass
public class SajsAPICreateClass extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                    // session handle                        
   /**
    * Initialised to empty. If the request ends before a line, readLine yields null and replaces
    * the empty string.
    */
   public String szACLName="";   // name of access control list           
   public String achLanguageCode="";// language code                        
   public String szClassName="";   // name of new class                    
   public String szDescription="";   // Class description                    
   public String szCollectionName="";   // name of collection                   
   public String szStoreSite="";   // name of storage site                 
   public short row_size;               // size of table rows                   
   public short usNbrAttrIds;           // number of attributes in class        
   public short usMaxVersions;          // maximum number of versions            
   public short usIndexClass;           // class identifier of index class      
   public short usViewID;               // view identifier                      
   public short usIndexClassID;         // returned -- class identifier         
   public boolean AttrRequiredField;             // attribute required flag              
   public boolean[] fAttrRequiredField;          // table entry - required field         
   public int AttrAccess;               // attribute access flags               
   public int[] fAttrAccess;            // table entry - attribute access flags 
   public int j;                        // array index for attr required flag   
   public short AttrId;                   // attribute identifier                 
   public short[] usAttrId;               // table entry -- attribute identifier  

   public native void APICreateClass( int session );

   public boolean CAPICall()
   {
      APICreateClass(session);
      return true;
   }

   /**
    * Cursor over the attribute rows: copies entry j from each of the three arrays and advances. j
    * is not reset here, so calls past row_size throw ArrayIndexOutOfBoundsException.
    */
   public void GetAttrData()
   {
      AttrRequiredField = fAttrRequiredField[j];
      AttrAccess        = fAttrAccess[j];
      AttrId            = usAttrId[j];
      j++;
   }
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         // row_size counts attribute rows; zero or negative allocates nothing and reads no rows.
         row_size=(short)Integer.parseInt(line);

         if (row_size > 0)
         {
            fAttrRequiredField = new boolean[row_size];
            fAttrAccess =  new int[row_size];
            usAttrId = new short[row_size];
         }

         // Each row is three lines: required flag, access flags, attribute id.
         for (int i=0;i < row_size;i++)
         {
            line = in.readLine();
            // Only 1 means required; 0 and any other number mean not required.
            if (Integer.parseInt(line) == 1) 
               fAttrRequiredField[i]= true;
            else
               fAttrRequiredField[i]= false;

            line = in.readLine();
            fAttrAccess[i]=Integer.parseInt(line);

            line = in.readLine();
            usAttrId[i] = (short)Integer.parseInt(line);
         }

         line = in.readLine();
         // usNbrAttrIds is read on its own and is not matched to row_size.
         usNbrAttrIds=(short)Integer.parseInt(line);
         line = in.readLine();
         usMaxVersions=(short)Integer.parseInt(line);
         line = in.readLine();
         usIndexClass=(short)Integer.parseInt(line);
         line = in.readLine();
         usViewID=(short)Integer.parseInt(line);
         line = in.readLine();
         // The six strings follow in this order: ACL, language code, class name, description,
         // collection, storage site.
         szACLName=line;
         line = in.readLine();
         achLanguageCode=line;
         line = in.readLine();
         szClassName=line;
         line = in.readLine();
         szDescription=line;
         line = in.readLine();
         szCollectionName=line;
         line = in.readLine();
         szStoreSite=line;
      } catch (Exception e)
      {
         return false;
      }
      return true;
   }
   public void SendResults()
   {
      out.println(errorCode);
      // usIndexClassID follows errorCode as the second reply line.
      out.println(usIndexClassID);
   }
}
