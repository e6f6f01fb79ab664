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

/**
 * Draw utility for choice states.
 * 
 */
public class UmlChoiceStateDrawUtility extends SymbolDrawUtility implements DisplayableAsStereotypeIcon {

    /** The height and width of the choice state symbol. */
    public static final int DIAMETER = 60;

    /**
     * Creates a new draw utility for the given presentation element. The element must be a
     * {@link IUmlPseudoState} of kind choice.
     * 
     * @param presentationElement The presentation element to draw.
     */
    public UmlChoiceStateDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement);
        Assertions.assertTrue(canDraw(presentationElement), "");
    }

    /**
     * Checks whether a draw util can be created for the given element.
     * 
     * @param presentationElement The element to check for.
     * @return Returns true if a draw util for the given element can be created and false otherwise.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        if (!(presentationElement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlPseudoState)) {
            return Boolean.FALSE;
        }
        // Pseudostates of any kind other than choice are rejected.
        if (((UmlPseudoState) presentationElement.getModelElement()).getKind() != UmlPseudoStateKind.CHOICE) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     */
    protected Dimension calculatePreferedSizeInternal(AGraphics g) {
        // The preferred size is always a fixed square, whatever the content.
        return new Dimension(DIAMETER, DIAMETER);
    }

    /**
     * {@inheritDoc}
     */
    protected void drawSymbol(AGraphics g, Color shape) {
        Rectangle bounds = getBounds();
        g.setBrush(getPresentationElement().getBackgroundBrush());
        // The fill is drawn first so the outline lies over it.
        g.fillOval(bounds.x, bounds.y, bounds.width, bounds.height);
        // The outline width is fixed at 3, not taken from the element's line thickness.
        g.setPen(new AGraphicsPen(0, 3, shape));
        g.drawOval(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    /**
     * {@inheritDoc}
     */
    protected void recalculateSymbolLayout(AGraphics g) {
    // nothing to do
    }

    /** {@inheritDoc} */
    public Point findNearestAnchorPoint(Point p) {
        // Anchors lie on the oval outline, so connecting edges meet the circle itself rather than
        // its bounding box.
        return DrawUtilities.findNearestPointOnOval(p, getBounds());
    }

    /**
     * {@inheritDoc}
     */
    public int canResize() {
        return 0;
    }

    /** {@inheritDoc} */
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_CHOICE_STATE_DIMENSION;
    }

    /** {@inheritDoc} */
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PSEUDOSTATE.HLP";
    }
}
