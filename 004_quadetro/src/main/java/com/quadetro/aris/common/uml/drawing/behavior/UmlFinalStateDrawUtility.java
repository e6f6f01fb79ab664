package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.label.FinalStateNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.NamedSymbolDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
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

/**
 * Icon style based draw utility for UML Final States
 */
public class UmlFinalStateDrawUtility extends NamedSymbolDrawUtility implements DisplayableAsStereotypeIcon {

    /**
     * Used for both width and height of the preferred size, so the preferred symbol is a circle 60
     * across.
     */
    public static final int DIAMETER = 60;

    /**
     * Creates a new instance.
     *
     * @param presentationElement presentation element to create the draw utility for
     */
    public UmlFinalStateDrawUtility(IUmlNodePresentationElement presentationElement) {
        super(presentationElement);
        // Runs after the super call, which Java requires to come first; an element that canDraw
        // rejects fails the argument assertion here.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");
    }

    /**
     * Returns whether UML Final States can be drawn for the
     * given presentation element.
     *
     * @param presentationElement presentation element to check against
     * @return whether UML Final Statess can be draw by this utility
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        if (!(presentationElement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        // Reached only for node presentation elements, because null and every other type already
        // returned false above.
        if (!(presentationElement.getModelElement() instanceof IUmlFinalState)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public NameCompartment getIconLabelNameCompartment() {
        return getNameCompartment();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Dimension calculatePreferedSizeInternal(AGraphics graphics) {
        // The preferred size is constant and ignores both the graphics and the current bounds.
        return new Dimension(DIAMETER, DIAMETER);
    }

    @Override
    /**
     * Draws the Final State symbol
     *
     * @param graphics graphics object to paint with.
     * @param color    color to use for painting the outline.
     */
    protected void drawSymbol(AGraphics graphics, Color color) {
        // paint background and draw outline
        Rectangle symbolRect = getBounds();
        graphics.setBrush(getPresentationElement().getBackgroundBrush());
        graphics.fillOval(symbolRect.x, symbolRect.y, symbolRect.width, symbolRect.height);
        // The outline is drawn after the background fill so that it stays visible on top of it.
        graphics.setPen(new AGraphicsPen(0, 3, color));
        graphics.drawOval(symbolRect.x, symbolRect.y, symbolRect.width, symbolRect.height);

        // draw the inner oval
        symbolRect.grow(-10, -10);
        // The rectangle was shrunk by 10 on each side, so 60 by 60 bounds give a 40 by 40 inner
        // disc inside a 10-wide ring, and bounds 20 or less across leave no room for the disc. The
        // disc uses the foreground color, not the outline color passed in.
        graphics.setColor(getPresentationElement().getForegroundColor());
        graphics.fillOval(symbolRect.x, symbolRect.y, symbolRect.width, symbolRect.height);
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
        return DrawUtilities.findNearestPointOnOval(nearestToPt, getBounds());
    }

    /**
     * Fixed size state.
     *
     * @return 0.
     * @see DisplayableAsStereotype#canResize().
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
        return UmlInitialSizeConstants.DEFAULT_FINAL_STATE_DIMENSION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected NameCompartment createNameCompartment() {
        // The cast relies on the constructor having accepted only IUmlFinalState model elements.
        return new FinalStateNameCompartment((IUmlFinalState) getModelElement(), getPresentationElement());
    }
}
