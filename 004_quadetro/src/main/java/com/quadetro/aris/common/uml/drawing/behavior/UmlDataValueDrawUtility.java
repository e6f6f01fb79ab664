/*
 * Draws data values as rectangular instance nodes, with all drawing inherited. Through
 * DisplayableAsStereotypeIcon it hands out its name compartment, so the element can also appear as
 * a stereotype icon with a name label. The constructor only validates the element with canDraw.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlDataValueDrawUtility extends RectangularInstanceDrawUtility implements DisplayableAsStereotypeIcon
{

    public UmlDataValueDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);
        // Construction fails when canDraw rejects the element, after the superclass has already
        // been built from it.
        Assertions.assertTrue(canDraw(presentationElement).booleanValue());
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlDataValue))
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * Returns the inherited compartment itself, so the icon label and this node share one name
     * compartment.
     */
    public NameCompartment getIconLabelNameCompartment()
    {
        return m_NameCompartment;
    }

    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_DATAVALUE.HLP";
    }

}
