/*
 * Draws a synch state as a filled circle with an outline and a six-armed asterisk inside, all
 * sized from the current bounds. The preferred size is a DIAMETER square, while getInitialSize
 * hands back a separate constant. Connections attach at the nearest point on the oval. Layout has
 * no work, and canResize returns 0.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.SymbolDrawUtility;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class UmlSynchStateDrawUtility extends SymbolDrawUtility implements DisplayableAsStereotypeIcon {

	/**
	 * Width and height that calculatePreferedSizeInternal returns.
	 */
	public static final int DIAMETER = 60;

	public UmlSynchStateDrawUtility(IUmlNodePresentationElement presentationElement) {
		super(presentationElement);
		Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");
	}

	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if (!(presentationElement instanceof IUmlNodePresentationElement))
			return Boolean.FALSE;
		if (!(presentationElement.getModelElement() instanceof IUmlSynchState))
			return Boolean.FALSE;
		return Boolean.TRUE;
	}

	@Override
	protected Dimension calculatePreferedSizeInternal(AGraphics g) {
		return new Dimension(DIAMETER, DIAMETER);
	}

	@Override
	protected void drawSymbol(AGraphics g, Color colorPenModel) {
		Rectangle displayRect = getBounds();
		g.setBrush(getPresentationElement().getBackgroundBrush());
		g.fillOval(displayRect.x, displayRect.y, displayRect.width, displayRect.height);
		// The outline is drawn after the fill so that it sits on top of the background brush.
		g.setPen(new AGraphicsPen(0, 3, colorPenModel));
		g.drawOval(displayRect.x, displayRect.y, displayRect.width, displayRect.height);
		// The asterisk spans two thirds of the smaller side and is centred in the bounds. For 60
		// by 60 at the origin this gives 40, a top-left of 10,10, a half-span of 20 and a centre
		// at 30,30, so the horizontal arm runs from x 10 to 50.
		final int asteriskRadius = 2 * Math.min(displayRect.width, displayRect.height) / 3;
		int asteriskTopLeftX = displayRect.x + (displayRect.width - asteriskRadius) / 2;
		int asteriskTopLeftY = displayRect.y + (displayRect.height - asteriskRadius) / 2;
		int asteriskRadiusX2 = asteriskRadius / 2;
		int asteriskCenterX = asteriskTopLeftX + asteriskRadiusX2;
		int asteriskCenterY = asteriskTopLeftY + asteriskRadiusX2;
		g.drawLine(asteriskCenterX - asteriskRadiusX2, asteriskCenterY, asteriskCenterX + asteriskRadiusX2,
		        asteriskCenterY);
		// The slanted arms use cos 60° = 1/2 and sin 60° ≈ 866/1000 in integer arithmetic,
		// multiplying before dividing to keep precision. With a half-span of 20 this arm runs from
		// 20,13 to 40,47, and the next one mirrors it, giving arms at 60° and 120°.
		g.drawLine(asteriskCenterX - asteriskRadiusX2 / 2,
		        asteriskCenterY - 866 * asteriskRadiusX2 / 1000,
		        asteriskCenterX + asteriskRadiusX2 / 2,
		        asteriskCenterY + 866 * asteriskRadiusX2 / 1000);
		g.drawLine(asteriskCenterX - asteriskRadiusX2 / 2,
		        asteriskCenterY + 866 * asteriskRadiusX2 / 1000,
		        asteriskCenterX + asteriskRadiusX2 / 2,
		        asteriskCenterY - 866 * asteriskRadiusX2 / 1000);
	}

	@Override
	protected void recalculateSymbolLayout(AGraphics graphics) {
		// nothing to do
	}

	@Override
	public Point findNearestAnchorPoint(Point point) {
		// Anchors lie on the ellipse of the bounds, so they match the drawn circle rather than its
		// bounding box.
		return DrawUtilities.findNearestPointOnOval(point, getBounds());
    }

	@Override
    public int canResize() {
		return 0;
	}

    @Override
	public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_SYNC_STATE_DIMENSION;
    }
}
