package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Callback, um nach dem Platzieren eines Einfügeobjektes eine Rückinformation zu erhalten.
 */
public interface IInteractionCallbackForPlaceNode {
	/**
	 * Receives the chosen placement as bounds, plus the mouse event that chose it.
	 */
	void objectPositionIsSelected(DesignerMouseEvent e, Rectangle bounds );		
	/**
	 * Tests a single point, not the bounds.
	 */
	boolean isAllowed(Point pos);
}
