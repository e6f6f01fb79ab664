/*
 * Shows the stereotype's display name between guillemets, so "entity" becomes "«entity»". The text
 * is rebuilt on every getText call, with alignment code 2.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class StereotypeLabel extends FixedTextLabel {

	public StereotypeLabel(IUmlStereotype modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement);
	}

	protected final String getText() {

		return '\u00ab' + getModelElement().getDisplayName() + '\u00bb';
	}

	protected int getAlignment() {

		return 2;
	}
}
