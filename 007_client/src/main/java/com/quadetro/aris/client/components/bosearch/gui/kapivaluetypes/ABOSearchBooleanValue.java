/*
 * Holds an optional Boolean search value; setValue accepts only Boolean objects and clears the
 * value for anything else, including null.
 */
package com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes;

public class ABOSearchBooleanValue implements IBOSearchKPIValue
{
	/** Boolean value */
	private Boolean m_booleanVal = null;
	
	/**
	 * An unset value reads as false, so use isValueAvailable to tell false from unset.
	 */
	public boolean getBooleanValue()
	{
		if (m_booleanVal != null) {
			return m_booleanVal.booleanValue();
		}
		return false;
	}
	
	/**
	 * Set the Boolean value.
	 */
	public void setBooleanVal(Boolean booleanVal)
	{
		m_booleanVal = booleanVal;
	}

	@Override
	public boolean isEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isValueAvailable()
	{
		return m_booleanVal != null ? true : false;
	}
		
	@Override
	public void setValue(Object newValue)
	{
		if(newValue instanceof Boolean)
		{
			setBooleanVal((Boolean)newValue);
		}
		else
		{
			setBooleanVal(null);
		}
	}
	
	@Override
	public String getValueAsString()
	{
		return getFormattedStringValue();
	}
	
	/**
	 * Returns null when no value is set, not the "?" that the other value types show.
	 */
	public String getFormattedStringValue()
	{
		if (m_booleanVal != null) {
			return m_booleanVal.toString();
		}
		return null;
	}

}
