/*
 * Holds one Integer as a mutable beautifier option value, read and replaced through getValue and
 * setValue.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options;

/**
 * Parametrized integer value for beautifier options.
 */
public class BeautifierOptionValueParametrized implements IBeautifierOptionValueParametrized 
{
	/**
	 * Integer.MIN_VALUE stays here only when the parameterless constructor is used and setValue
	 * has not yet been called.
	 */
	private Integer m_value = new Integer(Integer.MIN_VALUE);
	
	/**
	 * A null argument is stored as is and replaces the MIN_VALUE default.
	 */
	public BeautifierOptionValueParametrized(Integer value)
	{
		m_value = value;
	}
	
	public BeautifierOptionValueParametrized()
	{
		//parameterless
	}
	
	public Integer getValue()
	{
		return m_value;
	}

	public void setValue(Integer value) 
	{
		m_value = value;
	}

}
