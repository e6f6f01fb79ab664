/*
 * Base class for symbol labels that draw an arrow head pointing one of four ways. The setter
 * limits the stored direction to 1, 3, 5 or 7. On each layout pass, recalculateLabelLayout uses a
 * switch on that value to call one of four abstract alignment methods, which subclasses implement
 * to place their geometry.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

/**
 * arrow head label superclass.
 * By means of setting the arrow head direction,
 * you can specify where the arrow head shows.
 */
public abstract class ArrowHeadLabel extends SymbolLabel {

    /**
     * Defaults to 1, so an arrow head that is never given a direction uses the north alignment.
     */
    private int direction = 1;

    protected ArrowHeadLabel(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
    }

    public int getDirection() {
        return direction;
    }

    /**
     * Sets the direction of the arrowhead. Possible values: 1 (north), 3 (east), 5 (south), 7 (west).
     */
    public void setDirection(int direction) {
        // Any other value fails the assertion before the field changes, so the stored direction is
        // always one that the layout switch handles.
        Assertions.assertArgument(
            direction == 1
                || direction == 3
                || direction == 5
                || direction == 7);
        this.direction = direction;
    }

    protected void recalculateLabelLayout(AGraphics aGraphics) {
        switch (direction) {
            case 1 :
                calculateNorthAlignment();
                break;
            case 3 :
                calculateEastAlignment();
                break;
            case 5 :
                calculateSouthAlignment();
                break;
            case 7 :
                calculateWestAlignment();
                break;
            default :
                // The default value and the setter keep the field within the four cases, so
                // reaching this branch signals an inconsistent state.
                Assertions.assertState(false);
                break;
        }
    }

    protected abstract void calculateNorthAlignment();

    protected abstract void calculateEastAlignment();

    protected abstract void calculateSouthAlignment();

    protected abstract void calculateWestAlignment();
}
