/*
 * Holds one enumeration value as a mutable beautifier option value, read and replaced through
 * getValue and setValue.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enum value for beautifier options.
 */
public class BeautifierOptionValueEnum implements IBeautifierOptionValueEnum 
{
	private IEnumeration m_value = null;
	
	public BeautifierOptionValueEnum(IEnumeration value)
	{
		m_value = value;
	}
	
	/**
	 * Leaves m_value null, so getValue returns null until setValue stores an enumeration.
	 */
	public BeautifierOptionValueEnum()
	{
		//parameterless
	}
	
	public IEnumeration getValue()
	{
		return m_value;
	}

	public void setValue(IEnumeration value) 
	{
		m_value = value;
	}

}
