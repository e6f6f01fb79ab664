/*
 * Draws element import edges with an open arrow, line style 1 and a near-middle label built from
 * an anonymous pseudo-and-stereotype compartment. That compartment takes its pseudo stereotype
 * text from the resource key that getPseudoStereotypeTextResourceIdentifier supplies. Subclasses
 * can swap the key, or return null to keep the compartment's inherited text.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.PseudoAndStereoTypeCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.structure.UmlElementImport;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

public class UmlElementImportDrawUtility extends EdgeDrawUtility {

    public UmlElementImportDrawUtility(final IUmlEdgePresentationElement element) {
        super(element);
        Assertions.assertTrue(canDraw(element).booleanValue());

        PseudoAndStereoTypeCompartment pseudoStereoCompartment = new PseudoAndStereoTypeCompartment(
            element.getModelElement(), element) {
            // Resolves the text on each call, using the locale of the compartment's presentation
            // element. UmlElementImportDrawUtility.this reaches the outer draw utility, whose key
            // method may be overridden.
            protected String getPseudoStereotypeText() {
                if (UmlElementImportDrawUtility.this.getPseudoStereotypeTextResourceIdentifier() != null) {
                    final IResourceBundle bundle = UmlResourceBundle.getBundle(getPresentationElement()
                        .getRuntimeEnvironment().getLocale());
                    return bundle.getString(UmlElementImportDrawUtility.this.getPseudoStereotypeTextResourceIdentifier());
                }
                // A null key falls back to the compartment's own text.
                return super.getPseudoStereotypeText();
            }
        };
        addLabel(new EdgeLabel(pseudoStereoCompartment, new EdgeLabelNearMiddleLocationCalculator()));
    }


    /**
     * This method is not final, so subclasses can supply another key or null.
     */
    protected String getPseudoStereotypeTextResourceIdentifier() {
        return "STEREOTYPE_IMPORT.ZZZ";
    }


    public static Boolean canDraw(final IUmlPresentationElement element) {
        if (!(element instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        if (!(element.getModelElement() instanceof UmlElementImport)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Unlike the other edge utilities here, this method and getLineStyle are not final, so
     * subclasses may change the arrow and the line style.
     */
    protected void drawAdditionalParts(final AGraphics dc, final AGraphicsPen pen) {
        drawOpenArrow(dc, false, pen);
    }

    public int getLineStyle() {
        return 1;
    }

    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_IMPREL.HLP";
    }
}
