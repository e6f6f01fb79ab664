/*
 * Symbol label that draws a stereotype's icon geometry. The constructor asserts that the model
 * element is a stereotype and keeps its icon as a UmlAmfGeometry. recalculateLabelLayout centers
 * the icon's size inside the inner bounds and stores the result. drawContent paints the geometry
 * into that rectangle when the label is big enough to show content.
 */
package com.quadetro.aris.common.uml.drawing.structure.label;

import com.quadetro.aris.common.uml.drawing.SymbolLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlAmfGeometry;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.utils.Assertions;

import java.awt.Rectangle;

/**
 * Label of the stereotype icon.
 */
public class StereotypeIconSymbolLable extends SymbolLabel {

    private UmlAmfGeometry umlGeometry;
    /**
     * Null until recalculateLabelLayout has run; drawContent reads it, so the layout must happen
     * before drawing.
     */
    Rectangle iconRectangle;

    public StereotypeIconSymbolLable(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {
        super(modelElement, presentationElement);
        
        // Checked before the cast below, so an element that is not a stereotype fails at
        // construction.
        Assertions.assertInstanceOf(modelElement, IUmlStereotype.class);
        umlGeometry = (UmlAmfGeometry) ((IUmlStereotype)modelElement).getIcon();
    }
    
    protected void drawContent(AGraphics graphics) {
        if (isBigEnoughToShowContent()) {
            umlGeometry.draw(graphics, iconRectangle.x, iconRectangle.y, iconRectangle.width, iconRectangle.height);
        }
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.SymbolLabel#getPreferedSymbolSize()
     */
    protected int getPreferedSymbolSize() {
        return 96;
    }    
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.uml.drawing.SymbolLabel#getAlignment()
     */
    protected int getAlignment() {
        return 1;
    }
    
    @Override
    protected void recalculateLabelLayout(AGraphics graphics) {
        iconRectangle = AGraphicsHelper.drawCenterIntoRect(
            umlGeometry.getSize(), 
            getInnerBounds());
    }
}
