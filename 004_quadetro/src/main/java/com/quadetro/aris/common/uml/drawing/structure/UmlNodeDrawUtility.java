/*
 * Draws a UML node in the cut-corner box shape of its base class, with a name compartment followed
 * by a tagged-value compartment, and adds the tagged-values option to the inherited display
 * options.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.structure.label.NodeClassifierNameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.structure.UmlNode;
import com.quadetro.utils.Assertions;

public class UmlNodeDrawUtility extends UmlNodeBaseDrawUtility {

    public UmlNodeDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);
        // The cast to IUmlNode below relies on this check, which requires the model element to be
        // a UmlNode.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "This draw utility cannot handle the given presentation element.");

        addCompartment(new NodeClassifierNameCompartment((IUmlNode)presentationElement.getModelElement(),
                                                          presentationElement));

        addCompartment(new TaggedValueCompartment(presentationElement.getModelElement(), presentationElement));
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }
        // This is an instanceof test, so subclasses of UmlNode are accepted too, and a null model
        // element fails it.
        if (!(presentationElement.getModelElement() instanceof UmlNode))
        {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_ACTOR.HLP";
    }

    @Override
    protected void addSupportedDisplayOptions()
    {
        // The inherited options come first, including show-properties from the base class.
        super.addSupportedDisplayOptions();

        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
    }
}
