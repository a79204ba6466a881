//  SajsAPICreateAttr
public class SajsAPICreateAttr extends SajsAPIBase
{
   // Method to return copyright
   public static String IBM_Copyright()
   {
      return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Systems Inc. 1994, 1997";
   }

   public int session;                           // session                                       
   public String attribute_name;        // attribute name                                
   public String attribute_language_code; // attribute language code
   public boolean use_bidirectional;             // use bidirectional field                       
   public boolean symmetric_swapping;            // use symmetrical swapping field                
   public boolean shaping;                       // use shaping field                      
   public int min;                      // minimum value for numeric and character data  
   public int max;                      // maximum value for numeric and character data  
   public int type_flag;                // validation flags                              
   public short attribute_type;           // data type                                    
   public short horizontal_orient;        // horizontal orientation                       
   public short vertical_orient;          // vertical orientation                         
   public short mode;                     // mode                                         
   public short numeric_selection_default;// default numeric selection                    
   public short attribute_id;             // returned -- assigned attribute identifier    
   /**
    * Holds each of the three 0/1 flag lines until it is turned into a boolean.
    */
   public int temp;                     // temporary place to hold received parm

   /**
    * Takes only the session; every attribute setting is held in the public fields, and
    * attribute_id is the value SendResults reports.
    */
   public native void APICreateAttr( int session );

   public boolean CAPICall()
   {
      APICreateAttr(session);
      return true;
   }
   /**
    * Reads fourteen lines in this order: session, name, language code, three 0/1 flags
    * (bidirectional, symmetric swapping, shaping), min, max, type_flag, then attribute type,
    * horizontal and vertical orientation, mode and numeric selection default.
    */
   public boolean ReceiveParameters()
   {
      String line;
      try
      {
         line = in.readLine();
         session=Integer.parseInt(line);
         line = in.readLine();
         attribute_name=line;
         line = in.readLine();
         attribute_language_code=line;
         line = in.readLine();
         temp=Integer.parseInt(line);

         // 1 sets true and 0 sets false; any other number, such as 2, leaves use_bidirectional at
         // its earlier value, which is false on a fresh object.
         if (temp == 1)
            use_bidirectional = true;
         else 
         {
            if (temp == 0)
               use_bidirectional = false;
         }

         line = in.readLine();
         temp=Integer.parseInt(line);

         // Same rule as above: only 0 or 1 changes the flag.
         if (temp == 1)
             symmetric_swapping = true;
         else
            if (temp == 0)
               symmetric_swapping = false;

         line = in.readLine();
         temp=Integer.parseInt(line);

         if (temp == 1)
            shaping = true;
         else
            if (temp == 0)
               shaping = false;

         // min, max and type_flag stay full ints and are not checked against each other.
         line = in.readLine();
         min=Integer.parseInt(line);
         line = in.readLine();
         max=Integer.parseInt(line);
         line = in.readLine();
         type_flag=Integer.parseInt(line);
         line = in.readLine();
         // These five values are cut to short, so 65537 becomes 1 and 40000 becomes -25536.
         attribute_type=(short)Integer.parseInt(line);
         line = in.readLine();
         horizontal_orient=(short)Integer.parseInt(line);
         line = in.readLine();
         vertical_orient=(short)Integer.parseInt(line);
         line = in.readLine();
         mode=(short)Integer.parseInt(line);
         line = in.readLine();
         numeric_selection_default=(short)Integer.parseInt(line);
      } catch (Exception e)
      {
         return false;
      }
      return true;
   }
   /**
    * attribute_id follows errorCode as a second line; on a fresh object it is 0 unless something
    * has set it.
    */
   public void SendResults()
   {
      out.println(errorCode);
      out.println(attribute_id);
   }
}
