package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;

/**
 * Klasse mit den Parametern für einen UnembedCommand.
 */
public class UnembedCommandCreateData implements ICommandCreateData, IUnembedCommandCreateData {

	/**
	 *  Die Präsentationen, deren Beziehung gelöst werden soll.
	 */	
	private final Presentation[] m_presentations;


	/**
	 * Dieser Konstruktor bekommt alle Parameter, die für einen
	 * Beziehungslösenbefehl notwendig sind.
	 * 
	 * @param presentations Präsentationen, deren Beziehung gelöst werden soll.
	 */
	public UnembedCommandCreateData(
		Presentation[] presentations) {

		// UnembedCommand reads the document from element 0 and passes the full array to that
		// document's embedding controller. The array must therefore be non-empty and lie in a
		// single document.
		ADebug.Assert(presentations != null && 0 < presentations.length,
					  "Parameter \"presentations\" darf nicht null oder leer sein!");
		
		ADebug.Assert(PresentationHelper.allPresentationsAreInSameDocument(presentations),
					  "Alle Pr\u00e4sentationen von \"presentations\" m\u00fcssen im selben Dokument sein!");
	
		// Stored as passed. The getter returns this same array.
		m_presentations = presentations;
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandCreateData#getPresentations()
	 */
	public final Presentation[] getPresentations() {
		return m_presentations;
	}
}
