package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTimeDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.text.ATextHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Kapselt eine ARIS Server Objekt {@link com.quadetro.aris.server.arisom.aris.IAttrTimeDef}
 * zur Verwendung im Reporting
 */
class AAttrTimeDef extends AAttr implements IAttrTimeDef {

	public AAttrTimeDef(int numAttrType,
		ILanguage arisOMlanguage,
		IHasAttr arisOMItem,
		com.quadetro.aris.server.arisom.aris.IAttrTimeDef theignore,
		AArisReportRoot arisReportRoot) {
		
		super(numAttrType, arisOMlanguage, arisOMItem, theignore, arisReportRoot);
	}

	protected boolean maintainAttr() throws AArisReportObjectException {
		try {
			ATime time = new ATime(0);
	
			// The attribute is created on first write with a zero time as placeholder, which
			// setValue(Date) overwrites right after.
			if (getDelegationObject() == null) {
				//neues Attribut erzeugen
				if (getAttributeMethod().isUserDefinedAttrType(getAttrTypeNum())) {
					// User-defined attribute types need their GUID to be created; a failed lookup
					// aborts without creating anything.
					IGUID guidAttrType = null;
					try {
						guidAttrType = super.getArisReportRoot().getMethod()
							.getIMiscMethod().getUserDefinedAttributeGUID(
								getAttrTypeNum());
					}
					catch (AMethodException e) {
						handleError("AAttrTimeDef.maintainAttr()", e, false, false);
						return false;
					}
					setDelegationObject(super.getItem()
							.createAttr(getAttrTypeNum(),
								guidAttrType,
								getLanguage(),
								time));
				}
				else {
					setDelegationObject(super.getItem()
							.createAttr(getAttrTypeNum(),
								getLanguage(),
								time));
				}
			}	
			return true;
		}
		catch (AAOMException e) {
			handleError("AttrTimeDef.maintainAttr()", e, true, false);
			return false;
		}
	}
	  
	 public boolean setValue(String sTime) throws AArisReportObjectException{		
		try{	
			return setValue(parseTime(sTime,super.getArisReportRoot().getClientTimeZone(),super.getArisReportRoot().getGUILocale()));							
		}
		catch(NumberFormatException ex){
			handleError("AttrTimeDef.setValue(" + sTime + ")", ex, false, false);
			return false;
		}
	}

	protected static Date parseTime(String sTime,TimeZone clientTimeZone,Locale locale) throws NumberFormatException{
		Object oResult;
		GregorianCalendar cal; 
		String[] saTime;

		try{
		DateFormat df = SimpleDateFormat.getTimeInstance(DateFormat.MEDIUM,locale);	
		df.setTimeZone(TimeZone.getDefault());
		// Parses the locale's medium time style in the JVM default zone, the zone used for the
		// shift and the display. A time-only parse yields a Date on 1 January 1970.
		oResult = df.parse(sTime);
		}
		catch (ParseException ex){
			// Fallback when the locale format fails: exactly three colon-separated parts are
			// required, and any other count throws.
			saTime = sTime.split(":");
			if (saTime.length==3){
				// The calendar starts at the current instant in the JVM default zone, so the date
				// part is today's and milliseconds keep their current value. Lenient field handling
				// lets values such as 25:00:00 roll into the next day.
				cal = new GregorianCalendar();				
				try{
					cal.set(Calendar.HOUR_OF_DAY,Integer.parseInt(saTime[0]));
					cal.set(Calendar.MINUTE,Integer.parseInt(saTime[1]));
					// Seconds go through Double, so "12:30:15.7" is accepted and truncated to 15.
					cal.set(Calendar.SECOND,Double.valueOf(saTime[2]).intValue());
				}
				catch(NumberFormatException innerex){
					// Callers only ever see NumberFormatException; setValue(String) turns it into
					// false.
					throw new NumberFormatException("bad time format. use at least fallback format hh:mm:ss");
				}
				return cal.getTime();			
			}
			else throw new NumberFormatException("bad time format:" + ex.getLocalizedMessage() + "\nUse at least fallback format hh:mm:ss");
		}
		return (Date)oResult;
		
	}

	 	 
	/**
	 * @return String, Format: HH:mm:ss
	 */
	public String getValueStd() {
		try {
			if (!IsInternalValid ()) {
				return "";
			}
			if (getDelegationObject() == null) {
				return "";
			}
			// Fixed 24-hour pattern, independent of the GUI locale, formatted in the JVM default
			// zone.
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			sdf.applyPattern("HH:mm:ss");

			ATime time = getMyDelegationObject().getTime();
			long time_inMillis = time.getTime();

			if(!AAttrMethodHelper.isAttrTimeZoneDependent(getAttrTypeNum())){
				//Kein Zeitzonen Abhängiges Attribut, Zeitzone vom ATime abziehen
				time_inMillis = time_inMillis + getTimeZoneOffset(time);
			}
			return sdf.format(new ATime(time_inMillis));

		}
		catch (Throwable t) {
			return "";
		}
	}
	 


	public boolean SetValue(String value, int formatMode) throws AArisReportObjectException {
		return setValue(value);
	}

	/**
   * SetValue
   *
   * @param value in format HH:MM:SS
   * @return true/false
   */
   public boolean SetValue(String value) throws AArisReportObjectException {
	   return setValue(value);
   }

