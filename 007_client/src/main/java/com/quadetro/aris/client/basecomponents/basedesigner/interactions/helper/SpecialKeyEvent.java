/*
 * Provides two fixed marker key events, NONE and DEFAULT, which stand for special cases rather
 * than real keystrokes and are compared by identity, as matchesKeyEvent does with NONE. All four
 * overridden setters throw, so the shared instances keep their key char, key code, modifiers and
 * source.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;
import com.quadetro.framework.gui.ALabel;

import java.awt.event.KeyEvent;

/**
 * Spezielle KeyEvent-Klasse mit festen, unveränderlichen Instanzen, die Ausnahmebedingungen repräsentieren.
 *
 */
public final class SpecialKeyEvent extends KeyEvent implements IEnumeration {
	/**
	 * Keine Tastenkombination: die Interaktion wird nicht per Tastatur, sondern nur per Maus ausgeführt.
	 */
	public static final SpecialKeyEvent NONE = new SpecialKeyEvent("NONE");
	
	/**
	 * Standard-Tastenkombination, die die Interaktion ausführt.
	 */
	public static final SpecialKeyEvent DEFAULT = new SpecialKeyEvent("DEFAULT");

	/**
	 * The name returned by toString; it is the only thing that tells the two constants apart,
	 * since their key fields are all zero.
	 */
	private final String m_keyEvent;

	private SpecialKeyEvent(final String keyEvent) {
		// KeyEvent needs a source component, so a new label serves; id, time, modifiers, key code
		// and char are all zero.
		super(new ALabel(), 0, 0, 0, 0, (char)0);
		
		m_keyEvent = keyEvent;
	}

	public final String toString() {
		return m_keyEvent;
	}
	
	/**
	 * Throws so the shared constants cannot be changed through the inherited setter.
	 */
	public final void setKeyChar(char keychar) throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	public final void setKeyCode(int keyCode) throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	public final void setModifiers(int modifiers) throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	public final void setSource(Object newSource) throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
}
