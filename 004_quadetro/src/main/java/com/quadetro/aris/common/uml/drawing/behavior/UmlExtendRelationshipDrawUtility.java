/*
 * Draws extend relationships as edges in line style 1 with an open arrowhead. Each edge has one
 * label, built from the IUmlExtend, placed near the middle of the edge. canDraw guards the
 * constructor's cast, and addSupportedDisplayOptions adds the extension-points option on top of
 * the inherited ones.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.behavior.label.ExtendNameCompartment;
import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

public class UmlExtendRelationshipDrawUtility extends EdgeDrawUtility
{

	public UmlExtendRelationshipDrawUtility(IUmlEdgePresentationElement presentationElement)
	{
		super(presentationElement);
		// canDraw confirms the model element is an IUmlExtend, which the cast in the next
		// statement relies on.
		Assertions.assertArgument(canDraw(presentationElement).booleanValue());

		addLabel(new EdgeLabel(new ExtendNameCompartment((IUmlExtend)presentationElement.getModelElement(), presentationElement), new EdgeLabelNearMiddleLocationCalculator()));
	}

	public static Boolean canDraw(IUmlPresentationElement presentationElement)
	{
		if (!(presentationElement instanceof IUmlEdgePresentationElement))
		{
			return Boolean.FALSE;
		}
		if (!(presentationElement.getModelElement() instanceof IUmlExtend))
		{
			return Boolean.FALSE;
		}

		return Boolean.TRUE;
	}
	
	protected void drawAdditionalParts(AGraphics graphics, AGraphicsPen graphicsPenForLine)
	{
		// The arrowhead pen keeps the line pen's width and colour but always uses style 0.
		drawOpenArrow(graphics, false, new AGraphicsPen(0, graphicsPenForLine.getWidth(), graphicsPenForLine.getColor()));
	}

	@Override
	public int getLineStyle()
	{
		return 1;
	}

	public String getHelpId()
	{
		return "HID_UMLDES_TAB_UMLDISPLAYOPT_IMPREL.HLP";
	}
	
	protected void addSupportedDisplayOptions()
	{
		// Super runs first so the inherited display options remain; extension points is the only
		// option this class adds.
		super.addSupportedDisplayOptions();
		
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_EXTENSION_POINTS);
	}
	

}
