/*
 * Draws a plain UML package through the package base class, with a name compartment and a
 * tagged-value compartment, and offers the tagged-values option beyond the inherited ones.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.structure.UmlPackage;
import com.quadetro.utils.Assertions;

public class UmlPackageDrawUtility extends PackageDrawUtilityBase {

    public UmlPackageDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);
        // Fails unless canDraw accepts the element; the compartments are only added after this
        // check.
        Assertions.assertTrue(canDraw(presentationElement).booleanValue());

        addCompartment(new NameCompartment(presentationElement.getModelElement(), presentationElement));
        addCompartment(new TaggedValueCompartment(presentationElement.getModelElement(), presentationElement));
    }

    @Override
    protected void addSupportedDisplayOptions()
    {
        super.addSupportedDisplayOptions();

        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }
        // Compares the exact runtime class rather than using instanceof, so an instance of any
        // UmlPackage subclass gets FALSE here. The null test comes first because calling getClass
        // on null would throw.
        if (presentationElement.getModelElement() != null
            && presentationElement.getModelElement().getClass() == UmlPackage.class)
        {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_SUBSYSTEM.HLP";
    }
}
