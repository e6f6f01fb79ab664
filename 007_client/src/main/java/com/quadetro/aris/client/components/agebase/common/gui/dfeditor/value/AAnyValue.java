/*
 * Wraps any IValue together with the AAnyType that produced it and forwards display text, XML text
 * and XML element requests to the wrapped value. A null inner value makes display and XML text
 * empty strings.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IComplexValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;

import java.util.Locale;

import org.dom4j.Element;

public class AAnyValue<T extends IValue<?>> implements IComplexValue<T>
{
	private AAnyType m_type;
	private T m_value;
	
	public AAnyValue(final T p_value)
	{
		// Leaves the type null, and no method here can set it afterwards.
		this(p_value, null);
	}
	
	public AAnyValue(final T p_value, final AAnyType p_type)
	{
		m_value = p_value;
		m_type = p_type;
	}
	
	public AAnyType getType()
	{
		return m_type;
	}
	
	@Override
	public String getDisplayString(final Locale p_locale)
	{
		return m_value != null ? m_value.getDisplayString(p_locale) : "";
	}

	@Override
	public String asXml()
	{
		return m_value != null ? m_value.asXml() : "";
	}

	@Override
	public T getValue()
	{
		return m_value;
	}
	
	public void setValue(final T p_value)
	{
		m_value = p_value;
	}

	@Override
	public Element asXmlElement()
	{
		// Only an inner value that is itself an IComplexValue can supply an element; a plain
		// IValue or null gives null.
		return m_value instanceof IComplexValue ? ((IComplexValue<?>) m_value).asXmlElement() : null;
	}
}
