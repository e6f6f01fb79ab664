/*
 * Draws edges whose model element is a UmlInstanceOfRelationship. The constructor first checks the
 * element with canDraw. It then attaches one label, placed near the middle of the edge, whose
 * pseudo-stereotype text is looked up in the element's runtime locale under the key from
 * getPseudoStereotypeTextResourceIdentifier. drawAdditionalParts adds an open arrowhead, and
 * getLineStyle picks line style 1.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.PseudoAndStereoTypeCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

public class UmlClassifierRelationshipDrawUtility extends EdgeDrawUtility
{


    public UmlClassifierRelationshipDrawUtility(IUmlEdgePresentationElement presentationElement)
    {
        super(presentationElement);
        // Construction fails unless canDraw accepts the element; the check runs after super, so
        // the base constructor has already received the element.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue());

        PseudoAndStereoTypeCompartment compartment = new PseudoAndStereoTypeCompartment(presentationElement.getModelElement(), presentationElement)
        {
            @Override
            protected String getPseudoStereotypeText()
            {
                // Calls back into the enclosing instance, so a subclass that overrides the key
                // changes this label's text; a null key falls back to the compartment's own
                // pseudo-stereotype text.
                if (UmlClassifierRelationshipDrawUtility.this.getPseudoStereotypeTextResourceIdentifier() != null)
                {
                    return UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment().getLocale()).getString(UmlClassifierRelationshipDrawUtility.this.getPseudoStereotypeTextResourceIdentifier());
                }
                else
                {
                    return super.getPseudoStereotypeText();
                }
            }
        };
        addLabel(new EdgeLabel(compartment, new EdgeLabelNearMiddleLocationCalculator()));
    }

    /**
     * Key into UmlResourceBundle; an override returning null makes the label use the compartment's
     * default text instead.
     */
    protected String getPseudoStereotypeTextResourceIdentifier()
    {
        return "PSEUDOSTEREOTYPE_INSTANCEOF.ZZZ";
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlEdgePresentationElement))
        {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof UmlInstanceOfRelationship))
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    protected void drawAdditionalParts(AGraphics graphics, AGraphicsPen graphicsPenForLine)
    {
        // The arrowhead pen copies the line pen's width and colour but always uses style 0,
        // whatever style the line itself has.
        drawOpenArrow(graphics, false, new AGraphicsPen(0, graphicsPenForLine.getWidth(), graphicsPenForLine.getColor()));
    }

    @Override
    public int getLineStyle()
    {
        return 1;
    }

}
