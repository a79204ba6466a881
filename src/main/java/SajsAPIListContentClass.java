import java.util.Vector;


public class SajsAPIListContentClass extends SajsAPIBase
{
    public SajsCONTENTCLASSINFO aContentCls;

	// Copyright notice
	public static String IBM_Copyright()
	{
		return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Software Inc. 1994, 1997";
	}
	// Argument
	public int nSession;
	// Receive
	public int nStruct;
	public int nContentClsID;
	public String strContentClsName;
	public String strContentClsDesc;

	public int nNumberOfContentCls;

	// Native query for the content classes; rows come back through addContentClassInfo()
	public native int APIListContentClass(int nSession);

	/**
	 * The vector starts with room for 30 entries and grows by 10 at a time.
	 */
	public Vector  vContetClsInfo = new Vector(30,10); // vector of ContentClassInfo

	/**
	 * The native query calls this once per row. A new info object is created on each call, so
	 * earlier entries are not overwritten by later rows.
	 */
	public void addContentClassInfo()
	{
		aContentCls = new SajsCONTENTCLASSINFO();
		aContentCls.nStruct              = nStruct;
		aContentCls.nContentClsID        = nContentClsID;
		aContentCls.strContentClsName    = strContentClsName;
		aContentCls.strContentClsDesc    = strContentClsDesc;
		vContetClsInfo.addElement(aContentCls);
	}

	/**
	 * This walks the collected entries but writes nothing out.
	 */
	public void printContent()
	{
		for (int i=0;i<this.vContetClsInfo.size();i++)
		{
			SajsCONTENTCLASSINFO aCC = (SajsCONTENTCLASSINFO)this.vContetClsInfo.elementAt(i); 
		}
	}

 /**
 * The abstract method that needs to be implemented by each API
 */
    public boolean CAPICall()
	{

		// The int returned by the native call is ignored; SendResults uses only errorCode.
		this.APIListContentClass(nSession);
		this.printContent();
		return true;
    }

/**
 * The abstract method that needs to be implemented to receive the 
 * Parameters for this particular API
 */
	public boolean ReceiveParameters()
	{
		try
		{
			nSession  = Integer.parseInt(in.readLine());
			return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}

/**
 * The abstract method that needs to be implemented to send the
 * the parameters of the result to the APPlet
 */
    public void SendResults()
	{
		this.nNumberOfContentCls = this.vContetClsInfo.size();
		this.out.println(this.errorCode);
		if(this.errorCode == serverSUCCESS)
		{
			this.out.println(this.nNumberOfContentCls);
			// Each content class is sent as three lines: ID, name, description. The struct length
			// is not sent.
			for(int ii=0; ii < this.nNumberOfContentCls; ii++)
			{
				SajsCONTENTCLASSINFO aCC = (SajsCONTENTCLASSINFO)this.vContetClsInfo.elementAt(ii); 
				this.out.println(aCC.nContentClsID);
				this.out.println(aCC.strContentClsName);
				this.out.println(aCC.strContentClsDesc);
			}
		}
	}
}
