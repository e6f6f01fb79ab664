package com.quadetro.aris.client.basecomponents.basedesigner.exceptions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.DesignerException;

/**
 * Wird geworfen für Fehler bei Paste.
 */
public class PastePresentationException extends DesignerException {
	/**
	 * Assigned only in the constructor.
	 */
	private Presentation	m_presentation;

	/**
	 * Konstruktor.
	 * 
	 * @param presentation
	 *            !=null
	 * @param message
	 *            Fehlermeldung
	 */
	public PastePresentationException(Presentation presentation, String message) {
		super(message);
		// Checked after super(message), because Java requires the super call first.
		ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");
		m_presentation = presentation;
	}

	/**
	 * @return Returns the presentation.
	 */
	public final Presentation getPresentation() {
		return m_presentation;
	}

}
