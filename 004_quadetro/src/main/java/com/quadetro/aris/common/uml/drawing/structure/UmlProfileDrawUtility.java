/*
 * Draws a UML profile through the package base class with a single profile-name compartment; it
 * adds no display options beyond the inherited ones.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.structure.label.ProfileNameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlProfileDrawUtility extends PackageDrawUtilityBase {

    public UmlProfileDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);

        // The cast to IUmlProfile below depends on this check passing.
        Assertions.assertTrue(canDraw(presentationElement).booleanValue());

        addCompartment(new ProfileNameCompartment((IUmlProfile)presentationElement.getModelElement(),
                                                  presentationElement));
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }
        // Any model element that implements IUmlProfile is accepted; a null model element fails
        // the instanceof test and yields FALSE.
        if (!(presentationElement.getModelElement() instanceof IUmlProfile))
        {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_SUBSYSTEM.HLP";
    }
}
