/*
 * Draws a UML shallow-history pseudostate as a filled circle with a thick outline and a capital H
 * inside. Its preferred size is a fixed square of DIAMETER and it cannot be resized. canDraw
 * limits construction to node presentations of pseudostates whose kind is SHALLOWHISTORY. Anchor
 * points for attached edges are snapped onto the oval outline.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.SymbolDrawUtility;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.model.behavior.UmlPseudoState;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class UmlShallowHistoryStateDrawUtility extends SymbolDrawUtility implements DisplayableAsStereotypeIcon{
	
	/**
	 * Width and height of the preferred size returned by calculatePreferedSizeInternal;
	 * getInitialSize uses a separate constant.
	 */
	public static final int DIAMETER = 60;

	public UmlShallowHistoryStateDrawUtility(IUmlNodePresentationElement presentationElement) {
		super(presentationElement);
		Assertions.assertArgument((canDraw(presentationElement)).booleanValue(), "");
	}

	/**
	 * The checks run in this order so the cast below happens only once the model element is known
	 * to be a pseudostate; any kind other than SHALLOWHISTORY returns FALSE.
	 */
	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if (!(presentationElement instanceof IUmlNodePresentationElement)) {
			return Boolean.FALSE;
		}
		if (!(presentationElement.getModelElement() instanceof IUmlPseudoState)) {
			return Boolean.FALSE;
		}
		if (((UmlPseudoState) presentationElement.getModelElement()).getKind() != UmlPseudoStateKind.SHALLOWHISTORY) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}
	
	@Override
	protected Dimension calculatePreferedSizeInternal(AGraphics pGraphics) {
		return new Dimension(DIAMETER, DIAMETER);
	}

	@Override
	protected void drawSymbol(AGraphics graphics, Color color) {
		// The background is filled first so that the outline drawn afterwards is not covered by
		// it.
		Rectangle bounds = getBounds();
        graphics.setBrush(getPresentationElement().getBackgroundBrush());
        graphics.fillOval(bounds.x, bounds.y, bounds.width, bounds.height);

        // draw circle
        graphics.setPen(new AGraphicsPen(0, 3, color));
        graphics.drawOval(bounds.x, bounds.y, bounds.width, bounds.height);

        // draw H
        int h = bounds.height * (3) / 5;
        int w = bounds.width * (2) / 5;
        int x = bounds.x + (bounds.width - w) / 2;
        int y = bounds.y + (bounds.height - h) / 2;
        // The H reuses the width-3 pen set for the circle, so the letter and the outline have the
        // same stroke.
        graphics.drawLine(x, y, x, y + h);
        graphics.drawLine(x + w, y, x + w, y + h);
        graphics.drawLine(x, y + h / 2, x + w, y + h / 2);
	}

	/**
	 * Nothing to lay out: the circle and the H are derived wholly from the current bounds each
	 * time they are drawn.
	 */
	@Override
	protected void recalculateSymbolLayout(AGraphics graphics) {
	}

	@Override
	public Point findNearestAnchorPoint(Point pPoint) {
		 // Edges attach to the point on the oval that DrawUtilities finds for the given point, not
		 // to the bounding rectangle.
		 return DrawUtilities.findNearestPointOnOval(pPoint, getBounds());
	}
	
	@Override
    public int canResize() {
        // no resizing possible
        return 0;
    }

    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_SHALLOW_HISTORY_STATE_DIMENSION;
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PSEUDOSTATE.HLP";
    }
    
}
