/*
 * Fills a name compartment with child labels. An optional pseudo-stereotype label comes first,
 * built from getPseudoStereotypeText, followed by one StereotypeLabel per stereotype of the
 * element when the stereotype display option is on. The children are laid out by
 * NameCompartmentFormatter.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.formatter.NameCompartmentFormatter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.Iterator;

public class PseudoAndStereoTypeCompartment extends CompositeLabel {

	public PseudoAndStereoTypeCompartment(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement, NameCompartmentFormatter.getInstance());
	}

	protected final void refreshLabelList() {

		// The rebuild is skipped when labels already exist and the layout need not be
		// recalculated. An empty label list therefore always triggers a rebuild.
		if (getLabels().size() > 0 && !mustLayoutBeRecalculated()) {

			return;
		}

		removeAllLabels();

		// This hook returns "" here, so no pseudo-stereotype label is added. Subclasses override
		// getPseudoStereotypeText to add one.
		if (getPseudoStereotypeText().length() > 0) {

			addLabel(new PseudoStereotypeLabel(getModelElement(), getPresentationElement(), getPseudoStereotypeText()));
		}

		if (getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPES)) {

			Iterator stereotypes = getModelElement().getStereotypes().iterator();

			while (stereotypes.hasNext()) {

				addLabel(new StereotypeLabel((IUmlStereotype) stereotypes.next(), getPresentationElement()));
			}
		}
	}

	/**
	 * Empty by default; any non-empty override makes refreshLabelList add a PseudoStereotypeLabel.
	 */
	protected String getPseudoStereotypeText() {

		return "";
	}
}
