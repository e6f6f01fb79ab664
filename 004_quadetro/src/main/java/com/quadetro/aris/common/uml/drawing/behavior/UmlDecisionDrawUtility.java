/*
 * Draws junction pseudo states outside state chart diagrams as a fixed-size diamond. canDraw
 * selects the elements, and calculatePreferedSizeInternal keeps the symbol DIAMOND_SIZE square.
 * drawSymbol, drawShadow and getShape all derive the same polygon from getBounds through
 * DrawUtilities.calculateDiamond, so the painted, shaded and reported shapes line up.
 * findNearestAnchorPoint gives edges anchor points from findNearestPointOnOval over the same
 * bounds.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.SymbolDrawUtility;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.model.behavior.UmlPseudoState;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;

public class UmlDecisionDrawUtility extends SymbolDrawUtility implements DisplayableAsStereotypeIcon
{

    public UmlDecisionDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "");
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }
        // Non-pseudo-states must be rejected here, before the kind check below casts the model
        // element.
        if (!(presentationElement.getModelElement() instanceof IUmlPseudoState))
        {
            return Boolean.FALSE;
        }
        if (((UmlPseudoState)presentationElement.getModelElement()).getKind() != UmlPseudoStateKind.JUNCTION)
        {
            return Boolean.FALSE;
        }
        // A junction on an IUmlStateChartDiagram returns FALSE even though its kind matches; only
        // junctions on other diagrams pass.
        if (presentationElement.getDiagram() instanceof IUmlStateChartDiagram)
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    protected Dimension calculatePreferedSizeInternal(AGraphics graphics)
    {
        // Ignores the graphics and any content, so the preferred size is always 100 by 100.
        return new Dimension(DIAMOND_SIZE, DIAMOND_SIZE);
    }
    protected void drawSymbol(AGraphics graphics, Color frameColor)
    {
        // The shadow is painted first so that the diamond fill and outline drawn afterwards cover
        // the part of it they overlap.
        if (getNodePresentationElement().isShaded())
        {
            drawShadow(graphics);
        }
        
        Rectangle area = getBounds();
        Polygon diamondBox = DrawUtilities.calculateDiamond(area);
        graphics.setBrush(getPresentationElement().getBackgroundBrush());
        graphics.fill(diamondBox);
        // The outline pen has style 0 and width 3, in the frame colour passed in by the caller.
        graphics.setPen(new AGraphicsPen(0, 3, frameColor));
        graphics.draw(diamondBox);
    }

    protected void drawShadow(AGraphics graphics)
    {
        Polygon shadowPoly = DrawUtilities.calculateDiamond(getBounds());
        graphics.drawShade(shadowPoly);
    }

    /**
     * Left empty because the diamond has no inner parts; its geometry is recomputed from getBounds
     * on every call that needs it.
     */
    protected void recalculateSymbolLayout(AGraphics graphics)
    {
    }

    public Shape getShape()
    {
        return DrawUtilities.calculateDiamond(getBounds());
    }

    public Point findNearestAnchorPoint(Point referencePoint)
    {
        Point anchorPoint = DrawUtilities.findNearestPointOnOval(referencePoint, getBounds());
        return anchorPoint;
    }

    public int canResize()
    {
        return 0;
    }

    public Dimension getInitialSize()
    {
        return UmlInitialSizeConstants.DEFAULT_DECISION_DIMENSION;
    }

    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PSEUDOSTATE.HLP";
    }

    /**
     * Side length used for both the width and the height of the preferred size.
     */
    public static final int DIAMOND_SIZE = 100;


}
