/*
 * Wraps a server time-period attribute for reporting, storing a duration as milliseconds in an
 * APeriod. Writes run through setValue(String), which parses text with parseTimePeriod, or through
 * setValue(long) in seconds; both end in setValueMilliSeconds. That method lets maintainAttr
 * create the attribute on first write, then sets the period and saves through the report root.
 * Reads return an empty string or -1 when the wrapper is invalid or has no delegation object.
 * getValueStd gives the semicolon form that parseTimePeriod accepts, getValue a day-padded clock
 * form, and MeasureValue whole seconds.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.utils.text.ATextHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

public class AAttrTimePeriodDef extends AAttr implements IAttrTimePeriodDef {
/**
 * @param language  (bei Taktung NULL)
 * @param hasAttr (bei Taktung NULL)
 * @param delegationObject (bei Taktung NULL)
 */
public AAttrTimePeriodDef(int numAttrType, ILanguage language, IHasAttr hasAttr, com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef delegationObject, AArisReportRoot arisReportRoot){
	super(numAttrType, language, hasAttr, delegationObject, arisReportRoot);
}


    
/**
 * Creates the underlying attribute only when none is attached yet; an attached attribute is left
 * as is. User-defined attribute types need their GUID looked up first, and a failed lookup returns
 * false without creating anything.
 */
protected boolean maintainAttr() throws AArisReportObjectException {
	try {
		// Initial value for a newly created attribute; setValueMilliSeconds overwrites it right
		// after this method returns true.
		APeriod timePeriod = new APeriod(0);

		if (getDelegationObject() == null) {
			//neues Attribut erzeugen
			if (getAttributeMethod().isUserDefinedAttrType(getAttrTypeNum())) {
				IGUID guidAttrType = null;
				try {
					guidAttrType = super.getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(getAttrTypeNum());
				}
				catch (AMethodException e) {
					handleError("AAttrTimePeriodDef.maintainAttr()", e, false, false);
					return false;
				}
				setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), guidAttrType, getLanguage(), timePeriod));
			}
			else {
				setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), getLanguage(), timePeriod));
			}
		}	
		return true;
	}
	catch (AAOMException e) {
		java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.SEVERE, "- cannot run maintainAttr()", e);
		// Only exceptions the root deems critical propagate; all others are logged and reported as
		// false.
		if (super.getArisReportRoot().isCriticalOMException(e)) {
			throw new AArisReportObjectException(super.getArisReportRoot().getBundle(), 0, "- cannot run SetValue()", e);
		}
		return false;
	}
}

/**
 * Returns milliseconds. A semicolon at index 0 does not count, so such input falls through to the
 * colon format. StringTokenizer skips empty fields, so "1;;2;3" has too few tokens and fails.
 * Tokens past the fifth (or past the fourth in colon form) are ignored. Fields are not range
 * checked: "0;25;0;0" gives 90,000,000.
 */
protected static long parseTimePeriod(String sTimePeriod) throws NumberFormatException{
	String sDays = null, sHours = null, sMinutes = null, sSeconds = null, sMilliSeconds = "0";
	long days = 0, hours = 0, minutes = 0, seconds = 0, milliSeconds = 0;
	
	//test if new format is used (day;hour;min;s[;ms])
	if (sTimePeriod.indexOf(';') > 0) {
		StringTokenizer tok = new StringTokenizer(sTimePeriod, ";");
		try {
			sDays = tok.nextToken();
			sHours = tok.nextToken();
			sMinutes = tok.nextToken();
			sSeconds = tok.nextToken();
			//Millis können optional sein
			if (tok.hasMoreTokens()) {
				// Without a fifth token, sMilliSeconds keeps its "0" default, so "1:02:03:04" and
				// "1;2;3;4" parse the same.
				sMilliSeconds = tok.nextToken();
			}
		} catch (Throwable ex) {
			throw new NumberFormatException("cannot parse input value: " + sTimePeriod);
		}
		if (sDays == null || sHours == null || sMinutes == null || sSeconds == null) { throw new NumberFormatException("cannot parse input value: " + sTimePeriod); }
	}
	else {
		// check for old format dd:hh:mm:ss
		StringTokenizer tok = new StringTokenizer(sTimePeriod, ":");
		try {
			sDays = tok.nextToken();
			sHours = tok.nextToken();
			sMinutes = tok.nextToken();
			sSeconds = tok.nextToken();
		}
		catch (Throwable ex) {
			throw new NumberFormatException("cannot parse input value: " + sTimePeriod);
		}
		if (sDays == null || sHours == null || sMinutes == null || sSeconds == null) { throw new NumberFormatException("cannot parse input value: " + sTimePeriod); }
	}
	// Each field must be a plain integer; surrounding spaces or decimals make parseInt fail.
	try {
		days = Integer.parseInt(sDays);
		hours = Integer.parseInt(sHours);
		minutes = Integer.parseInt(sMinutes);
		seconds = Integer.parseInt(sSeconds);
		milliSeconds = Integer.parseInt(sMilliSeconds);		
	}
	catch (Throwable ex) {
		throw new NumberFormatException("cannot parse input value '" + sTimePeriod + "': " + ex.getLocalizedMessage());
	}
	// The factors are long, so large day counts do not overflow int. Example: "1;2;3;4;5" gives
	// 86,400,000 + 7,200,000 + 180,000 + 4,000 + 5 = 93,784,005.
	return days * 24L * 60L * 60L * 1000L +
		hours * 60L * 60L * 1000L +
		minutes * 60L * 1000L +
		seconds * 1000L +
		milliSeconds;

}
/**
 * @return String
 */
