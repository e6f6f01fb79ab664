/*
 * Places an ellipse node from the inherited m_preview rectangle: getDrawShape turns that rectangle
 * into an Ellipse2D filling its bounds, and done passes the ellipse to a place-node command before
 * finishing the interaction.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.AEllipseNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

public class DefaultCreateCircleInteraction extends DefaultCreateShapeInteraction implements INewCircleInteraction {

	@Override
	protected Shape getDrawShape(Rectangle rect) {
		// The ellipse is inscribed in the rectangle, e.g. a 40x20 rectangle at (10,10) gives an
		// ellipse centred at (30,20) with radii 20 and 10.
		return new Ellipse2D.Double(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
	}

	/**
	 * Activates the place circle mode.
	 */
	public void activate() {
		setActive();
	}

	/**
	 * Finds a location for the added node and executes a place node command.
	 */
	@Override
	public void done(DesignerMouseEvent e) {
		// The cast holds because getDrawShape in this class always returns an Ellipse2D.Double.
		Ellipse2D placeBounds = (Ellipse2D)getDrawShape(m_preview);

		PlaceNodeCommandCreateData pd =
			new PlaceNodeCommandCreateData(
				new AEllipseNodeCreationMetaInfo(placeBounds),
				true, // activate the new presentation
				null, // no resizime
				null, // no name
				m_startMouseEvent,
				NewPresentationCause.PLACE,
				null); // modelsymbol
		getDesignerDocument().getCommandHandler().placeNode(pd);
		finish();
	}
}
