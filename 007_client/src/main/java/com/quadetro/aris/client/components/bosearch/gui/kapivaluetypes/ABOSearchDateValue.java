/*
 * Holds a search value stored as a decimal of epoch milliseconds and shows it as a date. setValue
 * takes an IBODecimal directly or parses a String through ABOSearchNumericValue.createDecimal, and
 * leaves the value unchanged for other input. For display, getFormattedStringValue scales the
 * value by the pattern's first unit factor and formats it with the type's number format. It then
 * strips thousand separators, parses the result as a long and formats that as a Date using the
 * pattern and the standard time zone. setBOValueType must be called before any display method.
 */
package com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes;

import com.quadetro.aris.client.components.bosearch.gui.ABOKPIValueFieldManager;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOValueType;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class ABOSearchDateValue implements IBOSearchKPIValue 
{
	/** Date format from the system */
	public static final SimpleDateFormat m_dateFormat = (SimpleDateFormat) DateFormat.getDateInstance();

	/** value type object of the current BO data */
	private ABOValueType m_boValueType = null;
	/** decimal value object of the current BO data */
	private IBODecimal m_boDecimal = null;
	
	/**
	 * Set the decimal value.
	 */
	private void setBoDecimal(IBODecimal boDecimal)
	{
		m_boDecimal = boDecimal;
	}
	
	public void setBOValueType(ABOValueType valueType)
	{
		m_boValueType = valueType;
	}

	private ABOValueType getBoValueType()
	{
		return m_boValueType;
	}
	
	private IBODecimal getNumericValue()
	{
		return m_boDecimal;
	}

	public String getPattern()
	{
		return m_boValueType.getPattern();
	}

	public boolean isEnabled()
	{
		return true;
	}
	
	public boolean isValueAvailable()
	{
		return m_boDecimal != null ? true : false;
	}
		
	public void setValue(Object newValue)
	{
		if (newValue instanceof IBODecimal) {
			setBoDecimal((IBODecimal)newValue);
		}
		else if(newValue instanceof String) {
			// An invalid number string yields null, which clears the value.
			setBoDecimal(ABOSearchNumericValue.createDecimal((String)newValue, getBoValueType()));
		}
	}
	
	public String getValueAsString()
	{
		return getFormattedStringValue();
	}
	
	public String getFormattedStringValue()
	{
		return formatAsDate(getFormattedString(), this.getPattern());
	}
	private static TimeZone getStdTimeZone()
	{
		return AConvertor.getStdTimeZone();
	}
	/**
	 * Format the current value as date string for given pattern.
	 */
	private String formatAsDate(String value, String pattern)
	{
		String retVal = value;
		
		// Pattern and zone are set on every call because the formatter is static and shared across
		// instances.
		m_dateFormat.applyPattern(pattern);
		m_dateFormat.setTimeZone(getStdTimeZone());
		
		// If the string is not a whole number, for example "?" or a scaled value with a fraction,
		// parsing throws and the unformatted input is returned.
		try {
			value = ABONumberFormat.removeThousandSeparator(value); //the value in server is in format (###,###)
			long longValue = new Long(value).longValue();
			Date dat = new Date(longValue);
			retVal = m_dateFormat.format(dat);
		}
		catch (Exception e) {
			//Do nothing.
		}
		return retVal;
	}
	
	private String getFormattedString()
	{
		String retVal = "?";
		
		IBODecimal adjustedVal = this.getAdjustedActiveValue();
		if (adjustedVal != null)
			retVal = m_boValueType.getNumberFormat().format((Object)adjustedVal);
		
		return retVal;
	}
	
	/**
	 * Get the active value adjusted by releated units.
	 * @return the relative backoffice data value
	 */
	private IBODecimal getAdjustedActiveValue()
	{
		IBODecimal boValue = null;
		
		ArrayList unitFactors = ABOKPIValueFieldManager.getFactorsFromPattern(this.getBoValueType().getPattern());
		if(unitFactors.size() > 0)
		{
			IBODecimal firstFactor = (IBODecimal)unitFactors.get(0);
			if (firstFactor !=null && m_boDecimal !=null)
				boValue = m_boDecimal.divide(firstFactor, 5);
		}else
			boValue = this.getNumericValue();
		
		return boValue;
	}

}
