/*
 * Draws a subsystem instance on the package-style base shape and adds a single name compartment
 * for the instance. It widens the base display options with properties, classifier name, instance
 * name and qualified names. The constructor checks the element with canDraw before it builds the
 * compartment, and the help id points at a fixed page.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.behavior.label.SubsystemInstanceNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.structure.PackageDrawUtilityBase;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlSubsystemInstance;
import com.quadetro.utils.Assertions;

public class UmlSubsystemInstanceDrawUtility extends PackageDrawUtilityBase {

	public UmlSubsystemInstanceDrawUtility(IUmlNodePresentationElement presentationElement) {
		super(presentationElement);
		Assertions.assertArgument(canDraw(presentationElement).booleanValue());
		// canDraw only proves that the model element is an IUmlSubsystemInstance. This cast
		// further needs it to be the UmlSubsystemInstance class, or a ClassCastException is
		// thrown.
		addCompartment(new SubsystemInstanceNameCompartment((UmlSubsystemInstance)getModelElement(), getPresentationElement()));
	}

	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if (!(presentationElement instanceof IUmlNodePresentationElement))
			return Boolean.FALSE;
		if (!(presentationElement.getModelElement() instanceof IUmlSubsystemInstance))
			return Boolean.FALSE;
		return Boolean.TRUE;
	}

	@Override
	protected void addSupportedDisplayOptions() {
		// Base options come first, so the four additions extend them rather than replace them.
		super.addSupportedDisplayOptions();
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CLASSIFIER_NAME);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INSTANCE_NAME);
        addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);
	}

	@Override
    public String getHelpId()
	{
	    return "HID_UMLDES_TAB_UMLDISPLAYOPT_DATAVALUE.HLP";
	}
}
