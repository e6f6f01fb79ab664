/*
 * Immutable event wrapping the keyboard event that requests a switch between designer components.
 * The key event is its only payload and is exposed through getKeyEvent().
 */
package com.quadetro.aris.client.basecomponents.basedesigner.events.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.events.ISwitchDesignerComponentsEvent;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;

/**
 * Event for switching designer components
 */
public final class SwitchDesignerComponentsEvent implements ISwitchDesignerComponentsEvent {

	private final KeyEvent	m_keyEvent;

	/**
	 * Konstruktor.
	 * 
	 * @param keyEvent
	 *            !=null
	 */
	public SwitchDesignerComponentsEvent(KeyEvent keyEvent) {
		ADebug.Assert(keyEvent != null, "Parameter \"keyEvent\" darf nicht null sein!");
		// The field is final, so getKeyEvent() returns this same KeyEvent instance for the event's
		// whole lifetime.
		m_keyEvent = keyEvent;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.events.ISwitchDesignerComponentsEvent#getKeyEvent()
	 */
	public KeyEvent getKeyEvent() {
		return m_keyEvent;
	}

}
