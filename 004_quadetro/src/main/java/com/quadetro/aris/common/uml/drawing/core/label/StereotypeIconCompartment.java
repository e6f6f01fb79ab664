/*
 * Lays out, side by side, a localized caption, the stereotype's icon symbol and a one-space label.
 * The compartment stays empty when the stereotype has no icon or the icon display option is off.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.HorizontalListFormatter;
import com.quadetro.aris.common.uml.drawing.structure.label.StereotypeIconSymbolLable;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class StereotypeIconCompartment extends CompositeLabel {

	public StereotypeIconCompartment(IUmlStereotype modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement, HorizontalListFormatter.getInstance());
	}

	protected void refreshLabelList() {

		// Clearing first ensures that a removed icon or a switched-off option leaves no stale
		// labels.
		removeAllLabels();

		if ((((IUmlStereotype) getModelElement()).getIcon() == null)
				|| !getPresentationElement().getBooleanDisplayOption(
						UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STEREOTYPE_ICON)) {

			return;
		}

		// Caption label whose text comes from the resource bundle.
		addLabel(new FixedTextLabel(getModelElement(), getPresentationElement()) {
			public String getText() {

				return getResourceBundle().getString("STEREOTYPE_ICON.ZZZ");
			}

			protected int getAlignment() {

				return 0;
			}
		});

		addLabel(new StereotypeIconSymbolLable(getModelElement(), getPresentationElement()));

		// blank label that is always shown
		addLabel(new FixedTextLabel(getModelElement(), getPresentationElement()) {
			public boolean labelMustBeShown() {

				return true;
			}

			// A single space, so the label has text to show.
			public String getText() {

				return " ";
			}

			protected int getAlignment() {

				return 0;
			}
		});
	}
}
