/*
 * Immutable event handing listeners the selection controller whose presentation selection changed.
 * It holds no other data, so the controller is the only thing a listener gets from it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.events.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPresentationSelectionChangeEvent;
import com.quadetro.aris.common.ADebug;

/**
 * Event for presentation selection changes
 */
public final class PresentationSelectionChangeEvent implements IPresentationSelectionChangeEvent {
	private final ISelectionController	m_selectionController;

	/**
	 * Constructor
	 * 
	 * @param selectionController
	 *            !=null
	 */
	public PresentationSelectionChangeEvent(ISelectionController selectionController) {
		// The controller is the event's only payload, so a null here would leave listeners with
		// nothing to work with.
		ADebug.Assert(selectionController != null, "Parameter \"selectionController\" darf nicht null sein!");

		m_selectionController = selectionController;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.events.IPresentationSelectionChangeEvent#getSelectionController()
	 */
	public ISelectionController getSelectionController() {
		return m_selectionController;
	}

}