public String getValueStd() {
	try {
		if (!IsInternalValid()) {
			return "";
		}
		if (getDelegationObject() == null) {
			return "";
		}
		APeriod timePeriod = getMyDelegationObject().getTimePeriod();
		long time_inMillis = timePeriod.getTime();
		long days = time_inMillis / (24 * 60 * 60 * 1000);
		time_inMillis -= days * 24 * 60 * 60 * 1000;
		long hours = time_inMillis / (60 * 60 * 1000);
		time_inMillis -= hours * 60 * 60 * 1000;
		long minutes = time_inMillis / (60 * 1000);
		time_inMillis -= minutes * (60 * 1000);
		long seconds = time_inMillis / (1000);
		long millis = time_inMillis - seconds * 1000;
		String value = ""+format2Digit(days) + ";"+format2Digit(hours) + ";"+format2Digit(minutes) + ";"+format2Digit(seconds) + ";"+millis;
		return value;
	}
	catch (Throwable t) {
		return "";
	}
}

/**
 * Left-pads to two characters only: 7 becomes "07", while 123 stays "123".
 */
private String format2Digit(long l) {
	String part = ""+l;
	if (part.length() < 2) {
		part = "0" + part;
	} 
	return part;
}

/**
* SetValue
*
* @param value in format DD;HH;MM;SS[;mmm] or DD:HH:MM:SS
* @return true/false
*/
public boolean setValue(String value) throws AArisReportObjectException  {

	// A parse failure is logged and returns false. Exceptions thrown by setValueMilliSeconds still
	// propagate.
	try {
		return setValueMilliSeconds(parseTimePeriod(value));
	} catch (NumberFormatException ex) {
		java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.SEVERE, "- cannot run setValue(). cannot parse input value: " + value, ex);
		return false;
	}
}


/**
 * Method SetValue
 *
 * @param value
 * @param formatMode
 * @return
 */
public boolean SetValue(String value, int formatMode) throws AArisReportObjectException {
	return setValue(value);
}
   


/**
  * SetValue
  *
  * @param value in format DD;HH;MM;SS[;mmm] or DD:HH:MM:SS
  * @return true/false
  */
  public boolean SetValue(String value) throws AArisReportObjectException {
	  return setValue(value);
  }
  /**
   * The argument is in seconds: 90 stores 90,000 ms.
   */
  public boolean setValue(long timeSpan) throws AArisReportObjectException {
	return setValueMilliSeconds(timeSpan * 1000);
}
/**
 * Order matters: the attribute must exist, through maintainAttr, before setTimePeriod, and
 * saveModifiedObjects decides the return value. Non-critical AAOMExceptions return false; any
 * other failure is wrapped and thrown.
 */
public boolean setValueMilliSeconds(long timeSpan) throws AArisReportObjectException {
	if (!IsInternalValid()) {
		return false;
	}
	try {
		if (!maintainAttr()) {
			return false;
		}
		APeriod timePeriod = new APeriod(timeSpan);
		getMyDelegationObject().setTimePeriod(timePeriod);
		return super.getArisReportRoot().saveModifiedObjects();
	}
	catch (AAOMException e) {
		java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.SEVERE, "- cannot run setValue()", e);
		if (super.getArisReportRoot().isCriticalOMException(e)) {
			throw new AArisReportObjectException(super.getArisReportRoot().getBundle(), 0, "- cannot run setValue()", e);
		}
		return false;
	}
	catch (Throwable t) {
		java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.SEVERE, "- cannot run setValue()", t);
		throw new AArisReportObjectException(super.getArisReportRoot().getBundle(), 0, "- cannot run setValue()", t);            
	}
}

