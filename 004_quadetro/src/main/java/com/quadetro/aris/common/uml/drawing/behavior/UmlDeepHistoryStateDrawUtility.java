/*
 * Draws deep history pseudo states as a fixed-size circle holding an H followed by a star. canDraw
 * selects pseudo states of kind DEEPHISTORY, and calculatePreferedSizeInternal returns DIAMETER
 * square. drawSymbol fills and outlines the circle from getBounds, then derives every stroke of
 * the H and the star from the bounds size using integer arithmetic. Edges anchor on the same oval.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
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

public class UmlDeepHistoryStateDrawUtility extends SymbolDrawUtility implements DisplayableAsStereotypeIcon
{

    public UmlDeepHistoryStateDrawUtility(IUmlNodePresentationElement presentationElement)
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
        // The concrete UmlPseudoState class is checked here, so the cast in the next check cannot
        // fail.
        if (!(presentationElement.getModelElement() instanceof UmlPseudoState))
        {
            return Boolean.FALSE;
        }
        if (((UmlPseudoState)presentationElement.getModelElement()).getKind() != UmlPseudoStateKind.DEEPHISTORY)
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    protected Dimension calculatePreferedSizeInternal(AGraphics graphics)
    {
        return new Dimension(DIAMETER, DIAMETER);
    }

    protected void drawSymbol(AGraphics graphics, Color frameColor)
    {
        Rectangle area = getBounds();

        // draw circle
        graphics.setBrush(getPresentationElement().getBackgroundBrush());
        graphics.fillOval(area.x, area.y, area.width, area.height);
        // This pen, style 0 and width 3 in the frame colour, stays set for all the H and star
        // strokes below.
        graphics.setPen(new AGraphicsPen(0, 3, frameColor));
        graphics.drawOval(area.x, area.y, area.width, area.height);

        // draw history symbol (H*)
        // draw H frame symbol
        int topDiff = area.height * 3 / 7;
        // topDiff, set just above, is the H height at 3/7 of the bounds height. rightDiff is the H
        // width at 2/7 of the width. smallDiff is the star size, and bottomSpace is the gap
        // between H and star. For 60 by 60 bounds these are 25, 17, 12 and 4, all truncated.
        int rightDiff = area.width * 2 / 7;
        int smallDiff = topDiff / 2;
        int bottomSpace = smallDiff / 3;
        int hStarWidth = rightDiff + bottomSpace + smallDiff;
        // Centres the H and star together: the leftover width is halved. For a width of 60, 17 + 4
        // + 12 = 33, so the margin is (60 - 33) / 2 = 13.
        int rightMargin = (area.width - hStarWidth) / 2;
        int leftMargin = area.x + rightMargin;
        // Vertical centring uses only the H height, because the star sits inside the H's upper
        // half: (60 - 25) / 2 = 17.
        int bottomMargin = (area.height - topDiff) / 2;
        int topMargin = area.y + bottomMargin;
        int hLeftBottomX = leftMargin;
        int hLeftBottomY = topMargin + topDiff;
        int hLeftTopX = hLeftBottomX;
        int hLeftTopY = topMargin;
        graphics.drawLine(hLeftTopX, hLeftTopY, hLeftBottomX, hLeftBottomY);
        int hRightBottomX = leftMargin + rightDiff;
        int hRightBottomY = topMargin + topDiff;
        int hRightTopX = hRightBottomX;
        int hRightTopY = topMargin;
        graphics.drawLine(hRightTopX, hRightTopY, hRightBottomX, hRightBottomY);
        int hConnLeftX = leftMargin;
        int hConnLeftY = topMargin + topDiff / 2;
        int hConnRightX = leftMargin + rightDiff;
        int hConnRightY = hConnLeftY;
        graphics.drawLine(hConnLeftX, hConnLeftY, hConnRightX, hConnRightY);

        // draw star
        int starX = leftMargin + rightDiff + bottomSpace + smallDiff / 2;
        // starX, set above, puts the star centre half a star width past the gap. Each arm reaches
        // right = smallDiff / 2 sideways, and the diagonals reach half that sideways and 866/1000
        // of it vertically. For 60 by 60 bounds this gives 6, 3 and 5.
        int starY = topMargin + smallDiff / 2;
        int right = smallDiff / 2;
        int left = -right;
        int top = right;
        int bottom = -top;
        int halfLeft = left / 2;
        int halfRight = right / 2;
        int halfTop = 866 * top / 1000;
        int halfBottom = -halfTop;

        // horizontal
        graphics.drawLine(starX + left, starY, starX + right, starY);

        // diagonal from upper left to lower right
        graphics.drawLine(starX + halfLeft, starY + halfBottom, starX + halfRight, starY + halfTop);

        // diagonal from lower left to upper right
        graphics.drawLine(starX + halfLeft, starY + halfTop, starX + halfRight, starY + halfBottom);
    }

    /**
     * Left empty because every stroke is recomputed from getBounds on each drawSymbol call.
     */
    protected void recalculateSymbolLayout(AGraphics g)
    {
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
        return UmlInitialSizeConstants.DEFAULT_DEEP_HISTORY_STATE_DIMENSION;
    }

    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_PSEUDOSTATE.HLP";
    }

    public static final int DIAMETER = 60;

}
