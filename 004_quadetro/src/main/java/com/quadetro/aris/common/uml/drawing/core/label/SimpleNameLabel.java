/*
 * Shows the model element's display name after passing it through ATextHelper.removeCrLf. It
 * ignores the qualified-name and pure-name options that NameLabel applies.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.text.ATextHelper;

public class SimpleNameLabel extends FixedTextLabel {

	public SimpleNameLabel(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement);
	}

	protected String getText() {

		return ATextHelper.removeCrLf(getModelElement().getDisplayName());
	}
}
