package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.RectangularCompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.drawing.structure.label.SubsystemNameCompartment;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.utils.Assertions;

/**
 * A class for drawing subsystems in a
 * Use Case diagram, where just the
 * name part of a subsystem is shown.
 */
 public class UmlSubsystemRectangularCompartmentsDrawUtility extends RectangularCompartmentsDrawUtility
{
	/**
	 * Constructor.
	 * This construtor uses a {@link TopListFormatter} as formatter.
	 */
	protected UmlSubsystemRectangularCompartmentsDrawUtility(IUmlNodePresentationElement presentationElement)
	{
		super(presentationElement, TopListFormatter.getInstance());
		Assertions.assertTrue(canDraw(presentationElement).booleanValue());

		// Only the name compartment is added. The operation and tagged-value compartments of
		// UmlSubsystemDrawUtility are left out here.
		addCompartment(new SubsystemNameCompartment((IUmlSubsystem)presentationElement.getModelElement(),
													presentationElement));
	}

	/**
	 * Determines if the utility is able to draw this element.
	 * This done in two ways:
	 * Wheter the corresponding UmlSubsystemDrawUtility can draw this element and
	 * wheter the corresponding enclosing diagram is a UseCaseDiagram.
	 * @param element   The element to check its abilities against.
	 * @return Does the utility support drawing this element?
	 */
	public static Boolean canDraw(IUmlPresentationElement element)
	{
		// Elements outside use case diagrams are refused even when UmlSubsystemDrawUtility would
		// accept them. Inside one, the same model-element rules apply.
		if (!element.isDisplayedInDiagram(IUmlUseCaseDiagram.class))
		{
			return Boolean.FALSE;
		}

		return UmlSubsystemDrawUtility.canDraw(element);
	}

	@Override
	public String getHelpId()
	{
		return "HID_UMLDES_TAB_UMLDISPLAYOPT_CLASSUC.HLP";
	}
}
