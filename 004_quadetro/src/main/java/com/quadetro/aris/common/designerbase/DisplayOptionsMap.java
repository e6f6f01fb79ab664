package com.quadetro.aris.common.designerbase;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;

import java.util.HashMap;
import java.util.Map;

/**
 * Der Display Options Map speichert die vorhandenen und gesetzten Display Optionen
 */
public class DisplayOptionsMap {
	/**
	 * Maps each UmlDisplayOptionKind to a Boolean. getBooleanDisplayOption casts every value it
	 * finds to Boolean, so storing any other type makes that call throw ClassCastException.
	 */
	private Map m_optionsToValues = new HashMap();

	public DisplayOptionsMap() {
	}

	public DisplayOptionsMap(HashMap optionsToValues) {
		// The argument is cloned, so later changes to the caller's map do not reach this object. A
		// null argument throws NullPointerException.
		m_optionsToValues = (HashMap) optionsToValues.clone();
	}

	public DisplayOptionsMap createCopy() {
		DisplayOptionsMap copy = new DisplayOptionsMap();
		copy.m_optionsToValues = new HashMap(m_optionsToValues);
		return copy;
	}

	/**
	 * Gibt TRUE zurück, wenn die übergebene boolesche Display Option vermerkt und gesetzt ist
	 */
	public boolean getBooleanDisplayOption(UmlDisplayOptionKind key) {
		// An option with no entry reads as false, the same as one stored as false.
		Boolean obj = (Boolean) m_optionsToValues.get(key);
		if (obj == null) {
			return false;
		}
		return obj.booleanValue();
	}

	/**
	 * Gibt TRUE zurück, wenn die übergebene Display Option vermerkt ist
	 */
	public boolean hasDisplayOption(UmlDisplayOptionKind key) {
		return m_optionsToValues.containsKey(key);
	}

	/**
	 * Gibt TRUE zurück, wenn mindestens eine Display Option vermerkt ist
	 */
	public boolean hasDisplayOptions() {
		return !m_optionsToValues.isEmpty();
	}

	/**
	 * Aktiviert/deaktiviert die übergebene boolesche Display Option; null entfernt sie
	 */
	public void setBooleanDisplayOption(UmlDisplayOptionKind key, Boolean val) {
		if (val == null) {
			m_optionsToValues.remove(key);
		} else {
			m_optionsToValues.put(key, val);
		}
	}

	/**
	 * Aktiviert/deaktiviert die übergebene boolesche Display Option
	 */
	public void setBooleanDisplayOption(UmlDisplayOptionKind key, boolean value) {
		m_optionsToValues.put(key, value);
	}

	/**
	 * Gibt die Anzeigeoptionen als kompakte Codierung zurück
	 */
	public String optionsToString() {

		// The result is one version character, then one '0' or '1' per option in getAllOptions
		// order, with trailing '0's cut off. With three options where only the second is set,
		// "2010" becomes "201". With no option set, the result is just "2". Reordering
		// getAllOptions changes what stored strings mean.
		StringBuffer result = new StringBuffer("");

		// Format Version ist das erste Zeichen
		result.append(FORMAT_VERSION);

		// Encoding anhängen
		UmlDisplayOptionKind[] allOptions = UmlDisplayOptionKind.getAllOptions();
		for (int i = 0; i < allOptions.length; i++) {
			UmlDisplayOptionKind curOpKind = allOptions[i];
			if (getBooleanDisplayOption(curOpKind)) {
				result.append(FLAG_TRUE_ENCODING);
			} else {
				result.append(FLAG_FALSE_ENCODING);
			}
		}

		// Trailing FLAG_FALSE weg schneiden

		int pos = result.length() - 1;
		// The loop stops at pos 0, so the version character is always kept.
		while (pos > 0 && result.charAt(pos) != FLAG_TRUE_ENCODING) {
			--pos;
		} // end while
		result = new StringBuffer(result.substring(0, pos + 1));
		return result.toString();
	}

	/**
	 * Liest die kompakte Codierung des Optionstrings ein
	 */
	public void stringToOptions(String optionsString) {
		// This only ever sets options to TRUE. Options already in the map stay as they are, and
		// positions that are '0' or missing clear nothing. The first character is skipped whatever
		// its value.
		UmlDisplayOptionKind[] allOptions = UmlDisplayOptionKind.getAllOptions();
		for (int i = 0; i < allOptions.length; i++) {
			UmlDisplayOptionKind curOpKind = allOptions[i];
			if (optionIsSet(i, optionsString)) {
				setBooleanDisplayOption(curOpKind, Boolean.TRUE);
			}
		}
	}

	/**
	 * Gibt TRUE zurück, wenn die Option an gegebener Postion gemäß der gegebenen Optionscodierung gesetzt ist.
	 */
	private static boolean optionIsSet(int position, String options) {
		int pos = position + 1; // Breite der Formatversion
		// Positions past the end of the string count as unset. This matches the trailing '0's that
		// optionsToString cuts off.
		return options.length() > pos && options.charAt(pos) == FLAG_TRUE_ENCODING;
	}

	/**
	 * Die aktuelle Version der Codierung.
	 */
	public static final char FORMAT_VERSION = '2';
	private static final char FLAG_TRUE_ENCODING = '1';
	private static final char FLAG_FALSE_ENCODING = '0';

	public HashMap optionsToHashMap() {
		// Returns a copy, so changing it does not change this map.
		return new HashMap(m_optionsToValues);
	}

}
