/*
 * Draws a subsystem through the package base class, adding name, operation and tagged-value
 * compartments in that order. Its display options start with four visibility filters that are
 * always offered. Attribute, operation and reception options follow, each only when the model
 * element implements the matching feature interface, and tagged values come last.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.TaggedValueCompartment;
import com.quadetro.aris.common.uml.drawing.structure.label.OperationCompartment;
import com.quadetro.aris.common.uml.drawing.structure.label.SubsystemNameCompartment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class UmlSubsystemDrawUtility extends PackageDrawUtilityBase
{
	public UmlSubsystemDrawUtility(IUmlNodePresentationElement presentationElement)
	{
		super(presentationElement);

		// The IUmlSubsystem casts below rely on this check; canDraw accepts any model element that
		// implements IUmlSubsystem.
		Assertions.assertArgument(canDraw(presentationElement).booleanValue());

		addCompartment(new SubsystemNameCompartment((IUmlSubsystem)presentationElement.getModelElement(),
														presentationElement));

		// The operation compartment is added for every subsystem, independent of which feature
		// interfaces the model element implements.
		addCompartment(new OperationCompartment((IUmlSubsystem)presentationElement.getModelElement(),
														presentationElement));


		addCompartment(new TaggedValueCompartment(presentationElement.getModelElement(), presentationElement));
	}

	public static Boolean canDraw(IUmlPresentationElement presentationElement)
	{
		if (!(presentationElement instanceof IUmlNodePresentationElement))
		{
			return Boolean.FALSE;
		}
		if (!(presentationElement.getModelElement() instanceof IUmlSubsystem))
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

	@Override
	protected void addSupportedDisplayOptions()
	{
		super.addSupportedDisplayOptions();

		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS);
		// These checks run against the model element at the time options are collected. A
		// subsystem that implements none of the three interfaces gets only the visibility and
		// tagged-value options, besides the inherited ones.
		if (getModelElement() instanceof IUmlClassifierFeaturingAttributes)
		{
			addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_ATTRIBUTES);
		}
		if (getModelElement() instanceof IUmlClassifierFeaturingOperations)
		{
			addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_OPERATIONS);
		}
		if (getModelElement() instanceof IUmlClassifierFeaturingReceptions)
		{
			addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_RECEPTIONS);
		}
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TAGGED_VALUES);

	}
}
