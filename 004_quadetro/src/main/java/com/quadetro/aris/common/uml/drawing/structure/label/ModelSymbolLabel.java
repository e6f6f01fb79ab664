/*
 * Draws the model symbol as a triangle outline. recalculateLabelLayout fills two four-point arrays
 * from the symbol area, and drawContent strokes them as one polyline in the element's foreground
 * color. The layout must run before drawing, because the arrays start as zeros.
 */
package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

/**
 * A specific symbol for a model.
 * If no predefined stereotype icon is specified for a model, 
 * the model is displayed as a triangle.
 */
public class ModelSymbolLabel extends SymbolLabel {
    
    /**
     * Four points let the polyline return to its start and close the triangle.
     */
    private int[] xPoints = new int[4];
    private int[] yPoints = new int[4];
    
    public ModelSymbolLabel(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    protected final void drawContent(AGraphics graphics) {
        graphics.setPen(new AGraphicsPen(0, 3, getPresentationElement().getForegroundColor()));
        graphics.drawPolyline(xPoints, yPoints, 4);
    }

    protected void recalculateLabelLayout(AGraphics graphics) {
        // The apex sits at the horizontal middle, rounded up; for example, left 10 and size 9 give
        // x 15.
        xPoints[0] = getSymbolLeft() + ((getSymbolSize() + 1) / 2);
        xPoints[1] = getSymbolLeft();
        xPoints[2] = getSymbolRight();
        xPoints[3] = xPoints[0];

        yPoints[0] = getSymbolTop();
        yPoints[1] = getSymbolBottom();
        yPoints[2] = yPoints[1];
        yPoints[3] = yPoints[0];
    }
}
