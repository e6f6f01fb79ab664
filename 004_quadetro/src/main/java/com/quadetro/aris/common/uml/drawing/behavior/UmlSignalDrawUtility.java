/*
 * Draws a signal as a rectangular classifier box marked with a signal pseudo-stereotype, and
 * exposes its name compartment for display as a stereotype icon. canDraw accepts only node
 * presentations whose model element is exactly of class UmlSignal.
 */
package com.quadetro.aris.common.uml.drawing.behavior;

import com.quadetro.aris.common.uml.drawing.DisplayableAsStereotypeIcon;
import com.quadetro.aris.common.uml.drawing.core.RectangularClassifierDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.label.NameCompartment;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.utils.Assertions;

public class UmlSignalDrawUtility extends RectangularClassifierDrawUtility implements DisplayableAsStereotypeIcon {

	public UmlSignalDrawUtility(IUmlNodePresentationElement pPresentationElement) {
		super(pPresentationElement);
		Assertions.assertArgument((canDraw(pPresentationElement)).booleanValue());
	}

	public static Boolean canDraw(IUmlPresentationElement pPresentationElement) {
		if (!(pPresentationElement instanceof IUmlNodePresentationElement)) {
			return Boolean.FALSE;
		}
		// The exact class comparison rejects subclasses of UmlSignal, and the null check comes
		// first so getClass is never called on a missing model element.
		if ((pPresentationElement.getModelElement() == null) || (pPresentationElement.getModelElement().getClass() != UmlSignal.class)) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}

	/**
	 * Returns the name compartment held in the inherited field, so the icon display shows the same
	 * name label as the box.
	 */
	public NameCompartment getIconLabelNameCompartment() {
		return m_NameCompartment;
	}

	@Override
	protected String getPseudoStereotypeTextResourceIdentifier() {
		// Resource key naming the pseudo-stereotype text for this classifier kind.
		return "PSEUDOSTEREOTYPE_SIGNAL.ZZZ";
	}
	
	@Override
	public String getHelpId() {
		return "HID_UMLDES_TAB_UMLDISPLAYOPT_CLASS.HLP";
	}
}
