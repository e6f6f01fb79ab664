/*
 * Draws a node as a rectangle with its top-left and bottom-right corners cut off diagonally by
 * SHADOW_CORNER_WIDTH, which gives it a three-dimensional box look. One polygon, built from the
 * current bounds, serves as the background fill, the frame, the shade and the hit-test shape.
 * Preferred size, anchor points and the area for embedded elements are each adjusted by the same
 * corner width, so changing the constant moves them together.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.core.RectangularCompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.structure.formatter.NodeFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.List;

public abstract class UmlNodeBaseDrawUtility extends RectangularCompartmentsDrawUtility
{
	/** Size of the cut-off corners that form the three-dimensional look of the node. */
	private static final int SHADOW_CORNER_WIDTH = 40;

	public UmlNodeBaseDrawUtility(IUmlNodePresentationElement presentationElement)
	{
		super(presentationElement, NodeFormatter.getInstance());
	}

	@Override
	protected Dimension calculatePreferedSizeInternal(AGraphics graphics)
	{
		Dimension preferredSize = super.calculatePreferedSizeInternal(graphics);
		// Reserves room for the corners on both axes: a super size of 120 x 60 becomes 160 x 100.
		preferredSize.width = preferredSize.width + SHADOW_CORNER_WIDTH;
		preferredSize.height = preferredSize.height + SHADOW_CORNER_WIDTH;

		return preferredSize;
	}

	@Override
	public Point findNearestAnchorPoint(Point location)
	{
		Rectangle bounds = getBounds();
		// Keeps the rectangular anchor unless the location lies in one of the two 40 x 40 corner
		// squares, where the anchor snaps to a vertex of the diagonal cut.
		Point point = findNearestAnchorPoint(bounds, location);

		int leftX = bounds.x;
		int topY = bounds.y;

		if ((location.x < leftX + SHADOW_CORNER_WIDTH) && (location.y < topY + SHADOW_CORNER_WIDTH))
		{
			// Picks the nearer end of the diagonal by the half-width: with bounds (0, 0, 200,
			// 100), location (5, 30) snaps to (0, 40) and location (30, 10) snaps to (40, 0).
			if (location.x < leftX + (SHADOW_CORNER_WIDTH / 2))
			{
				point.x = leftX;
				point.y = topY + SHADOW_CORNER_WIDTH;
			}
			else
			{
				point.x = leftX + SHADOW_CORNER_WIDTH;
				point.y = topY;
			}
			return point;
		}

		// The bottom-right square is measured from the last pixel row and column. With bounds (0,
		// 0, 200, 100) and location (190, 95), leftX is 159 and topY is 59, and 190 is not below
		// 179, so the anchor is (199, 59).
		leftX = bounds.x + bounds.width - 1 - SHADOW_CORNER_WIDTH;
		int rightX = leftX + SHADOW_CORNER_WIDTH;
		topY = bounds.y + bounds.height - 1 - SHADOW_CORNER_WIDTH;

		if ((leftX < location.x) && (topY < location.y))
		{
			if (location.x < leftX + (SHADOW_CORNER_WIDTH / 2))
			{
				point.x = leftX;
				point.y = topY + SHADOW_CORNER_WIDTH;
			}
			else
			{
				point.x = rightX;
				point.y = topY;
			}
		}

		return point;
	}

	@Override
	protected final void drawBackground(AGraphics g)
	{
		g.setBrush(getPresentationElement().getBackgroundBrush());
		g.fill(getNodePolygon());
	}

	@Override
	protected final void drawFrame(AGraphics g, Color boundaryColor)
	{
		g.setPen(new AGraphicsPen(0, getPresentationElement().getLineThickness(), boundaryColor));
		g.setColor(boundaryColor);

		g.draw(getNodePolygon());

		// The three lines below run from the bottom cut vertex up to the height of the top-left
		// cut, then across to the left edge, then diagonally to the top-right corner, which
		// outlines the front face and its receding edge.
		Rectangle bounds = getBounds();

		//draw corner of shadow
		int rightX = bounds.x + bounds.width - SHADOW_CORNER_WIDTH;
		int bottomY = bounds.y + bounds.height;
		int topY = bounds.y + SHADOW_CORNER_WIDTH;
		g.drawLine(rightX, bottomY, rightX, topY);

		int leftX = bounds.x;
		g.drawLine(rightX, topY, leftX, topY);

		rightX = bounds.x + bounds.width;
		topY = bounds.y;
		g.drawLine(rightX - SHADOW_CORNER_WIDTH, topY + SHADOW_CORNER_WIDTH, rightX, topY);
	}

	@Override
	protected final void drawShadow(AGraphics g)
	{
		g.drawShade(getNodePolygon());
	}

	@Override
	public Shape getShape()
	{
		return getNodePolygon();
	}

	private Polygon getNodePolygon()
	{
		Polygon polygon = new Polygon();

		Rectangle bounds = getBounds();
		int left = bounds.x;
		int top = bounds.y;
		polygon.addPoint(left, top + SHADOW_CORNER_WIDTH);
		polygon.addPoint(left + SHADOW_CORNER_WIDTH, top);
		polygon.addPoint(left + bounds.width, top);
		polygon.addPoint(left + bounds.width, top + bounds.height - SHADOW_CORNER_WIDTH);
		polygon.addPoint(left + bounds.width - SHADOW_CORNER_WIDTH, top + bounds.height);
		polygon.addPoint(left, top + bounds.height);
		return polygon;
	}

	@Override
	protected void addSupportedDisplayOptions()
	{
		super.addSupportedDisplayOptions();

		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
	}

	@Override
	public Rectangle getAllowedAreaForEmbeddedElements()
	{
		/*
		 * To calculate the free area for embedded graphics we need to take the size of the node shape
		 * and subtract the space required for the shadow.
		 * Then we need to substract the space needed by the label compartments.
		 */
		Rectangle allowedAreaForEmbeddedElements = getPresentationElement().getBoundingRect();

		allowedAreaForEmbeddedElements.y += SHADOW_CORNER_WIDTH;
		allowedAreaForEmbeddedElements.height -= SHADOW_CORNER_WIDTH;
		if (allowedAreaForEmbeddedElements.height < 0)
		{
			allowedAreaForEmbeddedElements.height = 0;
		}
		allowedAreaForEmbeddedElements.width -= SHADOW_CORNER_WIDTH;
		if (allowedAreaForEmbeddedElements.width < 0)
		{
			allowedAreaForEmbeddedElements.width = 0;
		}

		Rectangle labelsBounds = null;

		for (Label compartment : (List<Label>) getCompartments())
		{
			if (labelsBounds == null)
			{
				labelsBounds = compartment.getBounds();
			}
			else
			{
				labelsBounds.add(compartment.getBounds());
			}
		}

		if (labelsBounds == null)
		{
			return allowedAreaForEmbeddedElements;
		}

		// Places the free area directly below the lowest label. For example, bounding rect (0, 0,
		// 200, 150) becomes (0, 40, 160, 110) after the corner cut; labels ending at y 75 then
		// give (0, 75, 160, 74), and the height floors at 0 when the labels reach past the bottom.
		return new Rectangle(
								allowedAreaForEmbeddedElements.x,
								labelsBounds.y + labelsBounds.height,
								allowedAreaForEmbeddedElements.width,
								Math.max(0, allowedAreaForEmbeddedElements.y + allowedAreaForEmbeddedElements.height
													- (labelsBounds.y + labelsBounds.height) - 1));
	}
}
