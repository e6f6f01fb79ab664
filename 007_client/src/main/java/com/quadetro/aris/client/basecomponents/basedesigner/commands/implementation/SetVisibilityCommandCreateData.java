/*
 * Holds the arguments for a visibility command: the presentations, the cause, and whether they
 * should become visible. The constructor asserts a non-empty array whose presentations all belong
 * to one document, which the command relies on when it takes the document from the first entry.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;

/**
 * Parameter Objekt für den SetVisibility Befehl
 */
public class SetVisibilityCommandCreateData implements ICommandCreateData {

	/**
	 * Die Präsentationen deren Sichtbarkeit geändert werden soll.
	 */	
	private final Presentation[] m_presentations;
	
	/**
	 * Die Ursache des Sichtbarkeitsstatus der Präsentationen.
	 */	
	private final InvisibilityCause m_invisibilityCause;
	
	/**
	 * Boolean Wert, der anzeigt, ob die Präsentation sichtbar werden soll.
	 */	
	private final boolean m_visible;
	
	
	public SetVisibilityCommandCreateData(
		Presentation[] presentations, 
		InvisibilityCause invisibilityCause,
		boolean visible) {
	
		ADebug.Assert(presentations != null && 0 < presentations.length,
					  "Parameter \"presentations\" darf nicht null oder leer sein!");
	
		ADebug.Assert(PresentationHelper.allPresentationsAreInSameDocument(presentations),
					  "Alle Pr\u00e4sentationen m\u00fcssen im selben Dokument sein!");
	
		// The caller's array is stored as given, not copied, so later changes to that array show
		// through getPresentations.
		m_presentations = presentations;
		// The cause is not checked here and may be null.
		m_invisibilityCause = invisibilityCause;
		m_visible = visible;
	}


	public final Presentation[] getPresentations() {
		return m_presentations;
	}


	public final InvisibilityCause getInvisibilityCause() {
		return m_invisibilityCause;
	}


	/**
	 * Passed unchanged by the command to the visibility controller as its visible flag.
	 */
	public final boolean getVisibility() {
		return m_visible;
	}


}
