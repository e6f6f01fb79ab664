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
 * SymbolDrawUtility for Initial States
 */
public class UmlInitialStateDrawUtility extends SymbolDrawUtility implements DisplayableAsStereotypeIcon {

    /**
     * Width and height of the preferred size, the same 60 as the final state.
     */
    public static final int DIAMETER = 60;

    /**
     * Creates a new instance.
     *
     * @param presentationElement presentation element to create the draw utility for
     */
    public UmlInitialStateDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement);
        // An element that canDraw rejects, including a pseudostate of another kind, fails the
        // argument assertion here.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");
    }

    /**
     * Returns whether UmlInitialState can be drawn for the given presentation element.
     *
     * @param presentationElement presentation element to check against
     * @return whether UmlInitialState can be draw by this utility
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

        // kind of pseudostate is not Initial
        if (((UmlPseudoState) presentationElement.getModelElement()).getKind() != UmlPseudoStateKind.INITIAL) {
            // Any other kind is rejected, so this utility never accepts an element that the
            // junction or join/fork utility accepts.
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
     * Draws the Initial State symbol (filled circle).
     *
     * @param graphics graphics object to paint with.
     * @param color    color to use for painting the outline.
     */
    @Override
    protected void drawSymbol(AGraphics graphics, Color color) {
        Rectangle boundingBox = getBounds();
        // don't use setter methods because this draw utility does never call super.drawSymbol
        graphics.setColor(color);
        // A solid disc in the outline color. Unlike the final state, there is no background fill
        // and no inner ring.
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
     * @return 0.
     * @see DisplayableAsStereotype#canResize()
     */
    @Override
    public int canResize() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension getInitialSize() {
        // Comes from the shared size constants, not from DIAMETER.
        return UmlInitialSizeConstants.DEFAULT_INITIAL_STATE_DIMENSION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PSEUDOSTATE.HLP";
    }

}
