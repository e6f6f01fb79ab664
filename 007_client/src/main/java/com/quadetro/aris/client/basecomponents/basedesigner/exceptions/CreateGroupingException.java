package com.quadetro.aris.client.basecomponents.basedesigner.exceptions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.DesignerException;

/**
 * Wird geworfen für Fehler beim Zusammenfassen von Presentations.
 */
public class CreateGroupingException extends DesignerException {
	/**
	 * Stored as the caller passed it, without copying; changes to the array show through
	 * getPresentations().
	 */
	private final Presentation[]	m_presentations;

	/**
	 * Konstruktor.
	 * 
	 * @param presentations
	 *            Presentations, die nicht zusammengefasst werden konnten, !=null, length>=2
	 * @param message
	 *            Fehlermeldung
	 */
	public CreateGroupingException(Presentation[] presentations, String message) {
		super(message);
		// "1 < length" requires at least two presentations. For example, an array with a single
		// presentation fails the assertion.
		ADebug.Assert(presentations != null && 1 < presentations.length,
				"Parameter \"presentations\" darf nicht null sein und muss mindestens 2 Elemente besitzen!");
		m_presentations = presentations;
	}

	/**
	 * @return Returns the presentations.
	 */
	public final Presentation[] getPresentations() {
		return m_presentations;
	}

}
