package com.quadetro.aris.client.basecomponents.basedesigner.events.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.ISelectionChangedNotifier;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.common.ADebug;

/**
 * Notifier for Presentation selection changes in the DesignerDocument
 */
public class SelectionChangedNotifier implements ISelectionChangedNotifier {

	/**
	 * Not final because dispose() clears it to release the document.
	 */
	private DesignerDocument	m_designerDocument;

	/**
	 * Constructor
	 * 
	 * @param designerDocument
	 *            !=null
	 */
	public SelectionChangedNotifier(DesignerDocument designerDocument) {
		ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

		m_designerDocument = designerDocument;
	}

	/**
	 * Releases the reference to the DesignerDocument.
	 */
	public void dispose() {
		// After this, notifyEvent() hands null to the helper, so send events only before
		// dispose().
		m_designerDocument = null;
	}

	/**
	 * Sends the presentation selection changed event for the DesignerDocument.
	 */
	public void notifyEvent() {
		// Sends the document that is held at call time.
		SendEventHelper.sendPresentationSelectionChangedEvent(m_designerDocument);
	}

	/**
	 * @return Returns the DesignerDocument.
	 */
	public final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}

}
