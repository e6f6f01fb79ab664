/*
 * Holds a three-state boolean (selected, deselected, undefined) and converts it to and from text.
 * valueOf parses a string, asXml writes "true", "false" or an empty string, and the nested Value
 * enum maps each state to the integer id used as a checkbox state.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ABooleanValue implements IValue<ABooleanValue.Value>
{
	public final static ABooleanValue DEFAULT = new ABooleanValue(Value.DEFAULT);
	
	private Value m_value = ABooleanValue.Value.DEFAULT;
	
	public ABooleanValue(final Value p_value)
	{
		// Overwrites the field initializer, so passing null stores null and the display and XML
		// text become empty.
		m_value = p_value;
	}
	
	@Override
	public String getDisplayString(final Locale p_locale)
	{
		return m_value != null ? m_value.asString() : "";
	}
	
	public static IValue<Value> valueOf(final String p_value)
	{
		Value value = Value.UNDEFINED;
		// Blank input gives UNDEFINED. Otherwise Boolean.valueOf matches "true" ignoring case, so
		// "TRUE" gives SELECTED while "yes" or "1" give DESELECTED.
		if (StringUtils.isNotBlank(p_value))
		{
			if (Boolean.valueOf(p_value).booleanValue() == true)
				value = Value.SELECTED;
			else
				value = Value.DESELECTED;
		}
		return new ABooleanValue(value);
	}

	@Override
	public String asXml()
	{
		String result = "";
		if (m_value != null)
		{
			switch (m_value)
			{
				case DESELECTED:
					result = Boolean.FALSE.toString();
					break;
				case SELECTED:
					result = Boolean.TRUE.toString();
					break;
				// UNDEFINED writes an empty string, which valueOf reads back as UNDEFINED.
				case UNDEFINED:
				default:
					break;
			}
		}
		return result;
	}
	
	@Override
	public Value getValue()
	{
		return m_value;
	}
	
	@Override
	public void setValue(final Value p_value)
	{
		m_value = p_value;
	}

	public static enum Value
	{
		SELECTED(1)
		{
			@Override
			public String asString()
			{
				return Boolean.TRUE.toString();
			}
		},
		DESELECTED(0)
		{
			@Override
			public String asString()
			{
				return Boolean.FALSE.toString();
			}
		},
		UNDEFINED(2)
		{
			@Override
			public String asString()
			{
				return "";
			}
		};
		
		public static final Value DEFAULT = UNDEFINED;

		private final int m_id;

		private Value(int p_id)
		{
			m_id = p_id;
		}

		public int getId()
		{
			return m_id;
		}

		/**
		 * Inverse of getId: 0 is DESELECTED, 1 is SELECTED and 2 is UNDEFINED; any other number
		 * throws IllegalArgumentException.
		 */
		public static Value valueOf(final int p_value)
		{
			switch (p_value)
			{
				case 0:
					return DESELECTED;
				case 1:
					return SELECTED;
				case 2:
					return UNDEFINED;
				default:
					throw new IllegalArgumentException();
			}
		}
		
		public abstract String asString();
	}
}
