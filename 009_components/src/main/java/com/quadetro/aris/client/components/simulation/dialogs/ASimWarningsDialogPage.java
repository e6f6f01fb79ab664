/*
 * Shows the given warnings in a read-only, word-wrapped text area inside a scroll pane, one
 * warning per line.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;

/**
 * Dialog page showing the warning messages.
 */
public class ASimWarningsDialogPage extends ADefaultPage {

	private ATextArea m_textArea;

	/**
	 * Constructor sets up all visual components.
	 * 
	 * @param warnings to display
	 */
	public ASimWarningsDialogPage(String[] warnings) {
		super();
		StringBuffer buffer = new StringBuffer();

		// Each warning is followed by a newline, so {"a", "b"} becomes "a\nb\n"; an empty array
		// gives an empty text area.
		for (int i = 0; i < warnings.length; i++) {
			buffer.append(warnings[i] + "\n");
		}

		m_textArea = new ATextArea(buffer.toString());
		m_textArea.setEditable(false);
		m_textArea.setLineWrap(true);
		m_textArea.setWrapStyleWord(true);

		AScrollPane pane = new AScrollPane(m_textArea);

		// AResizing.BOTH lets the scroll pane grow both ways with the page.
		m_Panel.add(pane, AResizing.BOTH);

	}

	public String getHelpId() {
		return null;
	}
}
