/*
 * Draws a node presentation as a filled, framed bounding rectangle, using the DefaultValues
 * colors. The normal draw adds the info tip through drawAdditionalElements, while the overview
 * draw skips it. Grouping nodes draw no rectangle but still get the additional elements in the
 * normal draw. Previews draw the node's shape scaled to a given box, with a cross over it when the
 * options mark a node move as not allowed.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawOptionsHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;

public class DefaultNodeDrawHandler implements IDrawHandler, INodeDrawHandler {

	public DefaultNodeDrawHandler(NodePresentation nodePresentation) {
		ADebug.Assert(null != nodePresentation, "Parameter \"nodePresentation\" darf nicht null sein!");
		m_nodePresentation = nodePresentation;
	}


	@Override
	public void draw(AGraphics ag, IDrawOptions options) {
		// true means the info tip is drawn after the box.
		draw(ag, options, true);
	}

	@Override
	public void drawAdditionalElements(AGraphics ag, IDrawOptions options) {
		PresentationHelper.drawInfoTip(m_nodePresentation, ag);
	}

	@Override
	public void drawOverview(AGraphics ag, IDrawOptions options) {
		// false omits the info tip, so overview rendering shows only the boxes.
		draw(ag, options, false);
	}

	private void draw(AGraphics ag, IDrawOptions options, boolean includeAdditionalElements) {
		// A grouping node draws no rectangle of its own; the additional-elements step below still
		// runs for it.
		if (!isGrouping()) {
			Rectangle bbox = getBoundingRect();
			ag.setColor(DefaultValues.NODE_BG_COLOR);
			// The fill comes before the frame so that the frame line stays visible on top of the
			// background.
			ag.fill(bbox);
			ag.setColor(DefaultValues.NODE_FRAME_COLOR);
			ag.draw(bbox);
		}
		if (includeAdditionalElements) {
			drawAdditionalElements(ag, options);
		}
	}

	protected final Rectangle getBoundingRect() {
		return getNodePresentation().getBoundingRect();
	}

	@Override
	public Rectangle getDrawingRect(IDrawOptions options) {
		// The drawing area is reported as exactly the bounding rectangle, whatever the options.
		return getBoundingRect();
	}

	@Override
	public void drawPreview(AGraphics ag, Rectangle bbox, IDrawOptions options) {
		// The shape is scaled to the preview box rather than the node's own bounds.
		Shape s = getNodePresentation().getScaledShape(bbox);

		DrawHelper.drawShape(s, ag, false);

		// The cross is sized to the scaled shape's bounds, which may differ from bbox, and is
		// always black here.
		drawCrossOnNotAllowed(ag, s.getBounds(), options, Color.black);
	}

	protected final void drawCrossOnNotAllowed(AGraphics ag, Rectangle bbox, IDrawOptions options, Color c) {
		// Both conditions must hold: the preview must come from a node move, and that move must be
		// marked not allowed.
		if (DrawOptionsHelper.isCauseMoveNodePreview(options)) {
			if (DrawOptionsHelper.isMoveNodeNotAllowed(options)) {
				DrawHelper.drawRectangleCross(ag, bbox, null, c);
			}
		}
	}

	private boolean isGrouping() {
		return getNodePresentation().isGrouping();
	}


	protected final NodePresentation getNodePresentation() {
		return m_nodePresentation;
	}

	private final NodePresentation m_nodePresentation;

}
