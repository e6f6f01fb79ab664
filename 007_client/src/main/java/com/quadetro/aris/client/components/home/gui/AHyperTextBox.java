/*
 * Turns space-separated text into a left-aligned flow with one label per word and a link button
 * for each marked span, and wires each button to the listener registered under that span's key.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ALinkButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.util.HashMap;

class AHyperTextBox extends APanel {

	private final HashMap m_actionListenerMap = new HashMap();

	public AHyperTextBox() {
		this.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
	}

	public void addActionListener(final String key, final ActionListener listener) {
		this.m_actionListenerMap.put(key, listener);
	}
	
	public void setText(final String text) {
		
	    final String[] strings = ATextHelper.splitByChar(text, ' ');
		this.removeAll();

		String actionKey;
		String buttonSymbols;

		for(int i = 0; i < strings.length; i++) {
			
			String s = strings[i];

			if (s.startsWith("[action=")) {  //$NON-NLS-1$
				
				// For the token "[action=open]" this takes the characters from index 8 up to the
				// closing bracket, giving "open"; the words up to "[/action]" then become the
				// button title, joined by spaces.
				actionKey = s.substring(8, s.length() - 1);
				buttonSymbols = strings[++i];
				while(!(s = strings[++i]).equals("[/action]")) { //$NON-NLS-1$
					buttonSymbols = buttonSymbols + ' ' + s;
				}
				this.add(this.genButton(buttonSymbols, actionKey));
			}
			else {
				
				this.genLabel(strings[i]);
			}
		}
	}
		
	private ALinkButton genButton(String title, String action) {
		
		ALinkButton button = new ALinkButton(title);
		// The lookup happens while buttons are built, so listeners must be registered before
		// setText.
		button.addActionListener((ActionListener) this.m_actionListenerMap.get(action));
		return button;
	}
	
	private void genLabel(final String title) {
	
		this.add(new ALabel(title));
	}
}
