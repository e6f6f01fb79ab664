/*
 * Holds a time span search value as a decimal and renders it according to its value type's
 * pattern. setValue accepts an IBODecimal or a String parsed through
 * ABOSearchNumericValue.createDecimal, and leaves the value unchanged for other input. A composite
 * type is shown as one number per unit factor from the pattern, each followed by its unit string.
 * A plain type is divided by the first factor, formatted with the type's number format and given
 * the first unit string. setBOValueType must be called before isComposite or any formatting
 * method.
 */
package com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes;

import com.quadetro.aris.client.components.bosearch.gui.ABOKPIValueFieldManager;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOValueType;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.util.ArrayList;

public class ABOSearchTimeSpanValue implements IBOSearchKPIValue
{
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

	public IBODecimal getNumericValue()
	{
		return m_boDecimal;
	}

	public boolean isComposite()
	{
		return this.getBOValueType().isComposite();
	}	

	public ABOValueType getBOValueType()
	{
		return m_boValueType;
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
			setBoDecimal(ABOSearchNumericValue.createDecimal((String)newValue, getBOValueType()));
		}
	}
	
	public String getValueAsString()
	{
		// The raw value is returned as a long, not scaled by unit factors, so 90000 gives "90000";
		// only an unset value falls back to the formatted "?" text.
		if(this.m_boDecimal == null)
		{
			return this.getFormattedStringValue();
		}
		return Long.toString(this.m_boDecimal.longValue());
	}
	
	public String getFormattedStringValue()
	{
		if(isComposite())
		{
			return createCompositeValueString(this);
		}
		else
		{
			String retVal = getFormattedString();
			return appendUnitString(retVal);
		}
	}
	
	/**
	 * Append the unit for the given pattern if existed.
	 * In case of a composite value like 1 day 23 hours, the Unit string will contained in the first value.
	 * This method can't be used for such composite values
	 */
	private String appendUnitString(String formattedValue)
	{
		StringBuffer retVal = new StringBuffer(formattedValue);
		ArrayList unitStrings = ABOKPIValueFieldManager.getUnitStringsFromPattern(m_boValueType.getPattern());
				
		// With no unit strings the number is returned unchanged.
		if(unitStrings.isEmpty()==false && unitStrings.get(0)!= null)
		{
			retVal.append(" ").append(unitStrings.get(0));
		}
		
		return retVal.toString();
	}
	
	/**
	 * Create the string of the current value on composite pattern.
	 */
	public static String createCompositeValueString(ABOSearchTimeSpanValue searchVal)
	{
		StringBuffer retVal = new StringBuffer();
		int scale = 12;
				
		ArrayList unitStrings = ABOKPIValueFieldManager.getUnitStringsFromPattern(searchVal.getBOValueType().getPattern());
		ArrayList unitFactors = ABOKPIValueFieldManager.getFactorsFromPattern(searchVal.getBOValueType().getPattern());
		if(unitFactors.size() > 0)
		{
			String valueString = "";
			String unitForValue = "?";
			IBODecimal compositeValue = null;
			IBODecimal decimalVal = searchVal.getNumericValue();
			// Example: value 90000 with factors 86400 and 3600 and units "d" and "h". 90000/86400
			// gives 1, leaving 90000-86400 = 3600; 3600/3600 gives 1, leaving 0; the result is "1
			// d 1 h". Each step prints only the quotient's toBigInteger part and subtracts that
			// whole multiple, so the remainder carries on to the next factor.
			for (int i = 0; i < unitFactors.size(); i++)
			{
				if(decimalVal != null)
				{
					compositeValue = decimalVal.divide((IBODecimal)unitFactors.get(i), scale, 5);
					decimalVal = decimalVal.subtract(((IBODecimal)new ABODecimal(compositeValue.toBigInteger().toString())).multiply((IBODecimal)unitFactors.get(i)));
					if(i>0)
					{ // add space for next value
						unitForValue = " " + compositeValue.toBigInteger().toString();
					}
					else
					{
						unitForValue = compositeValue.toBigInteger().toString();
					}
				}
				else
				{
					// Without a value every slot prints "?", for example "? d ? h".
					unitForValue = (i>0) ? " ?" : "?";
				}
				
				retVal.append(unitForValue);
				
				// A factor without a matching unit string is printed without a unit.
				if(unitStrings.size()>i)
				{
					retVal.append(" "+unitStrings.get(i));
				}
			}					
		}
		
		return retVal.toString();
	}
	
	public String getFormattedString()
	{
		String retVal = "?";
		
		IBODecimal adjustedVal = this.getAdjustedActiveValue();
		if (adjustedVal != null)
			retVal = m_boValueType.getNumberFormat().format((Object)adjustedVal);
		
		return retVal;
	}
	private IBODecimal getAdjustedActiveValue()
	{
		IBODecimal boValue = null;
		
		ArrayList unitFactors = ABOKPIValueFieldManager.getFactorsFromPattern(this.getBOValueType().getPattern());
		// With no factors the stored value is used as is; a null first factor or an unset value
		// gives null, which is shown as "?".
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