/**
* Method GetValue
*
* @return String, Format: DDDD:HH:MM:SS
*/
     
public String getValue() throws AArisReportObjectException {	
	// Unlike getValueStd, a read failure here is thrown rather than turned into "". Milliseconds
	// are dropped from the output.
	if (!IsInternalValid ()) {
		return "";
	}
	if (getDelegationObject() == null) {
		return "";
	}
	try {
		APeriod timePeriod = getMyDelegationObject().getTimePeriod();
		SimpleDateFormat fa2 = new SimpleDateFormat();
		fa2.applyPattern("HH:mm:ss");
		// The period is formatted as an instant, so the clock part depends on the offset of
		// ATimeHelper.getStdTimeZone.
		fa2.setTimeZone(ATimeHelper.getStdTimeZone());
		return formatTimePeriod(timePeriod, fa2);
	}
	catch (Throwable t) {
		java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.SEVERE, "- cannot run getValue()", t);
		throw new AArisReportObjectException(super.getArisReportRoot().getBundle(), 0, "- cannot run getValue()", t);            
	}
}
/**
 * Prefixes the whole day count, zero padded to four digits, to the formatted clock part. With a
 * zero-offset zone, 93,784,005 ms gives "0001:02:03:04". Counts of five or more digits are not
 * cut.
 */
private String formatTimePeriod(Date date, SimpleDateFormat sdf) {
	String DAY_FORMAT = "0000";
	StringBuffer buff = new StringBuffer();
	int len = Integer.toString((int) (date.getTime() / (24 * 60 * 60 * 1000))).length();
	String part = Integer.toString((int) (date.getTime() / (24 * 60 * 60 * 1000)));
	for (int i = 0; i < (DAY_FORMAT.length() - len); i++) {
		buff.append("0");
	} 
	buff.append(part);
	buff.append(":").append(sdf.format(date));
	return buff.toString();
}

/**
 * @param bRemoveCRLF
 * @return String, Format: DDDD:HH:MM:SS
 */
public Object GetValue(boolean bRemoveCRLF) throws AArisReportObjectException {
	// Inherits getValue's empty result for an invalid or unset attribute.
	String value = getValue();
	if (bRemoveCRLF) {
		value = ATextHelper.removeCrLf(value);
	}
	return value;
}
   

/**
 * @param formatMode
 * @return String, Format: DDDD:HH:MM:SS
 */
public Object GetValue(int formatMode) throws AArisReportObjectException {
	// Any nonzero formatMode removes CR/LF.
	return GetValue(formatMode != 0);
}

/**
 * @return period in seconds, -1 if not set
 */
public long MeasureValue() throws AArisReportObjectException  {
	if (!IsInternalValid()) {
		return -1; 
	}
	if (getDelegationObject() == null ) {
		return -1;
	}
	try {
		APeriod timePeriod = getMyDelegationObject().getTimePeriod();
		return timePeriod.getTime() / 1000L;
	}
	catch (Throwable t) {
		java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(java.util.logging.Level.SEVERE, "- cannot run MeasureValue()", t);
		throw new AArisReportObjectException(super.getArisReportRoot().getBundle(), 0, "- cannot run MeasureValue()", t);            
	}
}
   
/**
 * The flag is ignored.
 */
public long MeasureValue(boolean isReturning32bitInt) throws AArisReportObjectException {
	return MeasureValue();
}
   
private com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef getMyDelegationObject () {
	return (com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef)getDelegationObject();
}


/**
 * The instance has attribute type 0 and no language, item, delegation object or report root.
 */
protected static AAttrTimePeriodDef getNullObject() {
	return new AAttrTimePeriodDef(0, null, null, null, null);
}



/**
 * Formats the stored millisecond count as a timestamp in the JVM default zone with the date-key
 * pattern. A missing attribute or any failure yields "".
 */
protected String getComparatorKey() {
	try {
		if (!IsInternalValid ()) {
			return "";
		}
		if (getDelegationObject() == null) {
			return "";
		}
		// Datumstring builden (yyyy-MM-dd'T'HH:mm:ss.SSSZ)
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		return sdf.format(getMyDelegationObject().getTimePeriod());
		
	}
	catch (Throwable t) {
		return "";
	}
}
	
}
