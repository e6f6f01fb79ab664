package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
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
import java.awt.Rectangle;

/**
 * Icon Style based <code>DrawUtility</code> for a UML Join or Fork PseudoState
 */
public class UmlHorizontalJoinAndForkDrawUtility extends SymbolDrawUtility implements DisplayableAsStereotypeIcon {

    /**
     * Height of the bar
     */
    public static final int BAR_HEIGHT = 20;
    /**
     * Width of the bar
     */
    public static final int BAR_WIDTH = 140;

    /**
     * Creates a new instance.
     *
     * @param presentationElement presentation element to create the draw utility for
     */
    public UmlHorizontalJoinAndForkDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement);
        // An element that canDraw rejects, including a pseudostate of any other kind, fails the
        // argument assertion here.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");
    }

    /**
     * Returns whether UmlHorizontalJoinDrawUtility can be drawn for the
     * given presentation element.
     *
     * @param presentationElement presentation element to check against
     * @return whether UmlHorizontalJoinDrawUtility can be draw by this utility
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

        // kind of pseudostate is not Join or Fork
        if (((UmlPseudoState) presentationElement.getModelElement()).getKind() != UmlPseudoStateKind.JOIN
                && ((UmlPseudoState) presentationElement.getModelElement()).getKind() != UmlPseudoStateKind.FORK) {
            // Only JOIN and FORK pass, and both share this bar symbol.
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Dimension calculatePreferedSizeInternal(AGraphics graphics) {
        Rectangle boundingBox = getBounds();
        // Orientation follows the current bounds. For example, 200 by 30 gives 140 by 20 and 30 by
        // 200 gives 20 by 140. Equal width and height count as horizontal.
        if (boundingBox.width >= boundingBox.height) {
            return new Dimension(BAR_WIDTH, BAR_HEIGHT);
        } else {
            return new Dimension(BAR_HEIGHT, BAR_WIDTH);
        }
    }

    /**
     * Draws the join (filled rectangle).
     *
     * @param graphics graphics object to paint with.
     * @param color    color to use for painting the outline.
     */
    @Override
    protected void drawSymbol(AGraphics graphics, Color color) {
        Rectangle boundingBox = getBounds();
        // don't use setter methods because this draw utility does no call super.drawSymbol
        graphics.setColor(color);
        // The whole bounds are filled with the outline color, with no separate outline or
        // background.
        graphics.fillRect(boundingBox.x, boundingBox.y, boundingBox.width, boundingBox.height);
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
    public Dimension getInitialSize() {
        // Taken from the shared constants whatever the current bounds are.
        return UmlInitialSizeConstants.DEFAULT_HORIZONTAL_JOIN_AND_FORK_DIMENSION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelpId() {
        // Same help id as the initial and junction pseudostate utilities.
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PSEUDOSTATE.HLP";
    }

}
