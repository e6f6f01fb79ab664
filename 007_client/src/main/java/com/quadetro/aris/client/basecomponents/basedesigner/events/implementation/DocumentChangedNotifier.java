package com.quadetro.aris.client.basecomponents.basedesigner.events.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IDocumentChangedNotifier;
import com.quadetro.aris.common.ADebug;

/**
 * Notifier for DesignerDocument#notifyDocumentChanged(boolean)
 */
public class DocumentChangedNotifier implements IDocumentChangedNotifier {
	/**
	 * Not final because dispose() clears it to release the document.
	 */
	private DesignerDocument m_designerDocument;

	/**
	 * Constructor
	 * 
	 * @param designerDocument
	 *            !=null
	 */
	public DocumentChangedNotifier(DesignerDocument designerDocument) {
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
		m_designerDocument = designerDocument;
	}

	/**
	 * Releases the reference to the DesignerDocument.
	 */
	public void dispose() {
		// After this, notifyEvent() dereferences null and throws a NullPointerException, so call
		// dispose() only when no more notifications are sent.
		m_designerDocument = null;
	}

	/**
	 * Notifies the DesignerDocument that it has changed.
	 */
	public void notifyEvent() {
		// Always passes true.
		m_designerDocument.notifyDocumentChanged(true);
	}

	/**
	 * @return Returns the DesignerDocument.
	 */
	public final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}

}
