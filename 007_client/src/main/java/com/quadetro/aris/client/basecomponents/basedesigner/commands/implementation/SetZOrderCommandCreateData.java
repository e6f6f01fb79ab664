/*
 * Carries the presentation and target z position for a z-order command; only the presentation is
 * asserted non-null.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

/**
 * Parameter Objekt für den SetZOrder Befehl
 */
public class SetZOrderCommandCreateData implements ICommandCreateData {

	/**
	 * Die Präsentation, deren Z-Order geändert werden soll.
	 */	
	private final Presentation m_presentation;
	
	/**
	 * Die neue Z Position.
	 */	
	private final int m_zOrder;
	
	
	public SetZOrderCommandCreateData(
		Presentation presentation , 
		int zOrder) {
	
		ADebug.Assert(presentation != null,	"Parameter \"presentation\" darf nicht null sein!");
		m_presentation = presentation;
		// The z value is not range-checked here; the command hands it unchanged to the z-order
		// controller.
		m_zOrder = zOrder;
	}


	/**
	 * The command reads its document and selection state from this presentation.
	 */
	public final Presentation getPresentation() {
		return m_presentation;
	}


	public final int getZOrder() {
		return m_zOrder;
	}


}
