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
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Icon Style based <code>SymbolDrawUtility</code> for a UML Junction State
 */
public class UmlJunctionStateDrawUtility extends SymbolDrawUtility implements DisplayableAsStereotypeIcon {

    /**
     * Width and height of the preferred size, smaller than the 60 used by the initial and final
     * states.
     */
    public static final int DIAMETER = 40;

    /**
     * Creates a new instance.
     *
     * @param presentationElement presentation element to create the draw utility for
     */
    public UmlJunctionStateDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement);
        // An element that canDraw rejects, including a pseudostate of another kind, fails the
        // argument assertion here.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");
    }

    /**
     * Returns whether UmlJunctionState can be drawn for the
     * given presentation element.
     *
     * @param presentationElement presentation element to check against
     * @return whether UmlJunctionState can be draw by this utility
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        // presentation element must be a node presentation element
        if (!(presentationElement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }

        // Must come before the kind check below, which casts the model element.
        if (!(presentationElement.getModelElement() instanceof IUmlPseudoState)) {
            return Boolean.FALSE;
        }

        // kind of pseudostate is not Junction
        if (((UmlPseudoState) presentationElement.getModelElement()).getKind() != UmlPseudoStateKind.JUNCTION) {
            // Only JUNCTION passes. Initial, join and fork pseudostates go to their own utilities.
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Dimension calculatePreferedSizeInternal(AGraphics graphics) {
        // The preferred size is constant and ignores both the graphics and the current bounds.
        return new Dimension(DIAMETER, DIAMETER);
    }

    /**
     * Draws the given junction (filled circle).
     *
     * @param graphics graphics object to paint with.
     * @param color    color to use for painting the outline.
     */
    @Override
    protected void drawSymbol(AGraphics graphics, Color color) {
        Rectangle boundingBox = getBounds();
        // don't use setter methods because this draw utility does no call super.drawSymbol
        graphics.setColor(color);
        // A solid disc in the outline color, with no background fill and no separate outline.
        graphics.fillOval(boundingBox.x, boundingBox.y, boundingBox.width, boundingBox.height);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void recalculateSymbolLayout(AGraphics graphics) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Point findNearestAnchorPoint(Point nearestToPt) {
        // Edges attach to the circle itself, not to the corners of the bounding box.
        return DrawUtilities.findNearestPointOnOval(nearestToPt, getBounds());
    }

    /**
     * Fixed size symbol.
     *
     * @return 0
     * @see DisplayableAsStereotype#canResize().
     */
    @Override
    public int canResize() {
        // Returns 0 whatever the size, the same as the initial and final states.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension getInitialSize() {
        // Comes from the shared size constants, not from DIAMETER.
        return UmlInitialSizeConstants.DEFAULT_JUNCTION_STATE_DIMENSION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PSEUDOSTATE.HLP";
    }
}
