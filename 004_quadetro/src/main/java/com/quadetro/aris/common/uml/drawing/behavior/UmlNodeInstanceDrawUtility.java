package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.behavior.label.NodeInstanceNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.structure.UmlNodeBaseDrawUtility;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

/**
 * <CODE>UmlNodeInstanceDrawUtility</CODE> draws UML 2.0 node instance symbols.
 */
public class UmlNodeInstanceDrawUtility extends UmlNodeBaseDrawUtility {

    /**
     * Creates a new <CODE>UmlNodeInstanceDrawUtility</CODE> instance.
     *
     * @param presentationelement The presentation element displayed by this draw utility
     *                          (cast to <CODE>IUmlNodePresentationElement</CODE>).
     */
    public UmlNodeInstanceDrawUtility(IUmlNodePresentationElement presentationelement) {
        super(presentationelement);

        // This check comes before the cast to IUmlNodeInstance in the next statement, which
        // assumes the model element has that type.
        Assertions.assertArgument(canDraw(presentationelement).booleanValue());

        // Add the instance name drawcompartment
        addCompartment(new NodeInstanceNameCompartment((IUmlNodeInstance) presentationelement.getModelElement(), presentationelement));
        // Tagged values are added after the name compartment, so they come second in the
        // compartment list.
        addCompartment(new TaggedValueCompartment(presentationelement.getModelElement(), presentationelement));
    }

    @Override
    public String getHelpId() {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_DATAVALUE.HLP";  // $NON-NLS-1$
    }

    /**
     * Returns <CODE>true</CODE> if this draw utility is capable of drawing
     * the given presentation element.
     *
     * @param presentationelement The presentation element to test.
     * @return Whether the presentation element can be drawn.
     */
    public static Boolean canDraw(IUmlPresentationElement presentationelement) {
        // instanceof is false for null, so a null element yields FALSE without being dereferenced.
        if (!(presentationelement instanceof IUmlNodePresentationElement)) {
            return Boolean.FALSE;
        }

        // Any node whose model element is an IUmlNodeInstance is accepted, whatever diagram it
        // appears in.
        if (!(presentationelement.getModelElement() instanceof IUmlNodeInstance)) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * @see com.quadetro.aris.common.uml.drawing.structure.UmlNodeBaseDrawUtility#addSupportedDisplayOptions()
     */
    @Override
    protected void addSupportedDisplayOptions() {
        // The base options come first. Instance name, classifier name, qualified names and tagged
        // values are then added for node instances.
        super.addSupportedDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
    }
}
