/*
 * Places a rectangle node, plain or with rounded corners, from the inherited m_preview rectangle.
 * The corner radius is set by the constructor, setRoundRadius or activate, and is read both when
 * the shape is drawn and when done builds the placement data, so changing it mid-interaction
 * affects the preview shape and the placed node alike.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.ARectangleNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

public class DefaultCreateRectangleInteraction extends DefaultCreateShapeInteraction implements INewRectangleInteraction {
	private int m_roundRadius = 0;

	public DefaultCreateRectangleInteraction(int roundRadius) {
		m_roundRadius = roundRadius;
	}

	protected boolean isRounded() {
		// Zero or negative radii count as unrounded.
		return m_roundRadius > 0;
	}

	protected int getRoundRadius() {
		return m_roundRadius;
	}

	/**
	 * Activates the place rectangle mode.
	 */
	public void activate(int roundRadius) {

		m_roundRadius = roundRadius;

		getInteractionController().setActiveInteraction(this);
	}

	public void setRoundRadius(int roundRadius) {
		m_roundRadius = roundRadius;
	}

	@Override
	protected Shape getDrawShape(Rectangle rect) {
		if (!isRounded()) {
			// Unrounded shapes reuse the passed rectangle itself instead of a copy.
			return rect;
		}

		// The radius is used as both arc width and arc height, e.g. 8 gives corner arcs 8 wide and
		// 8 high.
		return new RoundRectangle2D.Double(rect.getX(), rect.getY(), rect
				.getWidth(), rect.getHeight(), m_roundRadius, m_roundRadius);
	}

	/**
	 * Finds a location for the added model node and
	 * executes a place model node command.
	 */
	@Override
	protected void done(DesignerMouseEvent e) {
		// Copies m_preview so the placement data does not share the preview rectangle.
		Rectangle place2D = new Rectangle(m_preview);

		PlaceNodeCommandCreateData pd =
			new PlaceNodeCommandCreateData(
				new ARectangleNodeCreationMetaInfo(place2D, m_roundRadius),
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
