/*
 * Draws a filled triangle as the direction arrow of an association, inside the symbol box that the
 * superclass provides. Each alignment method writes three corners into the shared point arrays and
 * repeats the first corner as a fourth point to close the polygon. drawContent then fills whatever
 * the most recent layout pass stored, using the presentation element's foreground colour.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Polygon;

public class AssociationDirectionLabel extends ArrowHeadLabel {

    private int[] xPoints = new int[4];
    private int[] yPoints = new int[4];

    protected AssociationDirectionLabel(UmlModelElement association, IUmlPresentationElement presentationElement) {
        super(association, presentationElement);
    }

    protected void drawContent(AGraphics aGraphics) {
        aGraphics.setColor(getPresentationElement().getForegroundColor());
        // Until the first alignment call, all eight coordinates are zero.
        aGraphics.fill(new Polygon(xPoints, yPoints, 4));
    }

    protected void calculateNorthAlignment() {
        xPoints[0] = getSymbolLeft();
        // The apex sits at the horizontal middle, rounded up: a symbol size of 7 at left 10 gives
        // 10 + (7 + 1) / 2 = 14.
        xPoints[1] = getSymbolLeft() + (getSymbolSize() + 1) / 2;
        xPoints[2] = getSymbolRight();
        xPoints[3] = xPoints[0];
        // North puts the base on the bottom edge and the apex on the top edge. The other three
        // methods rotate the same triangle.
        yPoints[0] = getSymbolBottom();
        yPoints[1] = getSymbolTop();
        yPoints[2] = yPoints[0];
        yPoints[3] = yPoints[0];
    }

    protected void calculateEastAlignment() {
        xPoints[0] = getSymbolLeft();
        xPoints[1] = getSymbolRight();
        xPoints[2] = xPoints[0];
        xPoints[3] = xPoints[0];
        yPoints[0] = getSymbolTop();
        // Same rounding as north, applied vertically: size 7 at top 20 puts the apex at y 24.
        yPoints[1] = getSymbolTop() + (getSymbolSize() + 1) / 2;
        yPoints[2] = getSymbolBottom();
        yPoints[3] = yPoints[0];
    }

    protected void calculateSouthAlignment() {
        xPoints[0] = getSymbolRight();
        xPoints[1] = getSymbolLeft() + (getSymbolSize() + 1) / 2;
        xPoints[2] = getSymbolLeft();
        xPoints[3] = xPoints[0];
        yPoints[0] = getSymbolTop();
        yPoints[1] = getSymbolBottom();
        yPoints[2] = yPoints[0];
        yPoints[3] = yPoints[0];
    }

    protected void calculateWestAlignment() {
        xPoints[0] = getSymbolRight();
        xPoints[1] = getSymbolLeft();
        xPoints[2] = xPoints[0];
        xPoints[3] = xPoints[0];
        yPoints[0] = getSymbolBottom();
        yPoints[1] = getSymbolTop() + (getSymbolSize() + 1) / 2;
        yPoints[2] = getSymbolTop();
        yPoints[3] = yPoints[0];
    }
}
