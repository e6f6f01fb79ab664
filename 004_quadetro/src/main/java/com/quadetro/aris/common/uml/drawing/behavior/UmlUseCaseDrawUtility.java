/*
 * Draws a use case as an oval filled with stacked compartments, added in this order: classifier
 * name, extension points, attributes, operations and tagged values. The name compartment is also
 * kept in a field that getIconLabelNameCompartment returns. The option set appends tagged values,
 * extension points, the four member visibilities, attributes, operations, receptions and
 * parameters to the inherited ones.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.label.ExtensionPointCompartment;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.ClassifierNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.structure.label.AttributeCompartment;
import com.quadetro.aris.common.uml.drawing.structure.label.OperationCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;
import com.quadetro.utils.Assertions;

public class UmlUseCaseDrawUtility extends OvalDrawUtility implements DisplayableAsStereotypeIcon {

	/**
	 * Set once in the constructor to the first compartment that is added. Subclasses can read it
	 * because it is protected.
	 */
	protected NameCompartment m_NameCompartment;

	public UmlUseCaseDrawUtility(IUmlNodePresentationElement presentationElement) {
		super(presentationElement);
		Assertions.assertArgument(canDraw(presentationElement).booleanValue());
		// canDraw only checks the IUmlUseCase interface, while this cast and the attribute and
		// operation casts need the UmlUseCase class itself. Otherwise a ClassCastException ends
		// construction.
		m_NameCompartment  = new ClassifierNameCompartment((UmlUseCase)presentationElement.getModelElement(), presentationElement);
        addCompartment(m_NameCompartment);
        addCompartment(new ExtensionPointCompartment((IUmlUseCase)presentationElement.getModelElement(), presentationElement));
        addCompartment(new AttributeCompartment((UmlUseCase)presentationElement.getModelElement(), presentationElement));
        addCompartment(new OperationCompartment((UmlUseCase)presentationElement.getModelElement(), presentationElement));
        // Tagged values take the model element without a cast, so this compartment accepts any
        // model element type.
        addCompartment(new TaggedValueCompartment(presentationElement.getModelElement(), presentationElement));
	}

	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if (!(presentationElement instanceof IUmlNodePresentationElement))
			return Boolean.FALSE;
		if (!(presentationElement.getModelElement() instanceof IUmlUseCase))
			return Boolean.FALSE;
		return Boolean.TRUE;
	}
	/**
     * returns the name label compartment used when this drawutility acts as an icon drawutility.
     */
    public NameCompartment getIconLabelNameCompartment()
    {
    	// Returns the same object that was added as a compartment, and it is never null once
    	// construction has finished.
    	return m_NameCompartment;
    }

	@Override
    protected void addSupportedDisplayOptions() {
        super.addSupportedDisplayOptions();
        // Ten options are appended after the inherited ones. Their names match the extension
        // point, attribute, operation and tagged value compartments built in the constructor, plus
        // receptions and parameters.
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_EXTENSION_POINTS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PARAMETER);
    }

	@Override
    public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_UC.HLP";
    }
}
