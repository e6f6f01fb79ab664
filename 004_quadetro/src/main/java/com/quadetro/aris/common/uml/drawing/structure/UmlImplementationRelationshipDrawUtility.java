/*
 * Draws implementation relationship edges with line style 1, an open arrow and a near-middle
 * pseudo stereotype label, its text read from the UML resource bundle for the element's locale.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.PseudoStereotypeLabel;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

public class UmlImplementationRelationshipDrawUtility extends EdgeDrawUtility {

    public UmlImplementationRelationshipDrawUtility(final IUmlEdgePresentationElement element) {
        super(element);

        // The element is checked after base construction and before the label is created.
        Assertions.assertTrue(canDraw(element).booleanValue());
        
        // The label text is resolved once here and passed as a string, using the locale current at
        // construction.
        addLabel(new EdgeLabel(new PseudoStereotypeLabel(element.getModelElement(), element, getPseudoStereotype()),
            new EdgeLabelNearMiddleLocationCalculator()));
    }


    public static Boolean canDraw(final IUmlPresentationElement element) {
        if (!(element instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        // This is an interface test: any IUmlImplementationRelationship model qualifies, and null
        // gives FALSE.
        if (!(element.getModelElement() instanceof IUmlImplementationRelationship)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * This method is final, as is getLineStyle, so subclasses keep the open arrow and line style
     * 1.
     */
    protected final void drawAdditionalParts(final AGraphics dc, final AGraphicsPen pen) {
        drawOpenArrow(dc, false, pen);
    }

    public final int getLineStyle() {
        return 1;
    }

    /**
     * Looks up the implement key in the bundle for the runtime environment's locale.
     */
    private String getPseudoStereotype() {
        final IResourceBundle bundle = UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment()
            .getLocale());
        return bundle.getString("PSEUDOSTEREOTYPE_IMPLEMENT.ZZZ");
    }


}
