package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlIncludeRelationship;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

/**
 * Drawutility for include relationship edges of use case model.
 */
public class UmlIncludeRelationshipDrawUtility extends EdgeDrawUtility {

    /**
     * Creates an instance.
     * @param presentationElement The existing presentation element for which the draw utility should be created.
     */
    public UmlIncludeRelationshipDrawUtility(IUmlEdgePresentationElement presentationElement) {
        super(presentationElement);
        // Rejects elements that are not edges or whose model element is not an
        // UmlIncludeRelationship.
        Assertions.assertArgument(UmlIncludeRelationshipDrawUtility.canDraw(presentationElement).booleanValue());

        // The name label gets its pseudo-stereotype text from the resource bundle and sits near
        // the middle of the edge.
        addLabel(new EdgeLabel(new NameCompartment(presentationElement.getModelElement(), presentationElement){
            /**
             * {@inheritDoc}
             */
            @Override
            protected String getPseudoStereotypeText() {
                // The key is looked up again on every call.
                return getResourceBundle().getString("PSEUDOSTEREOTYPE_INCLUDE.ZZZ");
            }
        }, new EdgeLabelNearMiddleLocationCalculator()));
    }

    /**
     * Returns whether IncludeRelationship can be draw for the
     * given presentation element.
     *
     * @param presentationElement presentation element to check against
     * @return whether IncludeRelationship can be Drawn by this utility
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement) {
        // presentation element must be the correct high-level representative.
        if (!(presentationElement instanceof IUmlEdgePresentationElement)) {
            return Boolean.FALSE;
        }
        // Checks the concrete UmlIncludeRelationship class, not a metamodel interface.
        if (!(presentationElement.getModelElement() instanceof UmlIncludeRelationship)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLineStyle() {
        // Differs from the 0 returned by the instance ownership edge.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void drawAdditionalParts(AGraphics graphics, AGraphicsPen pen) {
        // The open arrow is the only thing drawn beyond the edge line.
        drawOpenArrow(graphics, false, pen);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_IMPREL.HLP";
    }
}
