/*
 * Holds an optional String search value and an isDefault flag that is fixed at construction.
 * setValue clears the value for any non-String input. getFormattedStringValue shows "?" for a
 * missing or blank value, and otherwise shows the trimmed text with path delimiters normalised by
 * ABOStringHelper.
 */
package com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes;

import com.quadetro.aris.common.bo.ABOStringHelper;

public class ABOSearchStringValue implements IBOSearchKPIValue
{
	/** String value */
	private String m_StringVal = null;
	
	/** default flag. if set - then this property is in default state */
	private boolean m_default;
	
	public ABOSearchStringValue()
	{
		m_default = false;
	}
	
	public ABOSearchStringValue(boolean isDefault)
	{
		m_default = isDefault;
	}
		
	public boolean isDefault()
	{
		return this.m_default;
	}
	
	
	public boolean isEnabled()
	{
		return true;
	}
	
	public boolean isValueAvailable()
	{
		// Blank strings count as available even though they display as "?".
		return m_StringVal != null ? true : false;
	}
		
	public void setValue(Object newValue)
	{
		if(newValue instanceof String)
		{
			setStringVal((String)newValue);
		}
		else 
		{
			setStringVal(null);
		}
	}
	
	public String getValueAsString()
	{
		return getFormattedStringValue();
	}
	
	/**
	 * Set the string value.
	 */
	private void setStringVal(String strValue)
	{
		m_StringVal = strValue;
	}
	
	public String getFormattedStringValue()
	{
		String retVal = "?";
				    	
		Object basicVal = m_StringVal;
		if (basicVal != null)
		{
			String workVal = ((String)basicVal).trim();
			
			// Whitespace-only input such as "  " is trimmed to empty and also shown as "?".
			if (("").equals(workVal)){
				retVal = "?";
			}
			else {
				// normalise the path delimiters of folder paths
				retVal = ABOStringHelper.ReplacePathDelimiters(workVal.toString());
			}
		}

		return retVal;
	}
}
