/*
 * Shows a fixed text enclosed in guillemets, with alignment code 2. The text is built once, in the
 * constructor.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

public class PseudoStereotypeLabel extends FixedTextLabel {

	private String pseudoStereotypeText;

	public PseudoStereotypeLabel(IUmlModelElement modelElement, IUmlPresentationElement presentationElement, String PSText) {

		super(modelElement, presentationElement);

		// A null text is rejected before the concatenation. The text "stereotype" becomes
		// "«stereotype»".
		Assertions.assertNotNull(PSText);

		this.pseudoStereotypeText = '\u00ab' + PSText + '\u00bb';
	}

	protected final String getText() {

		return pseudoStereotypeText;
	}

	protected int getAlignment() {

		return 2;
	}
}
