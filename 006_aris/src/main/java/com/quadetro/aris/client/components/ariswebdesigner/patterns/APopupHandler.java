package com.quadetro.aris.client.components.ariswebdesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.IPopupHandler;
import com.quadetro.aris.client.components.patterns.IPatternBarComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;

import java.awt.event.MouseEvent;

/**
 * Implements the popup handler that forwards popup mouse events of the pattern bar
 * as client events.
 */
public class APopupHandler implements IPopupHandler {
	IPatternBarComponent m_component;
	
	/**
	 * The component must not be null, because showPopup dereferences it without a check.
	 */
	public APopupHandler(IPatternBarComponent p_component) {
		this.m_component = p_component;
	}

	public void showPopup(MouseEvent p_event) {
		// Create a client event to handle further actions with aris events.
		// The pattern bar component id is added to detect the initiating component.
		m_component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(p_event, m_component.getComponentId()));
	}
}
