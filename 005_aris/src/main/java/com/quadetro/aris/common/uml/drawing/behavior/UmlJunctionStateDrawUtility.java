/*
 * Paints a UML junction pseudo-state as a solid disc in the colour passed to drawSymbol, with no
 * rim. Its preferred size is DIAMETER square. canDraw accepts only node presentations whose model
 * element is a pseudo-state of kind JUNCTION, and the constructor asserts it. Anchor points lie on
 * the disc's outline.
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
 * Draw utility for junction state
 */
public class UmlJunctionStateDrawUtility extends SymbolDrawUtility 
                                       implements DisplayableAsStereotypeIcon {

    /**
     * At 40 this is smaller than the 60 used by the initial, final and deep-history symbols.
     */
    public static final int DIAMETER = 40;
        
    public UmlJunctionStateDrawUtility(IUmlNodePresentationElement presentation) {
        super(presentation);
        Assertions.assertArgument(canDraw(presentation).booleanValue(), "");
    }

    /**
     * The instanceof tests return FALSE for other presentations and model elements before the cast
     * and the JUNCTION kind check.
     */
    public static Boolean canDraw(IUmlPresentationElement presentation) {
        if (!(presentation instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentation.getModelElement() instanceof IUmlPseudoState)) {
            return Boolean.FALSE;
        }
        UmlPseudoState pseudoState = (UmlPseudoState) presentation.getModelElement();
        if (pseudoState.getKind() != UmlPseudoStateKind.JUNCTION) {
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
        // A single fill of the whole bounds; no outline is drawn, so no pen is needed.
        g.setColor(color);
        g.fillOval(R.x, R.y, R.width, R.height);
    }

    @Override
    protected void recalculateSymbolLayout(AGraphics g) {}

    @Override
    public Point findNearestAnchorPoint(Point point) {
        // Edges meet the oval inscribed in the bounds, so they end at the dot's edge.
        return DrawUtilities.findNearestPointOnOval(point, getBounds());
    }

    @Override
    public int canResize() {
        return 0;
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PSEUDOSTATE.HLP";
    }

    @Override
    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_JUNCTION_STATE_DIMENSION;
    }

}
