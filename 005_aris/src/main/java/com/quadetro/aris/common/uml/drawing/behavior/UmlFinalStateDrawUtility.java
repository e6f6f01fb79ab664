/*
 * Paints a UML final state as an outlined, filled circle with a smaller solid disc inside, and
 * gives it a name label through a FinalStateNameCompartment. canDraw accepts any node presentation
 * whose model element is an IUmlFinalState, and the constructor asserts it. Both circles follow
 * the bounds from the base class.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.graphics.helper.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.label.FinalStateNameCompartment;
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
 * Draw utility for final state
 */
public class UmlFinalStateDrawUtility extends NamedSymbolDrawUtility
                                implements DisplayableAsStereotypeIcon {

    public static final int DIAMETER = 60;
    
    public UmlFinalStateDrawUtility(IUmlNodePresentationElement presentation) {
        super(presentation);
        Assertions.assertArgument(canDraw(presentation).booleanValue(), "");
    }

    public static Boolean canDraw(IUmlPresentationElement presentation) {
        if (!(presentation instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentation.getModelElement() instanceof IUmlFinalState)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    protected NameCompartment createNameCompartment() {
        // The cast relies on canDraw's IUmlFinalState test, which the constructor asserts.
        return new FinalStateNameCompartment((IUmlFinalState) getModelElement(), getPresentationElement());
    }

    /**
     * Gives public access to the compartment that getNameCompartment returns.
     */
    public NameCompartment getIconLabelNameCompartment() {
        return getNameCompartment();
    }

    @Override
    protected Dimension calculatePreferedSizeInternal(AGraphics g) {
        return new Dimension(DIAMETER, DIAMETER);
    }

    @Override
    protected void drawSymbol(AGraphics g, Color color) {
        Rectangle R = getBounds();

        // The rim is drawn after the fill so it stays visible.
        g.setBrush(getPresentationElement().getBackgroundBrush());
        g.fillOval(R.x, R.y, R.width, R.height);
        g.setPen(new AGraphicsPen(0, 3, color));
        g.drawOval(R.x, R.y, R.width, R.height);

        // Shrinks the box by 10 on every side, so 60x60 bounds at (x, y) give a 40x40 disc at (x +
        // 10, y + 10). The disc uses the element's foreground colour, not the colour passed in.
        R.grow(-10, -10);
        g.setColor(getPresentationElement().getForegroundColor());
        g.fillOval(R.x, R.y, R.width, R.height);
    }

    @Override
    protected void recalculateSymbolLayout(AGraphics g) {}

    @Override
    public Point findNearestAnchorPoint(Point point) {
        // Edges attach on the outer circle, not the inner disc.
        return DrawUtilities.findNearestPointOnOval(point, getBounds());
    }

    @Override
    public int canResize() {
        return 0;
    }

    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_FINAL_STATE_DIMENSION;
    }

}
