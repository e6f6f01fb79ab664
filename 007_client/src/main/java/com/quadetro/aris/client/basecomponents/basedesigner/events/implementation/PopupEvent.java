/*
 * Immutable value object pairing the AWT mouse event that opened a popup with the selection
 * controller in use at that moment. Unlike LaneSelectionChangeEvent it does not extend
 * EventObject, so listeners read both values only through the getters.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.events.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent;
import com.quadetro.aris.common.ADebug;

import java.awt.event.MouseEvent;

/**
 * Event for popup triggers
 */
public final class PopupEvent implements IPopupEvent {
	private final MouseEvent				m_mouseEvent;
	private final ISelectionController	m_selectionController;

	/**
	 * Constructor
	 * 
	 * @param mouseEvent
	 *            the evoking mouse event. !=null, isPopupTrigger()==true.
	 * @param selectionController
	 *            !=null
	 */
	public PopupEvent(MouseEvent mouseEvent, ISelectionController selectionController) {
		ADebug.Assert(mouseEvent != null, "Parameter \"mouseEvent\" darf nicht null sein!");
		// This check runs after the null assert because it dereferences mouseEvent. AWT sets the
		// popup trigger on press or on release depending on the platform, so the event passed in
		// must be whichever of the two carries the flag.
		ADebug.Assert(mouseEvent.isPopupTrigger(), "Das Mausevent \"mouseEvent\" codiert keinen Popup-Trigger!");

		ADebug.Assert(selectionController != null, "Parameter \"selectionController\" darf nicht null sein!");

		m_mouseEvent = mouseEvent;
		m_selectionController = selectionController;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent#getMouseEvent()
	 */
	public MouseEvent getMouseEvent() {
		return m_mouseEvent;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent#getSelectionController()
	 */
	public ISelectionController getSelectionController() {
		return m_selectionController;
	}

}
