/*
 * Picks the concrete drawing for a subsystem by diagram kind, and the choice is fixed at
 * construction. Inside a use case diagram the rectangular-compartments utility is used; anywhere
 * else the package-style subsystem utility is used. canDraw branches the same way, so it answers
 * for the delegate that the constructor would create. The stereotype-icon option is added to the
 * inherited options.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.SwitchableNodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.utils.Assertions;

 public class UmlSubsystemGenericDrawUtility extends SwitchableNodeDrawUtility
{
	public UmlSubsystemGenericDrawUtility(IUmlNodePresentationElement presentationElement)
	{
		super(presentationElement);
		Assertions.assertTrue(canDraw(presentationElement).booleanValue(), "");

		if (presentationElement.isDisplayedInDiagram(IUmlUseCaseDiagram.class))
		{
			setDrawUtility(new UmlSubsystemRectangularCompartmentsDrawUtility(presentationElement));
		}
		else
		{
			setDrawUtility(new UmlSubsystemDrawUtility(presentationElement));
		}
	}

	public static Boolean canDraw(IUmlPresentationElement element)
	{
		if (element.isDisplayedInDiagram(IUmlUseCaseDiagram.class))
		{
			return UmlSubsystemRectangularCompartmentsDrawUtility.canDraw(element);
		}
		else
		{
			return UmlSubsystemDrawUtility.canDraw(element);
		}
	}

	@Override
	protected void addSupportedDisplayOptions()
	{
		super.addSupportedDisplayOptions();

		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON);
	}
}
