package com.quadetro.aris.client.basecomponents.basedesigner.exceptions;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.DesignerException;

/**
 * Wird geworfen für Fehler bei Paste.
 */
public class PasteException extends DesignerException {
	/**
	 * Stored without copying, so the caller's later changes to the array remain visible.
	 */
	private final IPasteObject[]	m_pasteObjects;

	/**
	 * Konstruktor.
	 * 
	 * @param pasteObjects
	 *            !=null
	 * @param message
	 *            Fehlermeldung
	 */
	public PasteException(IPasteObject[] pasteObjects, String message) {
		super(message);
		// Only null is rejected; an empty array passes.
		ADebug.Assert(pasteObjects != null, "Parameter \"pasteObjects\" darf nicht null sein!");
		m_pasteObjects = pasteObjects;
	}

	/**
	 * @return Returns the pasteObjects.
	 */
	public final IPasteObject[] getPasteObjects() {
		return m_pasteObjects;
	}
}
