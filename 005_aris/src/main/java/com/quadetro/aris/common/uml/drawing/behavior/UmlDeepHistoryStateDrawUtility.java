/*
 * Paints a UML deep-history pseudo-state as a filled circle with an outlined rim and an 'H*' mark
 * inside, with a preferred size of DIAMETER square. canDraw accepts only node presentations whose
 * model element is a deep-history pseudo-state, and the constructor asserts it. drawSymbol scales
 * the mark to the bounds the base class supplies, and edges attach on the circle's outline.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.graphics.helper.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.SymbolDrawUtility;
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
 * Draw utility for deep history state
 */
public class UmlDeepHistoryStateDrawUtility extends SymbolDrawUtility
                                          implements DisplayableAsStereotypeIcon {

    public static final int DIAMETER = 60;

    public UmlDeepHistoryStateDrawUtility(IUmlNodePresentationElement presentation) {
        super(presentation);
        // Construction fails for any presentation canDraw rejects, so the drawing code can rely on
        // a deep-history pseudo-state node.
        Assertions.assertArgument(canDraw(presentation).booleanValue(), "");
    }

    /**
     * Checks run in order: node presentation, UmlPseudoState model element, then DEEPHISTORY kind;
     * the instanceof test comes before the cast.
     */
    public static Boolean canDraw(IUmlPresentationElement presentation) {
        if (!(presentation instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(presentation.getModelElement() instanceof UmlPseudoState)) {
            return Boolean.FALSE;
        }
        UmlPseudoState pseudoState = (UmlPseudoState) presentation.getModelElement();
        if (pseudoState.getKind() != UmlPseudoStateKind.DEEPHISTORY) {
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

        // The rim is stroked after the fill so the fill cannot cover it. No other pen is set
        // later, so the H and star strokes below also use this pen.
        g.setBrush(getPresentationElement().getBackgroundBrush());
        g.fillOval(R.x, R.y, R.width, R.height);
        g.setPen(new AGraphicsPen(0, 3, color));
        g.drawOval(R.x, R.y, R.width, R.height);

        //draw the 'H*'
        int Hheight = R.height * 3 / 7;
        // Sizes are integer fractions of the bounds. For a 60x60 box, Hheight is 25, Hwidth 17 and
        // StarDiameter 12. dx is the full mark width: the H, a gap of StarDiameter/3, then the
        // star, so 17 + 4 + 12 = 33.
        int Hwidth = R.width * 2 / 7;
        int StarDiameter = Hheight / 2;
        int dx = (Hwidth + (StarDiameter / 3) + StarDiameter);

        // Centres the mark in the box: in the 60x60 example, Hx is R.x + 13 and Hy is R.y + 17.
        int Hx = R.x + (R.width - dx) / 2;
        int Hy = R.y + (R.height - Hheight) / 2;

        g.drawLine(Hx, Hy, Hx, Hy + Hheight);
        g.drawLine(Hx + Hwidth, Hy, Hx + Hwidth, Hy + Hheight);
        g.drawLine(Hx, Hy + (Hheight / 2), Hx + Hwidth, Hy + (Hheight / 2));


        // The star follows the H after the same gap and sits level with the H's upper half. In the
        // example R2 is 6, so the star centre is at (R.x + 40, R.y + 23).
        int R2 = StarDiameter / 2;
        int Asterix_Cx = Hx + Hwidth + (StarDiameter / 3) + R2;
        int Asterix_Cy = Hy + R2;

        //draw the six-pointed star
        g.drawLine(Asterix_Cx - R2, Asterix_Cy, Asterix_Cx + R2, Asterix_Cy);

        //the following two lines approximate rotation by 60 and 120 degrees, using scaldoor to
        // ensure the expected floating point ratio (0.866 = sin(60 degree))
        int scaldoor = 866;

        // With R2 = 6, R2 / 2 is 3 and R2 * scaldoor / 1000 is 5, so this stroke runs from (Cx -
        // 3, Cy - 5) to (Cx + 3, Cy + 5). The next stroke mirrors it vertically.
        g.drawLine(Asterix_Cx - (R2 / 2),
                   Asterix_Cy - (R2 *scaldoor / 1000),
                   Asterix_Cx + (R2 / 2),
                   Asterix_Cy + (R2 *scaldoor / 1000));
        g.drawLine(Asterix_Cx - (R2 / 2),
                   Asterix_Cy + (R2 *scaldoor / 1000),
                   Asterix_Cx + (R2 / 2),
                   Asterix_Cy - (R2 *scaldoor / 1000));
    }

    @Override
    protected void recalculateSymbolLayout(AGraphics g) {}


    @Override
    public Point findNearestAnchorPoint(Point point) {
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
        return UmlInitialSizeConstants.DEFAULT_DEEP_HISTORY_STATE_DIMENSION;
    }

}
