/*
 * Draws element residence edges with line style 1, an open arrow and a near-middle pseudo
 * stereotype label whose text comes from the UML resource bundle in the element's locale.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.PseudoStereotypeLabel;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

public class UmlElementResidenceDrawUtility extends EdgeDrawUtility {


    public UmlElementResidenceDrawUtility(final IUmlEdgePresentationElement element) {
        super(element);
        Assertions.assertTrue(canDraw(element).booleanValue());
        
        // The text is resolved once during construction, with the locale current then, and passed
        // to the label as a string.
        addLabel(new EdgeLabel(new PseudoStereotypeLabel(element.getModelElement(), element, getPseudoStereotype()),
            new EdgeLabelNearMiddleLocationCalculator()));
    }


    public static Boolean canDraw(final IUmlPresentationElement element) {
        if (!(element instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        // The test is against the IUmlElementResidence interface, so any implementing model class
        // qualifies; a null model element gives FALSE.
        if (!(element.getModelElement() instanceof IUmlElementResidence)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Both drawing overrides are final, which fixes the open arrow and line style 1 for
     * subclasses.
     */
    protected final void drawAdditionalParts(final AGraphics dc, final AGraphicsPen pen) {

            drawOpenArrow(dc, false, pen);
    }

    public final int getLineStyle() {
        return 1;
    }

    /**
     * Reads the residence key from the bundle selected by the runtime environment's locale.
     */
    private String getPseudoStereotype() {
        final IResourceBundle bundle = UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment()
            .getLocale());
        return bundle.getString("PSEUDOSTEREOTYPE_ELEMENTRESIDENCE.ZZZ");
    }

}
