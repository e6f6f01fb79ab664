/*
 * Wraps an item's timestamp attribute for reports. It reads the value as locale text, as a
 * sortable key, as a fixed "time;date" string or as a Date, and writes it from a Date or a parsed
 * string. The attribute is created by maintainAttr only on the first write, so reads of a missing
 * attribute give "" or null. For attribute types that are not time-zone dependent, reads add the
 * local zone offset and writes subtract it, so the two steps mirror each other. String writes are
 * parsed by parseDateValue, then go through SetValue(Date), which saves through the report root.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.text.ATextHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

class AAttrTimeStampDef extends AAttr implements IAttrTimeStampDef {

	public AAttrTimeStampDef(int languageCode,
							 ILanguage languageDelegationObject,
							 IHasAttr itemDelegationObject,
							 com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef attrDelegationObject,
							 AArisReportRoot aArisReportRoot) {
		super(languageCode, languageDelegationObject, itemDelegationObject, attrDelegationObject, aArisReportRoot);
	}

	@Override
	protected boolean maintainAttr() throws AArisReportObjectException {
		// Creates the attribute only when none exists yet; a user-defined type first needs its
		// GUID. Returns true when the attribute already existed or was just created.
		try {
			// Placeholder value at epoch zero; SetValue overwrites it right after this method
			// returns.
			ATimeStamp timeStamp = new ATimeStamp(0);
			
			if (getDelegationObject()==null)
			{
				if (getAttributeMethod().isUserDefinedAttrType(getAttrTypeNum()))
				{
					IGUID attrTypeGUID = null;
					
					try {
						attrTypeGUID = getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(getAttrTypeNum());
					} catch(AMethodException e) {
						handleError("AAttrTimeStampDef.maintainAttr()", e, false, false);
						// The GUID lookup failed, so nothing is created and the write is
						// abandoned.
						return false;
					}	
					setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), attrTypeGUID, getLanguage(), timeStamp));				
				}
				else 
				{				
					setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), getLanguage(), timeStamp));
				}
			}
			return true;
		} catch (AAOMException e) {
			handleError("AttrTimeStampDef cannot maintain attribute", e, true, false);
			return false;
		}
	}

	@Override
	public String getValue() throws AArisReportObjectException {
		// Formats the value with medium date and medium time in the GUI locale; an invalid or
		// absent attribute gives "".
		if (!IsInternalValid()) {
			return ""; //$NON-NLS-1$
		}
		if (getDelegationObject() == null) {
			return ""; //$NON-NLS-1$
		}
		try {
			DateFormat gdf = SimpleDateFormat.getDateTimeInstance(
					DateFormat.MEDIUM, DateFormat.MEDIUM,
					getArisReportRoot().getGUILocale());

			long timeInMillis = getMyDelegationObject().getTimeStamp()
					.getTime();
			// Only types that are not time-zone dependent are shifted, reversing the subtraction
			// done in SetValue(Date).
			if(!AAttrMethodHelper.isAttrTimeZoneDependent(getAttrTypeNum())) {
				timeInMillis += getTimeZoneOffset(getMyDelegationObject().getTimeStamp());
			}

			java.util.Date aDate = new ATimeStamp(timeInMillis);

			return gdf.format(aDate);
		} catch (Throwable ex) {
			handleError("AttrTimeStampDef.getValue()", ex, true, true);
			return ""; //$NON-NLS-1$
		}
	}

	@Override
	public Object GetValue(boolean bRemoveCRLF)
			throws AArisReportObjectException {
		if (bRemoveCRLF) {
			return (ATextHelper.removeCrLf(this.getValue()));
		} else {
			return this.getValue();
		}
	}

	@Override
	public Object GetValue(int flags) throws AArisReportObjectException {
		// Any nonzero flags value means CR/LF characters are removed.
		return (GetValue(flags != 0));
	}

	@Override
	public java.util.Date MeasureValue(boolean inMeasureUnit)
			throws AArisReportObjectException {
		// inMeasureUnit has no effect; the result is the same as MeasureValue().
		return MeasureValue();
	}

	@Override
	public java.util.Date MeasureValue() throws AArisReportObjectException {
		// Returns the stored instant shifted the same way as getValue, or null when the attribute
		// is invalid or absent.
		if (!IsInternalValid()) {
			return null;
		}
		if (getDelegationObject() == null) {
			return null;
		}
		try {
			long timeInMillis = getMyDelegationObject().getTimeStamp()
					.getTime();
			ATimeStamp timeStamp = getMyDelegationObject().getTimeStamp();
			if(!AAttrMethodHelper.isAttrTimeZoneDependent(getAttrTypeNum())) {
				timeInMillis += getTimeZoneOffset(timeStamp);
			}
			return new ATimeStamp(timeInMillis);
		} catch (Throwable ex) {
			handleError("AttrTimeStampDef.MeasureValue()", ex, true, true);
			return null;
		}
	}

	@Override
	protected String getComparatorKey() {
		// Builds a sort key from the stored timestamp without the zone shift. Any error is
		// swallowed and gives "".
		try {
			if (!IsInternalValid()) {
				return "";
			}
			if (getDelegationObject() == null) {
				return "";
			}

			// standardsprachunabhängig: ANSI, ISO, ECMA

			SimpleDateFormat gdf = new SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm:ss.SSSZ"); //ISO8601; //$NON-NLS-1$

			// Fields are zero-padded with the year first, so string order follows time order when
			// the zone suffix (such as +0100) is the same.
			return gdf.format(getMyDelegationObject().getTimeStamp());
		} catch (Throwable ex) {
		}
		return "";
	}

	@Override
	public String getValueStd() {
		try {
			if (!IsInternalValid()) {
				return ""; //$NON-NLS-1$
			}
			if (getDelegationObject() == null) {
				return "";
			}

			// Fixed, locale-independent layout with the time before ';' and the date after it,
			// which is the form parseDateValue accepts as its last fallback.
			SimpleDateFormat gdf = new SimpleDateFormat(
					"HH:mm:ss.SSS;MM/dd/yyyy"); //$NON-NLS-1$
			gdf.applyPattern("HH:mm:ss.SSS;MM/dd/yyyy");

			long timeInMillis = getMyDelegationObject().getTimeStamp()
					.getTime();
			ATimeStamp timeStamp = getMyDelegationObject().getTimeStamp();
			if(!AAttrMethodHelper.isAttrTimeZoneDependent(getAttrTypeNum())) {
				timeInMillis += getTimeZoneOffset(timeStamp);
			}			
			java.util.Date aDate = new ATimeStamp(timeInMillis);
			return gdf.format(aDate);
		} catch (Throwable ex) {
			return "";
		}
	}

	// Festlegen des Wertes eines Attributes mit der übergebenen Java-Date/Time

	@Override
	public boolean SetValue(java.util.Date cAttrDateTime)
			throws AArisReportObjectException {
		// Order matters: validate, make sure the attribute exists, shift, store, then save. A null
		// date throws inside the try and ends in false.
		if (!IsInternalValid()) {
			return false;
		}

		try {
			if (maintainAttr() == false) {
				return false;
			}

			long timeInMillis = cAttrDateTime.getTime();
			if(!AAttrMethodHelper.isAttrTimeZoneDependent(getAttrTypeNum())) {
				// Subtracts the offset of the given date, so that a read adding the offset back
				// gives the same wall-clock time.
				timeInMillis -= getTimeZoneOffset(cAttrDateTime);
			}
			ATimeStamp aTimeStamp = new ATimeStamp(timeInMillis);

			getMyDelegationObject().setTimeStamp(aTimeStamp);

			// The result reflects whether saving the modified objects succeeded.
			return (getArisReportRoot().saveModifiedObjects());
		} catch (AAOMException e) {
			handleError("AttrTimeStampDef.SetValue("+cAttrDateTime+")", e, true, false);		
		} catch (Throwable ex) {
			handleError("AttrTimeStampDef.SetValue("+cAttrDateTime+")", ex, true, true);
		}
		return false;
	}

	// Festlegen des Wertes eines Attributes mit dem übergebenen String
	@Override
	public boolean SetValue(String cValue) throws AArisReportObjectException {
		return setValue(cValue);
	}

	@Override
	public boolean SetValue(String cValue, int locale)
			throws AArisReportObjectException {
		// The locale argument is ignored; parsing always uses the GUI locale.
		return setValue(cValue);
	}

	@Override
	public boolean setValue(String cValue) throws AArisReportObjectException {

		try {
			// A string that cannot be parsed is reported and returns false without creating or
			// changing the attribute.
			return SetValue(parseDateValue(cValue, getArisReportRoot()));
		} catch (ParseException e) {

			handleError("AttrTimeStampDef.setValue(" + cValue + ")", e, false, false);

			return false;
		}
	}

	@Override
	public boolean setValue(Date cValue) throws AArisReportObjectException {
		return SetValue(cValue);
	}

	private com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef getMyDelegationObject() {
		// The cast expects the delegate to be the timestamp attribute set by the constructor or by
		// maintainAttr.
		return (com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef) this.getDelegationObject();
	}

	// Version mit NullObject Pattern
	protected static AAttrTimeStampDef getNullObject(
			AArisReportRoot aArisReportRoot) {
		// Language code 0 and null delegates; such an object is never internally valid for reads
		// or writes.
		return (new AAttrTimeStampDef(0, null, null, null, aArisReportRoot));
	}

	// parses a medium or short locale date/time string, or a "time;date" string
	//
	// parameter cValue: Datums-String -> java.util.Date

	protected static Date parseDateValue(String cValue,
													  AArisReportRoot root)
			throws ParseException {

		// Tries the medium locale format, then the short one, then the "time;date" form that
		// getValueStd produces.
		DateFormat gdf = SimpleDateFormat.getDateTimeInstance(
				DateFormat.MEDIUM, DateFormat.MEDIUM, root.getGUILocale());

		DateFormat gdfl = SimpleDateFormat.getDateTimeInstance(
				DateFormat.SHORT, DateFormat.SHORT, root.getGUILocale());

		try {
			return gdf.parse(cValue);
		} catch (ParseException e) {
			try {
				return gdfl.parse(cValue);
			} catch (ParseException ex) {

				String[] dateTimeArray = cValue.split(";"); //$NON-NLS-1$

				// Only exactly two parts are accepted; any other count falls through to the
				// ParseException below, which carries the short format's error offset.
				if (dateTimeArray.length == 2) {

					try {

						GregorianCalendar gCal = AAttrDateDef.parseXMLDate(
								dateTimeArray[1], root.getClientTimeZone());

						Date time = AAttrTimeDef.parseTime(dateTimeArray[0],
								root.getClientTimeZone(), root.getGUILocale());

						// Only hour, minute and second are copied from the parsed time onto the
						// calendar that holds the parsed date.
						gCal.set(GregorianCalendar.HOUR_OF_DAY,
								time.getHours());
						gCal.set(GregorianCalendar.MINUTE, time.getMinutes());
						gCal.set(GregorianCalendar.SECOND, time.getSeconds());

						return gCal.getTime();

					} catch (NumberFormatException nfe) {
						// Turns NumberFormatException into ParseException at offset 0, so callers
						// only have to handle ParseException.
						throw new ParseException("time stamp value '" + cValue //$NON-NLS-1$
								+ "' format error: " //$NON-NLS-1$
								+ nfe.getLocalizedMessage(), 0);
					}
				}
				throw new ParseException("time stamp value '" + cValue //$NON-NLS-1$
						+ "' format error: " + ex.getLocalizedMessage(), //$NON-NLS-1$
						ex.getErrorOffset());
			}
		}
	}

	protected static long getTimeZoneOffset(Date timeStamp) {
		// Date.getTimezoneOffset gives minutes and is positive west of UTC. In a zone one hour
		// ahead of UTC it returns -60, so the result is -3,600,000 ms.
		int zo = timeStamp.getTimezoneOffset();
		zo *= 60; zo *= 1000;
		return zo;
	}
}
