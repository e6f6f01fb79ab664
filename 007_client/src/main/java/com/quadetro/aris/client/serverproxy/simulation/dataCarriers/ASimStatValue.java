package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.StatValue;

/**
 * This class represents an abstraction of a StatValue. Instead of checking the union structure of {@link StatValue}
 * this class offers accessor methods to get the value or to check which value is returned.
 */
public class ASimStatValue {
	
	/**
	 * Internal representation of the statistic value.
	 */
	private StatValue mStatValue;
	
	/**
	 * Value kind flag. Indicates if the value is of type integer, double, ISO timespan, ISO date, ISO datespan or string.
	 */
	private int mValueKind;
	
	/**
	 * Internal holder for integer values.
	 */
	private int mIntegerValue = 0;
	
	/**
	 * Internal holder for double values.
	 */
	private double mDoubleValue = 0;
	
	/**
	 * Internal holder for ISO timespans.
	 */
	private ASimTime mTimeValue = null;
	
	/**
	 * Internal holder for ISO dates.
	 */
	private ASimDate mSimDateValue = null;
	
	/**
	 * Internal holder for string values.
	 */
	private String mStringValue = null;
	
	/**
	 * Internal holder for ISO datespan values.
	 */
	private ASimDateSpans mSimDateSpanValue = null;
	
	/**
	 * Integer value kind flag.
	 */
	public static final int INTEGER_VALUE_KIND = 0;
	
	/**
	 * Double value kind flag.
	 */
	public static final int DOUBLE_VALUE_KIND = 1;
	
	/**
	 * ISO timespan value kind flag.
	 */
	public static final int TIME_VALUE_KIND = 2;
	
	/**
	 * ISO date value kind flag.
	 */
	public static final int DATE_VALUE_KIND = 3;
	
	/**
	 * ISO datespan value kind flag.
	 */
	public static final int DATE_SPAN_VALUE_KIND = 4;
	
	/**
	 * String value kind flag.
	 */
	public static final int STRING_VALUE_KIND = 5;
	
	/**
	 * This constructor takes a statistic value and sets the internal attributes according to the value kind of the
	 * internal statistic value.
	 * 
	 * @param statValue The internal statistic value.
	 */
	public ASimStatValue(StatValue statValue) {
		mStatValue = statValue;
		// The raw discriminator is stored as the kind, so it matches the *_VALUE_KIND constants
		// only while both keep the numbers 0 to 5.
		mValueKind = statValue._getDisc().value();
		// Only the holder for this kind is filled; the others keep 0 or null, so callers must
		// check getValueKind first. A discriminator outside 0 to 5 fills no holder at all.
		switch(statValue._getDisc().value()) {
			case 0:
				mIntegerValue = statValue.getLONGDEF();
				break;
			case 1:
				mDoubleValue = statValue.getDOUBLEDEF();
				break;
			case 2:
				mTimeValue = new ASimTime(statValue.getTIMEDEF());
				break;
			case 4:
				mSimDateSpanValue = new ASimDateSpans(statValue.getSIMDATESPANDEF());
				break;
			case 3:
				mSimDateValue = new ASimDate(statValue.getSIMDATEDEF());
				break;
			case 5:
				mStringValue = statValue.getSTRINGDEF();
				break;
		}
	}
	
	/**
	 * Returns the value kind of this statistic value. Currently there are six value kinds supported, integer, double,
	 * ISO timespan, ISO date, ISO datespan and string. Return values are the static Integer value kind
	 * flags provided by {@link ASimStatValue}
	 * 
	 * @return The value kind.
	 */
	public int getValueKind() {
		return mValueKind;
	}
	
	/**
	 * Returns the integer value of this statistic value, if the value kind is "integer". 
	 * 
	 * @return The integer value.
	 */
	public int getIntegerValue() {
		// Returns 0, not an error, when the kind is not integer.
		return mIntegerValue;
	}
	
	/**
	 * Returns the double value of this statistic value, if the value kind is "double".
	 * 
	 * @return The double value. 
	 */
	public double getDoubleValue() {
		return mDoubleValue;
	}
	
	/**
	 * Returns the ISO datespan value of this statistic value, if the value kind is "ISO datespan".
	 * 
	 * @return The ISO datespan value.
	 */
	public ASimDateSpans getSimDateSpanValue() {
		return mSimDateSpanValue;
	}
	
	/**
	 * Returns the ISO date value of this statistic value, if the value kind is "ISO date".
	 * 
	 * @return The ISO date value.
	 */
	public ASimDate getSimDateValue() {
		return mSimDateValue;
	}
	
	/**
	 * Returns the internal statistic value. 
	 * 
	 * @return The internal statistic value.
	 */
	public StatValue getStatValue() {
		return mStatValue;
	}
	
	/**
	 * Returns the string value of this statistic value, if the value kind is "string".
	 * 
	 * @return The string value.
	 */
	public String getStringValue() {
		return mStringValue;
	}
	
	/**
	 * Returns the ISO timespan value of this statistic value, if the value kind is "ISO timespan".
	 * 
	 * @return The ISO timespan value.
	 */
	public ASimTime getTimeValue() {
		return mTimeValue;
	}
	
	/**
	 * Returns the value of this statistic value as an Object. The returned object may be of type
	 * Integer, Double, String, ASimDate, ASimTime or ASimDateSpans
	 * 
	 * @return The value as an object.
	 */
	public Object getValue() {
		// Unlike the getters, this re-reads the wrapped StatValue on every call and builds new
		// ASimTime, ASimDate or ASimDateSpans objects, so the result is never the instance the
		// matching getter returns. Numbers come back boxed.
		switch(mStatValue._getDisc().value()) {
			case 0:
				return mStatValue.getLONGDEF();
			case 1:
				return mStatValue.getDOUBLEDEF();
			case 2:
				return new ASimTime(mStatValue.getTIMEDEF());
			case 4:
				return new ASimDateSpans(mStatValue.getSIMDATESPANDEF());
			case 3:
				return new ASimDate(mStatValue.getSIMDATEDEF());
			case 5:
				return mStatValue.getSTRINGDEF();
		}
		// Reached only for a discriminator outside the six known kinds.
		return null;
	}
}
