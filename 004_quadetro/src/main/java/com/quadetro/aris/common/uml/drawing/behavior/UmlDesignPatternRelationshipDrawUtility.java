/*
 * Draws edges whose model element is an IUmlClassifierRole, using line style 1. Each edge gets one
 * label near its middle that shows the model element's name. The constructor checks the element
 * with canDraw before it builds that label.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlDesignPatternRelationshipDrawUtility extends EdgeDrawUtility
{

    public UmlDesignPatternRelationshipDrawUtility(IUmlEdgePresentationElement _presentationElement)
    {
        super(_presentationElement);
        // Refuses elements that canDraw rejects; the check runs after the superclass constructor
        // has taken the element.
        Assertions.assertArgument(canDraw(_presentationElement).booleanValue());

        NameCompartment compartment = new NameCompartment(_presentationElement.getModelElement(), _presentationElement);
        addLabel(new EdgeLabel(compartment, new EdgeLabelNearMiddleLocationCalculator()));
    }

    /**
     * Accepts only edge presentation elements, so a node with a classifier-role model element
     * returns FALSE here.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlEdgePresentationElement))
        {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlClassifierRole))
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    @Override
    public int getLineStyle()
    {
        return 1;
    }

}
