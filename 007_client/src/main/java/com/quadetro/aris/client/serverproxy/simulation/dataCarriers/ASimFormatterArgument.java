package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VFormatterArgument;
import com.quadetro.aris.cltech.common.core.simulation.VSimTime;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * ASimFormatterArgument serves the purpose of translating the VL world values of ARIS 
 * to Java values (e.g. double for FLOAT or long for LONG).
 * 
 * It delivers the values in all possible representations or Java objects for these values.
 *
 */
public class ASimFormatterArgument {
	private VFormatterArgument mArgument;
	
	/**
	 * Constructor for storing a VFormatterArgument and delivering its values
	 * as abstracted values and in String representation.
	 * <code>ASimFormatterArgument</code>
	 * @param anArgument the VFormatterArgument to store.
	 */
	public ASimFormatterArgument(VFormatterArgument anArgument) {
		super();
		this.mArgument = anArgument;
	}
	
	/**
	 * Constructor for a FormatterArgument with LONG content
	 * <code>ASimFormatterArgument</code>
	 * @param aLongValue
	 *		int value added to the VFormatterArgument
	 */
	public ASimFormatterArgument(int aLongValue) {
		this.mArgument = new VFormatterArgument();
		this.mArgument.setARGLONGDEF(aLongValue);
	}
	
	/**
	 * Constructor for a Formatterargument with Type DOUBLE
	 * <code>ASimFormatterArgument</code>
	 * @param aDoubleValue
	 *		Double value added to the ASimFormatterArgument
	 */
	public ASimFormatterArgument(double aDoubleValue) {
		this.mArgument = new VFormatterArgument();
		this.mArgument.setARGDOUBLEDEF(aDoubleValue);
	}
	
	/**
	 * Constructor for a FormatterArgument with type STRING
	 * <code>ASimFormatterArgument</code>
	 * @param aString
	 *		String added to the ASimFormatterArgument 
	 */
	public ASimFormatterArgument(String aString) {
		this.mArgument = new VFormatterArgument();
		this.mArgument.setARGSTRINGDEF(aString);
	}
	
	/**
	 * Constructor for a FormatterArgument with type TIME
	 * from a Javadate
	 * <code>ASimFormatterArgument<code>
	 * @param aDate
	 * 		type java.util.Date the usual Javadate time value is
	 *		taken from.
	 */
	public ASimFormatterArgument(Date aDate) {
		this.mArgument = new VFormatterArgument();
		//Create time from aDate
		long diff = aDate.getTime();
		VSimTime time = new VSimTime();
		// Date.getTime() counts milliseconds since the epoch, so the Date is read as a span since
		// then. Example: 90061001 ms gives 1 day, 1 hour, 1 minute, 1 second and 1 millisecond.
		time.m_shSimDays = (short)Math.floor(diff/(24*3600*1000));
		// The 24L makes the day product long; in int arithmetic, 30000 days times 86400000 ms
		// would overflow. Day counts above 32767 do not fit the short and wrap.
		time.m_bySimHours = (byte)Math.floor((diff-(time.m_shSimDays*24L*3600*1000))/(3600*1000));
		time.m_bySimMinutes = (byte)Math.floor((diff-((time.m_shSimDays*24L*3600*1000)+(time.m_bySimHours*3600*1000)))/(60*1000));
		time.m_bySimSeconds =(byte)Math.floor((diff-((time.m_shSimDays*24L*3600*1000)+(time.m_bySimHours*3600*1000)+(time.m_bySimMinutes*60*1000)))/1000);
		time.m_shSimMilliSeconds =(short)Math.floor(diff-((time.m_shSimDays*24L*3600*1000)+(time.m_bySimHours*3600*1000)+(time.m_bySimMinutes*60*1000)+time.m_bySimSeconds*1000));

		this.mArgument.setARGTIMEDEF(time);
	}
	
	/**
	 * Transforms the internal FormatterArgument to a string.
	 * Note, that simulation time will be formatted in any case as 
	 * "days:hours:minutes:seconds"
	 * <code>asString</code>
	 * @return
	 *		result of type String representing the String conversion of
	 *		the VFormatterArgument.
	 */
	public String asString() {
		
		// Discriminator values 0, 1, 2 and 5 are handled; any other kind leaves the result null.
		String result = null;
		
		//Test discriminator-value to pick the correct value
		switch ( this.mArgument._getDisc().value() ) {
			//LONG
			case 0:
				result = this.mArgument.getARGLONGDEF() + "";
				break;
			//DOUBLE
			case 1:
				result = this.mArgument.getARGDOUBLEDEF() + "";
				break;
			//TIME
			case 2:
				long days = this.mArgument.getARGTIMEDEF().m_shSimDays;
				byte hours = this.mArgument.getARGTIMEDEF().m_bySimHours;
				byte minutes = this.mArgument.getARGTIMEDEF().m_bySimMinutes;
				byte seconds = this.mArgument.getARGTIMEDEF().m_bySimSeconds;
				short milliseconds = this.mArgument.getARGTIMEDEF().m_shSimMilliSeconds;
				
				// The '#' patterns do not pad with zeros and milliseconds are left out, so 1 day 2
				// h 3 min 4 s prints as "1:2:3:4".
				DecimalFormat tempFormat = new DecimalFormat("####");
				String stringdays = tempFormat.format(days);
				tempFormat.applyPattern("##");//Format for the time part
				result = stringdays
						+ ':'
						+ tempFormat.format(hours)
						+ ':'
						+ tempFormat.format(minutes)
						+ ':'
						+ tempFormat.format(seconds);
				break;
			//STRING
			case 5:
				result = this.mArgument.getARGSTRINGDEF();
				break;
		}
		
		return result;
	}
	
	/**
	 * Returns the value of the stored argument in its normalized form of a java object.
	 * (e.g. VFormatterArgument.getARGSTRINGDEF() -> String) 
	 * @return null if the processed argument was of not supported type.
	 */
	public Object getValue() {
		
		// Uses the same discriminator values as asString(). A TIME value is wrapped in a new
		// ASimTime on each call, and any other kind returns null.
		Object result = null;
		
		//Test discriminator-value to pick the correct value
		switch ( this.mArgument._getDisc().value() ) {
			//LONG
			case 0:
				result = this.mArgument.getARGLONGDEF();
				break;
			//DOUBLE
			case 1:
				result = this.mArgument.getARGDOUBLEDEF();
				break;
			//TIME
			case 2:
				result = new ASimTime(this.mArgument.getARGTIMEDEF());
				break;
			//STRING
			case 5:
				result = this.mArgument.getARGSTRINGDEF();
				break;
		}
		return result;
	}
	
	/**
	 * Returns the FormatterArgument
	 * @return
	 *		FormatterArgument
	 */
	public VFormatterArgument getFormatterArgument() {
		return this.mArgument;
	}
}
