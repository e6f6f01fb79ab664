package com.quadetro.aris.client.basecomponents.basedesigner.events;

import java.awt.event.KeyEvent;

/**
 * Das Interface für ein Event zur Übertragung einer KeyEvent-Interaktion, 
 * welche die Designerkomponenten umschaltet
 */
public interface ISwitchDesignerComponentsEvent extends INotifyEvent {
	
	/**
	 * Gibt das KeyEvent zurück
	 * 
	 * @return das Keyboard-Event
	 */
	public KeyEvent getKeyEvent();
}
