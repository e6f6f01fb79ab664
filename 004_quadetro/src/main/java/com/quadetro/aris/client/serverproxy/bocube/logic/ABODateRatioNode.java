/*
 * Ratio node that reuses the numeric node's storage for a date held as milliseconds since the
 * epoch, and formats it with the node's pattern in GMT. It reports itself as a date rather than a
 * number and reads and writes the raw numeric value.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ABODateRatioNode extends ABONumericRatioNode {

	/**
	 * Shared by all instances; each format call resets its pattern and time zone.
	 */
	private	static SimpleDateFormat m_dateFormat = (SimpleDateFormat) DateFormat.getDateInstance();


	
	public ABODateRatioNode(ABOKPIDefinition kpiDef, VBORatioNode blRatioNode, ABOClientCube clientCube, ABOSheet sheet) {
		super(kpiDef, blRatioNode, clientCube, sheet);
	}
	
	public boolean isNumeric() {
		return false;
	}
	
	public boolean isDate() {
		return true;
	}


	public void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException {
		// Simple nodes always pass; a complex node needs an operation.
		if (!isComplex())
			return;	
		else if (getOperation() == null)
			throw new ABOOperationTypeMismatchException("Complex Date RatioNode " + getKPIName() + ": DateOperation missing");

	}
	
	public String getFormattedStringValue(boolean withoutThousandSeparator, boolean raw) {
		// The superclass's numeric rendering is read back as milliseconds and reformatted as a
		// date.
		return formatAsDate(super.getFormattedStringValue(withoutThousandSeparator, raw), getPattern());
	}

	private static 
	TimeZone			getStdTimeZone () {

		return  TimeZone.getTimeZone("GMT+0");        
	}

	private static String formatAsDate(String dateString, String pattern) {
		m_dateFormat.applyPattern(pattern);
		m_dateFormat.setTimeZone(getStdTimeZone());
		try {
			// Thousand separators are stripped before parsing, so a value of 86400000 formats as 2
			// January 1970 in GMT under the chosen pattern.
			String operableString = ABONumberFormat.removeThousandSeparator(dateString);
			long dateInMillis = new Long(operableString).longValue();
			Date date = new Date(dateInMillis);
			return  m_dateFormat.format(date);
		} catch (Exception exc) {
			// Any parse or format failure returns the numeric text unchanged.
			return dateString;
		}			
	}
	
	protected Object getValue(boolean adjust) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
			return getRawNumericValue(adjust);
	}

	public void setValue(String aStringValue, boolean triggerDepending) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
		setAdjustedValue(aStringValue, triggerDepending);
	}
	
	protected boolean shouldUseRawValue() {
		return true;
	}
}
