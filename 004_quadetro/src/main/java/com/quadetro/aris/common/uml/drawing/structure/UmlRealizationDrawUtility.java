/*
 * Draws a realization edge whose look depends on whether the target is an interface shown as a
 * lollipop. In that case the edge gets no name label, loses all of its supported display options,
 * uses the other line style and draws no arrow. Otherwise it carries a name label placed near the
 * middle and draws an arrow.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.core.UmlRealization;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.List;

public class UmlRealizationDrawUtility extends EdgeDrawUtility
{
	public UmlRealizationDrawUtility(IUmlEdgePresentationElement presentationElement)
	{
		super(presentationElement);
		Assertions.assertTrue(canDraw(presentationElement).booleanValue());

		// Evaluated only once here, so the label exists only if the target was not a lollipop at
		// construction, while getLineStyle and drawAdditionalParts re-check on every call.
		if (!isInterfaceShownAsLollipop())
		{
			addLabel(new EdgeLabel(new NameCompartment(presentationElement.getModelElement(), presentationElement)
									{
										// The anonymous compartment takes its pseudo-stereotype
										// text from this utility's getPseudoStereotype.
										@Override
										protected String getPseudoStereotypeText()
										{
											return UmlRealizationDrawUtility.this.getPseudoStereotype();
										}
									}, new EdgeLabelNearMiddleLocationCalculator()));
		}
	}

	public static Boolean canDraw(IUmlPresentationElement presentationElement)
	{
		if (!(presentationElement instanceof IUmlEdgePresentationElement))
		{
			return Boolean.FALSE;
		}
		if (!(presentationElement.getModelElement() instanceof UmlRealization))
		{
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}

	@Override
	protected void addSupportedDisplayOptions()
	{
		super.addSupportedDisplayOptions();

		if (isInterfaceShownAsLollipop())
		{
			// Iterates a copy so that removing options does not alter the collection being looped
			// over.
			List<UmlDisplayOptionKind> properties = new ArrayList<UmlDisplayOptionKind>(getSupportedDisplayOptions());
			for (UmlDisplayOptionKind options : properties)
			{
				removeDisplayOption(options);
			}
		}
	}

	private String getPseudoStereotype()
	{
		return "";
	}

	@Override
	public int getLineStyle()
	{
		if (isInterfaceShownAsLollipop())
		{
			return 0;
		}
		else
		{
			return 1;
		}
	}

	@Override
	protected void drawAdditionalParts(AGraphics g, AGraphicsPen pen)
	{
		if (!isInterfaceShownAsLollipop())
		{
			// A new pen with style value 0, but with the incoming width and colour, draws the
			// arrow; the caller's pen is restored afterwards so that later drawing is unaffected.
			AGraphicsPen aGraphicsPen = new AGraphicsPen(0, pen.getWidth(), pen.getColor());
			g.setPen(aGraphicsPen);
			drawArrow(g, false, aGraphicsPen);
			g.setPen(pen);
		}
	}

	private boolean isInterfaceShownAsLollipop()
	{
		IUmlPresentationElement targetPresentationElement
				= getEdgePresentationElement().getTargetPresentationElement();
		// Only interfaces can appear as lollipops; for an interface, the target's own display
		// option decides.
		if (!(targetPresentationElement.getModelElement() instanceof UmlInterface))
		{
			return false;
		}
		return targetPresentationElement.getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP);
	}

	@Override
	public String getHelpId()
	{
		return "HID_UMLDES_TAB_UMLDISPLAYOPT_IMPREL.HLP";
	}
}
