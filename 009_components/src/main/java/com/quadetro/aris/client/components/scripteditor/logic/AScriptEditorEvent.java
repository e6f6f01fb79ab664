/*
 * AWT event type whose source is a script editor component, carrying a caller-chosen id.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import java.awt.AWTEvent;

public class AScriptEditorEvent extends AWTEvent {

	public AScriptEditorEvent(AScriptEditorComponent component, int id) {
		super(component, id);
	}

}
