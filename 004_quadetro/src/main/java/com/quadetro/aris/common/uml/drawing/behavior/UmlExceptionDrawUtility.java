/*
 * Draws exceptions as rectangular classifier nodes. canDraw accepts node elements whose model
 * element is an IUmlException. getIconLabelNameCompartment exposes the inherited name compartment
 * for display as a stereotype icon, and getPseudoStereotypeTextResourceIdentifier supplies the
 * exception-specific resource key for the pseudo-stereotype text.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.RectangularClassifierDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlExceptionDrawUtility extends RectangularClassifierDrawUtility implements DisplayableAsStereotypeIcon
{

    public UmlExceptionDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);
        // Construction fails for any element canDraw rejects.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue());
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlException))
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    public NameCompartment getIconLabelNameCompartment()
    {
        // The inherited compartment itself is returned, so the icon label and the node share one
        // name compartment.
        return m_NameCompartment;
    }

    protected String getPseudoStereotypeTextResourceIdentifier()
    {
        // A resource key, not display text, in the same form as the key
        // UmlClassifierRelationshipDrawUtility passes to UmlResourceBundle.
        return "PSEUDOSTEREOTYPE_EXCEPTION.ZZZ";
    }

    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_CLASS.HLP";
    }

}
