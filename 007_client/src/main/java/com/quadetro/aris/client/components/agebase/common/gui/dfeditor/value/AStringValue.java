/*
 * Mutable holder for a possibly null string, shown unchanged as its display and XML text for every
 * locale.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;

import java.util.Locale;

public class AStringValue implements IValue<String> {

	private String m_value = null;

	public AStringValue(String p_value) {
		m_value = p_value;
	}

	public String getDisplayString(Locale p_locale) {
		return asXml();
	}

	public static AStringValue valueOf(String p_String) {
		return new AStringValue(p_String);
	}

	public String asXml() {
		// Null reads as "" here, while getValue still returns null.
		return m_value != null ? m_value : "";
	}

	public String getValue() {
		return m_value;
	}

	public void setValue(String p_value) {
		m_value = p_value;
	}

}
