/*
 * Positions activation boxes embedded in a lifeline or in another activation. A relocated
 * activation is centered horizontally on the lifeline, or on the nearer edge of a parent
 * activation, and clamped vertically into the parent. When the parent is resized or moved,
 * calculateEmbeddedLocations carries the embedded box along: it scales the horizontal offset and
 * adjusts the vertical position only in the traced cases.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlActivationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectLifelineLineSymbol;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class ActivationEmbeddingLocationHandler extends
		BaseNodeEmbeddingLocationHandler {

	/**
	 * Space kept free at the bottom of a lifeline parent; activation parents use no inset.
	 */
	private static final int MINIMAL_ACTIVATION_INSET = 20;

	public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol) {
		return embeddedSymbol instanceof UmlActivationSymbol;
	}

	public Rectangle adaptEmbeddedNodeBoundingRect(
			NodePresentation embeddedNodePresentation,
			Shape embeddedRelocationShape, Shape newRelocationShape) {
		// The parent's symbol chooses the rule. The first shape argument is the one read as the
		// parent's bounds, and an unknown parent type keeps the requested bounds.
		if (UmlDesignerUtilities.getSymbol(getParentPresentation()) instanceof UmlObjectLifelineLineSymbol) {
			return calcNewBoundsIfParentLifeline(embeddedRelocationShape,
					newRelocationShape);
		} else if (UmlDesignerUtilities.getSymbol(getParentPresentation()) instanceof UmlActivationSymbol) {
			return calcNewBoundsIfParentActivation(embeddedRelocationShape,
					newRelocationShape);
		} else {
			ADebug
					.println("ActivationEmbeddingLocationHandler.adaptEmbeddedNodeBoundingRect - parentPresentation unbekannter Typ");
			return new Rectangle(newRelocationShape.getBounds());
		}
	}

	private Rectangle calcNewBoundsIfParentLifeline(Shape parentShape,
			Shape embeddedShape) {
		Rectangle parentRect = getParentBoundingRect(parentShape);
		Rectangle resultRect = new Rectangle(embeddedShape.getBounds());

		// The box is centered on the parent's left x: parent x 100 and width 10 give x 95.
		resultRect.x = parentRect.x - resultRect.width / 2;

		// Example: a parent at y 50 with height 200 allows a height of at most 180 and a bottom at
		// 230, so a box at y 100 with height 150 moves up to y 80. With a parent height of 20 or
		// less the height becomes 1, and the top clamp wins over the bottom.
		if (resultRect.height > parentRect.height - MINIMAL_ACTIVATION_INSET) {
			resultRect.height = Math.max(1, parentRect.height
					- MINIMAL_ACTIVATION_INSET);
		}

		if (resultRect.y < parentRect.y) {
			resultRect.y = parentRect.y;
		}
		int parentBottom = parentRect.y + parentRect.height
				- MINIMAL_ACTIVATION_INSET;
		if (resultRect.y + resultRect.height > parentBottom) {
			int newY = parentBottom - resultRect.height;
			resultRect.y = Math.max(parentRect.y, newY);
		}
		return resultRect;
	}

	private Rectangle calcNewBoundsIfParentActivation(Shape parentShape,
			Shape embeddedShape) {
		Rectangle parentRect = getParentBoundingRect(parentShape);
		Rectangle resultRect = new Rectangle(embeddedShape.getBounds());

		int parentRectRight = parentRect.x + parentRect.width - 1;
		int activationMin = parentRect.x;
		int embeddedCenter = resultRect.x + resultRect.width / 2;

		// Snap the embedded activation to the nearer edge of the parent activation
		if (Math.abs(embeddedCenter - activationMin) <= Math
				.abs(embeddedCenter - parentRect.x - parentRect.width + 1)) {
			// Ties go to the left edge. A parent at x 100 with width 20 has its right edge at 119;
			// a box at x 110 with width 10 has center 115, nearer 119, so it lands at x 114.
			resultRect.x = parentRect.x - resultRect.width / 2;
		} else {
			resultRect.x = parentRectRight - resultRect.width / 2;
		}

		// Inside an activation the box may fill the full parent height, with no inset.
		if (resultRect.height > parentRect.height) {
			resultRect.height = parentRect.height;
		}

		if (resultRect.y < parentRect.y) {
			resultRect.y = parentRect.y;
		}
		int parentBottom = parentRect.y + parentRect.height;
		if (resultRect.y + resultRect.height > parentBottom) {
			int newY = parentBottom - resultRect.height;
			resultRect.y = Math.max(parentRect.y, newY);
		}
		return resultRect;
	}

	public ILocationParameter calculateEmbeddedLocations(
			Presentation pEmbeddedPresentation, Shape newRelocationShape,
			SetBoundsCause parentBoundsChangeCause) {
		if (!(pEmbeddedPresentation instanceof NodePresentation)) {
			ADebug
					.println("ActivationEmbeddingLocationHandler.calculateEmbeddedLocations - embeddedPresentation ist keine Knotenpresentation");
			return null;
		}

		Rectangle oldParentR = getParentNodePresentation().getBoundingRect();
		Rectangle newParentR = newRelocationShape.getBounds();

		Point oldParentPos = oldParentR.getLocation();
		Point newParentPos = newParentR.getLocation();

		// Zero widths or heights count as 1, so the scale factors never divide by zero.
		double xScale = newParentR.getWidth()
				/ Math.max(oldParentR.getWidth(), 1);
		double yScale = newParentR.getHeight()
				/ Math.max(oldParentR.getHeight(), 1);

		int parentBottomY = newParentR.y + newParentR.height - 1;

		Rectangle oldEmbeddedR = ((NodePresentation) pEmbeddedPresentation)
				.getBoundingRect();
		Rectangle newEmbeddedR = new Rectangle(oldEmbeddedR);
		int relX = oldEmbeddedR.x - oldParentPos.x;
		// The horizontal offset always scales: an offset of 20 in a parent growing from 100 to 150
		// wide becomes 30.
		newEmbeddedR.x = newParentPos.x + (int) Math.round(relX * xScale);
		int relY = oldEmbeddedR.y - oldParentPos.y;
		// A pure move keeps the vertical offset. Otherwise the box keeps its old absolute y and
		// height, unless it now sticks out of the new parent. Then offset and height are scaled:
		// with yScale 0.5, an offset of 100 and a height of 40 become 50 and 20.
		if (yScale == 1.0) {
			newEmbeddedR.y = newParentPos.y + relY;
		} else {
			int bottomY = newEmbeddedR.y + newEmbeddedR.height - 1;
			if (newEmbeddedR.y < newParentPos.y || bottomY > parentBottomY) {
				newEmbeddedR.y = newParentPos.y + (int) Math.round(relY
						* yScale);
				newEmbeddedR.height = (int) Math.round(newEmbeddedR.height
						* yScale);
			}
		}
		return new BoundingRectParameter((NodePresentation) pEmbeddedPresentation, newEmbeddedR);
	}

}
