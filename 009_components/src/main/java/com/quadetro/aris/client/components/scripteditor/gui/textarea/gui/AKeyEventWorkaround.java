package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import java.awt.event.KeyEvent;

/**
 * Filters key events that must not reach the editor's key bindings: presses of modifier keys
 * alone and typed control characters that some platforms send with Ctrl or Alt shortcuts.
 */
public class AKeyEventWorkaround
{
	private AKeyEventWorkaround()
	{
	}

	/**
	 * Returns the event, or null if it is to be ignored.
	 */
	public static KeyEvent processKeyEvent(KeyEvent evt)
	{
		switch (evt.getID())
		{
		case KeyEvent.KEY_PRESSED:
		case KeyEvent.KEY_RELEASED:
			switch (evt.getKeyCode())
			{
			case KeyEvent.VK_SHIFT:
			case KeyEvent.VK_CONTROL:
			case KeyEvent.VK_ALT:
			case KeyEvent.VK_ALT_GRAPH:
			case KeyEvent.VK_META:
			case KeyEvent.VK_CAPS_LOCK:
				return null;
			default:
				return evt;
			}
		case KeyEvent.KEY_TYPED:
			char ch = evt.getKeyChar();
			if (ch < 0x20 || ch == 0x7f || ch == KeyEvent.CHAR_UNDEFINED)
			{
				return null;
			}
			// Ctrl or Alt with a letter is a shortcut, not text; AltGr (Ctrl+Alt) still types
			if ((evt.isControlDown() ^ evt.isAltDown()) || evt.isMetaDown())
			{
				return null;
			}
			return evt;
		default:
			return evt;
		}
	}
}
