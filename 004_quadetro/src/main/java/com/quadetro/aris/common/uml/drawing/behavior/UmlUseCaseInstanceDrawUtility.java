/*
 * Draws a use case instance as an oval with three compartments in this order: instance name,
 * attribute values and tagged values. The name compartment is held in a field for
 * getIconLabelNameCompartment. Display options add classifier name, instance name, attribute
 * links, tagged values and qualified names to the inherited set, and the help id is a fixed page.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.behavior.label.AttributeValueCompartment;
import com.quadetro.aris.common.uml.drawing.behavior.label.InstanceNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlUseCaseInstanceDrawUtility extends OvalDrawUtility implements DisplayableAsStereotypeIcon {

	/**
	 * Protected, so subclasses may read or replace it, and the getter returns whatever it holds.
	 */
	protected NameCompartment m_NameCompartment;

	public UmlUseCaseInstanceDrawUtility(IUmlNodePresentationElement presentationElement) {
		super(presentationElement);
		Assertions.assertArgument(canDraw(presentationElement).booleanValue());
		// canDraw proves only IUmlUseCaseInstance, so this cast also needs the model element to be
		// an IUmlInstance. The other two compartments take it without a cast.
		m_NameCompartment  = new InstanceNameCompartment((IUmlInstance)presentationElement.getModelElement(), presentationElement);
        addCompartment(m_NameCompartment);
        addCompartment(new AttributeValueCompartment(presentationElement.getModelElement(), presentationElement));
        addCompartment(new TaggedValueCompartment(presentationElement.getModelElement(), presentationElement));
	}

	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if (!(presentationElement instanceof IUmlNodePresentationElement))
			return Boolean.FALSE;
		if (!(presentationElement.getModelElement() instanceof IUmlUseCaseInstance))
			return Boolean.FALSE;
		return Boolean.TRUE;
	}

	/**
     * returns the name label compartment used when this drawutility acts as an icon drawutility.
     */
    public NameCompartment getIconLabelNameCompartment()
    {
    	// Same object as the first compartment, assigned in the constructor and not reassigned
    	// anywhere in this class.
    	return m_NameCompartment;
    }

	@Override
	protected void addSupportedDisplayOptions() {
    	// Inherited options are registered first, and these five are appended after them.
    	super.addSupportedDisplayOptions();
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
    }

	@Override
	public String getHelpId()
    {
        return "HID_UMLDES_TAB_UMLDISPLAYOPT_DATAVALUE.HLP";
    }
}
