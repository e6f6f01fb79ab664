/*
 * Draws a resident relationship as a dashed edge with an open arrowhead and a localized
 * pseudo-stereotype label placed near the middle of the edge. The constructor asserts canDraw
 * before it builds the label, and the label text comes from getPseudoStereotype using the
 * presentation element's locale.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.core.EdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.EdgeLabel;
import com.quadetro.aris.common.uml.drawing.core.label.PseudoStereotypeLabel;
import com.quadetro.aris.common.uml.drawing.core.locationcalculator.EdgeLabelNearMiddleLocationCalculator;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlResidentRelationship;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

public class UmlResidentRelationshipDrawUtility extends EdgeDrawUtility {

	public UmlResidentRelationshipDrawUtility(IUmlEdgePresentationElement edge) {
		super(edge);
		// canDraw is rechecked here so a utility is built only for an edge whose model element is
		// a UmlResidentRelationship, which the label below is created for.
		Assertions.assertTrue((canDraw(edge)).booleanValue());
		addLabel(new EdgeLabel(new PseudoStereotypeLabel(edge.getModelElement(), edge, getPseudoStereotype()),
						new EdgeLabelNearMiddleLocationCalculator()));
	}

	/**
	 * Accepts only edge presentations whose model element is a UmlResidentRelationship; a node
	 * presentation or any other model element yields FALSE.
	 */
	public static Boolean canDraw(IUmlPresentationElement presentationElement) {
		if (!(presentationElement instanceof IUmlEdgePresentationElement)) {
			return Boolean.FALSE;
		}
		if (!(presentationElement.getModelElement() instanceof UmlResidentRelationship)) {
			return Boolean.FALSE;
		} else {
			return Boolean.TRUE;
		}
	}

	@Override
	protected final void drawAdditionalParts(AGraphics pGraphics, AGraphicsPen pen) {
		drawOpenArrow(pGraphics, false, pen);
	}
	
	@Override
	public final int getLineStyle() {
		// dashed line
		return 1;
	}

	/**
	 * Looks up the label text in the UML resource bundle for the runtime environment's locale, so
	 * the pseudo-stereotype follows the user's language.
	 */
	private String getPseudoStereotype() {
        return UmlResourceBundle.getBundle(getPresentationElement().getRuntimeEnvironment().getLocale()).getString("PSEUDOSTEREOTYPE_RESIDENT.ZZZ");
	}

}
