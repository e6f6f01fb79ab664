/*
 * Draws collaborations as oval nodes that hold a single name compartment. The constructor
 * validates the element with canDraw, and getOvalPenStyle returns 1 for the outline.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlDesignPatternDrawUtility extends OvalDrawUtility
{

    public UmlDesignPatternDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);
        // Validates the element before the name compartment is built from its model element.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue());
        
        addCompartment(new NameCompartment(presentationElement.getModelElement(), presentationElement));
    }

    /**
     * Only node elements with an IUmlCollaboration model element pass; edges return FALSE.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlCollaboration))
        {
            return Boolean.FALSE;
        }
        
        return Boolean.TRUE;
    }

    /**
     * Pen style used for the oval outline of every collaboration node.
     */
    protected int getOvalPenStyle()
    {
        return 1;
    }
    
    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_ACTOR.HLP";
    }

}
