/*
 * Immutable pair of two ints, a key and a value.
 */
package com.quadetro.aris.client.components.converter.dma;

public class AValuePairInt
{
	private final int m_key;
	private final int m_value;
	
	public AValuePairInt(final int key, final int value)
	{
		m_key = key;
		m_value = value;
	}
	
	public int getKey()
	{
		return m_key;
	}
	
	public int getValue()
	{
		return m_value;
	}
}
