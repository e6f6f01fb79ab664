/*
 * Paints a UML initial pseudo-state as a solid disc with no rim, filled in the colour passed to
 * drawSymbol, with a preferred size of DIAMETER square. canDraw accepts node presentations whose
 * model element is a pseudo-state of kind INITIAL, and the constructor asserts that test.
 * Connections meet the disc at its outline.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.graphics.helper.DrawUtilities;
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
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Draw utility for initial state
 */
public class UmlInitialStateDrawUtility extends SymbolDrawUtility
                                        implements DisplayableAsStereotypeIcon  {

    public static final int DIAMETER = 60;
    
    public UmlInitialStateDrawUtility(IUmlNodePresentationElement presentation) {
        super(presentation);
        Assertions.assertArgument(canDraw(presentation).booleanValue(), "");
    }

    /**
     * The two instanceof tests run first, so non-node presentations and non-pseudo-state elements
     * return FALSE before the cast and kind check.
     */
    public static Boolean canDraw(IUmlPresentationElement presentation) {
        if (!(presentation instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentation.getModelElement() instanceof IUmlPseudoState)) {
            return Boolean.FALSE;
        }
        UmlPseudoState pseudoState = (UmlPseudoState) presentation.getModelElement();
        if (pseudoState.getKind() != UmlPseudoStateKind.INITIAL) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    protected Dimension calculatePreferedSizeInternal(AGraphics g) {
        return new Dimension(DIAMETER, DIAMETER);  
    }

    @Override
    protected void drawSymbol(AGraphics g, Color color) {
        Rectangle R = getBounds();
        // Only a fill is drawn, so no pen is set; the whole bounds become one disc.
        g.setColor(color);
        g.fillOval(R.x, R.y, R.width, R.height);
    }

    @Override
    protected void recalculateSymbolLayout(AGraphics g) {}
    
    @Override
    public Point findNearestAnchorPoint(Point point) {
        // Anchor points lie on the oval inscribed in the bounds, so edges end at the disc's edge.
        return DrawUtilities.findNearestPointOnOval(point, getBounds());
    }

    @Override
    public int canResize() {
        return 0;
    }

    @Override
    public String getHelpId() {
        // Uses the same help topic as the deep-history and junction symbols.
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PSEUDOSTATE.HLP";
    }

    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_INITIAL_STATE_DIMENSION;
    }

}
