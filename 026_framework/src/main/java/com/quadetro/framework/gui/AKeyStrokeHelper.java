/*
 * Formats a KeyStroke as a parenthesised suffix for display, joining modifiers and key with the
 * look and feel's accelerator delimiter or "+". A null stroke gives an empty string.
 */
package com.quadetro.framework.gui;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.UIManager;

public class AKeyStrokeHelper {
	
	public static String getKeyStrokeAsNiceText(KeyStroke pKeyStroke) {
		String kbd_text = "";
		if (pKeyStroke != null)
		{
			kbd_text       = " (";
			String delimiter = UIManager.getString("MenuItem.acceleratorDelimiter");
			if (delimiter == null) { delimiter = "+"; }
			int mod   = pKeyStroke.getModifiers();
			if (mod > 0) {
				kbd_text += KeyEvent.getKeyModifiersText(mod);
				kbd_text += delimiter;
			}
			int keyC = pKeyStroke.getKeyCode();
			// Key-typed strokes have an undefined key code, so their character is shown instead.
			if (keyC != KeyEvent.VK_UNDEFINED)
			{
 				kbd_text += KeyEvent.getKeyText(keyC);
			}
			else
			{
				kbd_text += pKeyStroke.getKeyChar();
			}
			kbd_text += ")";
		} 
		return kbd_text;
	}

}
