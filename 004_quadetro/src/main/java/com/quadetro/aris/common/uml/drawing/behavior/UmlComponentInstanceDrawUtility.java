/*
 * Draws component instances as component nodes with two compartments, the instance name and then
 * the tagged values. The constructor validates the element with canDraw before adding them.
 * getInitialSize supplies the default component-instance dimension. addSupportedDisplayOptions
 * extends the inherited option set with the four options that control what those compartments
 * show.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.behavior.label.InstanceNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.structure.UmlComponentBaseDrawUtility;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.utils.Assertions;

import java.awt.Dimension;

public class UmlComponentInstanceDrawUtility extends UmlComponentBaseDrawUtility
{

    public UmlComponentInstanceDrawUtility(IUmlNodePresentationElement presentationElement)
    {
        super(presentationElement);
        // Must pass before the compartments are added, since both are built from the element's
        // model element.
        Assertions.assertArgument(canDraw(presentationElement).booleanValue(), "This draw utility cannot handle the given presentation element.");

        addCompartment(new InstanceNameCompartment((IUmlInstance)presentationElement.getModelElement(), presentationElement));
        addCompartment(new TaggedValueCompartment(presentationElement.getModelElement(), presentationElement));
    }

    public static Boolean canDraw(IUmlPresentationElement presentationElement)
    {
        if (!(presentationElement instanceof IUmlNodePresentationElement))
        {
            return Boolean.FALSE;
        }
        if (!(presentationElement.getModelElement() instanceof IUmlComponentInstance))
        {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }


    public Dimension getInitialSize()
    {
        // Returns the shared constant from UmlInitialSizeConstants without copying it, so every
        // caller gets the same Dimension object.
        return UmlInitialSizeConstants.DEFAULT_COMPONENT_INSTANCE_DIMENSION;
    }

    @Override
    protected void addSupportedDisplayOptions()
    {
        // Super runs first so the inherited options stay supported; the four added here cover
        // instance name, classifier name, qualified names and tagged values.
        super.addSupportedDisplayOptions();

        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
    }


    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_COMPONENTINSTANCE.HLP";
    }

}
