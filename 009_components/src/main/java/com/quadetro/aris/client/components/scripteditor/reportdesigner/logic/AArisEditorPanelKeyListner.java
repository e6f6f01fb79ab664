package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic;

import com.quadetro.reportdesigner.client.gui.structure.AEditorPanelKeyListener;

import java.awt.event.KeyEvent;

/**
 * Overrides AEditorPanelKeyListener to ignore typed keys.
 */
public class AArisEditorPanelKeyListner extends AEditorPanelKeyListener {
	
    /** @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent) */
    public void keyTyped(KeyEvent e) {
    }
}
