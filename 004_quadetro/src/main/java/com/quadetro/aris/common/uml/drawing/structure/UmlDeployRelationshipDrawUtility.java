/*
 * Draws deploy relationship edges with line style 1, an open arrow and a pseudo stereotype label
 * placed near the middle of the edge, its text read from the UML resource bundle for the element's
 * locale.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.PseudoStereotypeLabel;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.structure.UmlDeployRelationship;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

public class UmlDeployRelationshipDrawUtility extends EdgeDrawUtility {

    public UmlDeployRelationshipDrawUtility(final IUmlEdgePresentationElement element) {
        super(element);
        Assertions.assertTrue(canDraw(element).booleanValue());
        
        // The label text is looked up once, here in the constructor, and handed over as a string,
        // so it uses the locale current at construction.
        addLabel(new EdgeLabel(new PseudoStereotypeLabel(element.getModelElement(), element, getPseudoStereotype()),
            new EdgeLabelNearMiddleLocationCalculator()));
    }


    public static Boolean canDraw(final IUmlPresentationElement element) {
        if (!(element instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        // A null model element fails instanceof, so canDraw returns FALSE rather than throwing.
        if (!(element.getModelElement() instanceof UmlDeployRelationship)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * This method is final, like getLineStyle, so subclasses cannot change the arrow or the line
     * style.
     */
    protected final void drawAdditionalParts(final AGraphics dc, final AGraphicsPen pen) {
        drawOpenArrow(dc, false, pen);
    }

    public final int getLineStyle() {
        return 1;
    }

    /**
     * The bundle is chosen by the locale of the presentation element's runtime environment.
     */
    private String getPseudoStereotype() {
        final IResourceBundle bundle = UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment()
            .getLocale());
        return bundle.getString("PSEUDOSTEREOTYPE_DEPLOY.ZZZ");
    }

}
