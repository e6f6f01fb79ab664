/*
 * Adapts Swing document events to a single callback: insertions, removals and attribute changes
 * each call documentChanged on the receiver, and with a null receiver every event does nothing.
 */
package com.quadetro.aris.client.common.gui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ADocumentListenerHelper implements DocumentListener {
	private IDocumentChanged m_docChange;

	public ADocumentListenerHelper(IDocumentChanged docChange) {
		m_docChange = docChange;
	}

	public void changedUpdate(DocumentEvent e) {
		fireDocumentHasChanged();
	}

	public void insertUpdate(DocumentEvent e) {
		fireDocumentHasChanged();
	}

	public void removeUpdate(DocumentEvent e) {
		fireDocumentHasChanged();
	}

	private void fireDocumentHasChanged() {
		if (null != m_docChange)
			m_docChange.documentChanged();
	}
}
