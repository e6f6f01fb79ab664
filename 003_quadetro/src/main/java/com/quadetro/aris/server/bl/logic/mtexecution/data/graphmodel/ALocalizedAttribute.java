/*
 * Maps integer locale keys to string values; getValue returns null for a locale that was never
 * set, and setValue replaces any earlier value for that locale.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import java.io.Serializable;
import java.util.HashMap;

public class ALocalizedAttribute implements Serializable {

	HashMap<Integer, String> m_MapLocaleToValue = new HashMap<Integer, String>(1);
	
	public String getValue(int locale) {
		if( m_MapLocaleToValue.containsKey(locale) ) {
			return m_MapLocaleToValue.get(locale);
		}
		else {
			return null;
		}
	}
	
	public void setValue(int locale, String sValue) {
		m_MapLocaleToValue.put(locale, sValue);
	}
}