	public boolean setValue(Date newValue) throws AArisReportObjectException{
		ATime atTime;
		// A null newValue ends in the Throwable handler and gives false.
		if (!IsValid()) {
			return false;
		}
		try{
			if (!maintainAttr()) {
				return false;
			}
			long time_inMillis = newValue.getTime();
			// For attribute types that are not zone dependent, the value is stored shifted by the
			// JVM zone offset of that date. In UTC+1, 10:00 local is stored as 10:00 UTC
			// (+3,600,000 ms). Every getter adds the offset back, so both sides must change
			// together.
			if(!AAttrMethodHelper.isAttrTimeZoneDependent(getAttrTypeNum())){
				//Kein Zeitzonen Abhängiges Attribut, Zeitzone vom Zeitstempel abziehen
				time_inMillis = time_inMillis - getTimeZoneOffset(newValue);
			}
			atTime = new ATime(time_inMillis);
			getMyDelegationObject().setTime(atTime);

			// The result of the save, not of setTime, decides the return value.
			return
				super.getArisReportRoot().saveModifiedObjects();
		}
		catch (AAOMException e) {
			handleError("AttrTimeDef.setValue()", e, true, false);
			return false;
		}
		catch (Throwable t) {
			handleError("AttrTimeDef.setValue()", t, true, false);
			return false;
		}

	}

	/**
   * Method GetValue
   *
   * @return String, in format HH:MM:SS
   */
   public String getValue() throws AArisReportObjectException {
   	String r = GetValue(false).toString ();
   	return r;
   }

	/**
   * Liefert den GetValue in Abhängigkeit der Clientlocale, also HH:MM:SS mit locale spefizischen Trennzeichen
   *
   * @param bRemoveCRLF
   * @return String, in format HH:MM:SS
   */
   public Object GetValue(boolean bRemoveCRLF) throws AArisReportObjectException {
		
		if (!IsValid()) {
			return "";
		}
		if (getDelegationObject() == null) {
			return "";
		}
		try {
			// Locale-dependent medium time style. This formatter uses the JVM default zone, as does
			// the locale format parse in parseTime.
			DateFormat tdf = SimpleDateFormat.getTimeInstance(DateFormat.MEDIUM,super.getArisReportRoot().getGUILocale());
			ATime time = getMyDelegationObject().getTime();
			long time_inMillis = time.getTime();
			// Undoes the shift from setValue(Date), so the wall-clock time entered is shown again.
			if(!AAttrMethodHelper.isAttrTimeZoneDependent(getAttrTypeNum())){
				//Kein Zeitzonen Abhängiges Attribut, Zeitzone vom ATime abziehen
				time_inMillis = time_inMillis + getTimeZoneOffset(time);
			}
			String value = tdf.format(new ATime(time_inMillis));		
			if (bRemoveCRLF) {
				value = ATextHelper.removeCrLf(value);
			}
			return value;
		}
		catch (Throwable t) {
			handleError("AttrTimeDef.GetValue()", t, true, true);
			return "";
		}    	
	}

	public Object GetValue(int formatMode) throws AArisReportObjectException {
		// Any non-zero mode strips line breaks.
		return GetValue(formatMode != 0);
	}

	/**
    * measures value
    */
    public Date MeasureValue(boolean isReturning32bitInt) throws AArisReportObjectException {
		// The flag has no effect; the result is a Date or null.
		return MeasureValue();
    }
    
    /**
	 * measures value UTC Standard
	 */
	public Date MeasureValue() throws AArisReportObjectException {
		if (!IsValid()) {
			return null;
		}
		if (getDelegationObject() == null) {
			return null;
		}
		try {
			ATime time = getMyDelegationObject().getTime();

			long time_inMillis = time.getTime();
			if (!AAttrMethodHelper.isAttrTimeZoneDependent(getAttrTypeNum())) {
				// Kein Zeitzonen Abhängiges Attribut, Zeitzone vom ATime abziehen
				// getTimeZoneOffset ist negativ!
				time_inMillis = time_inMillis + getTimeZoneOffset(time);
			}
			return new ATime(time_inMillis);
		} 
		catch (Throwable t) {
			handleError("AttrTimeDef.MeasureValue()", t, true, true);
			return null;
		}
	}

	/**
	 * @return IAttrTimeDef
	 */
	protected static AAttrTimeDef getNullObject() {
		// Placeholder instance with attribute type 0 and no language, item, delegate or root.
		return new AAttrTimeDef(0, null, null, null, null);
	}

	/**
	 * @return com.quadetro.aris.server.arisom.aris.IAttrTimeDef
	 */
	public com.quadetro.aris.server.arisom.aris.IAttrTimeDef getMyDelegationObject() {
		return (com.quadetro.aris.server.arisom.aris.IAttrTimeDef) getDelegationObject();
	}
	

	/**
	 * @return String
	 */
	protected String getComparatorKey() {
		try {
			if (!IsInternalValid()) {
				return "";
			}
			if (getDelegationObject() == null) {
				return "";
			}
			// Datumstring builden (yyyy-MM-dd'T'HH:mm:ss.SSSZ)
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
			// Formats the stored value without the zone shift, unlike the display getters.
			return sdf.format(getMyDelegationObject().getTime());
			
		}
		catch (Throwable t) {
			return "";
		}
	}
	
	/**
	 * Date.getTimezoneOffset gives minutes, positive west of UTC and negative east, and includes
	 * daylight saving for that instant. For UTC+1 this is -60 * 60 * 1000 = -3,600,000 ms. The int
	 * product stays in range for every real zone offset.
	 */
	protected static long getTimeZoneOffset(Date date){
		//getTimezoneOffset liefert Minuten
		//In ATime, ATimePeriod gehen wir von Millisekunden aus
		long offset=date.getTimezoneOffset()*60*1000;
		return offset;
	}

}
