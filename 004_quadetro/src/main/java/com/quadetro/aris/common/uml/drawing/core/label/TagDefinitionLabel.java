/*
 * Shows a tag definition as its toString(false) text, with alignment code 0. When the tag
 * definition has a reference enumeration, that enumeration is added to the displayed model
 * elements.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.HashSet;

public class TagDefinitionLabel extends FixedTextLabel {

	protected TagDefinitionLabel(IUmlTagDefinition modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement);
	}

	protected String getText() {

		return getModelElement().toString(false);
	}

	protected int getAlignment() {

		return 0;
	}

	/**
	 * The inherited elements come first. The reference enumeration is added only when it is
	 * present.
	 */
	protected void collectAllDisplayedModelElements(HashSet resultSet) {

		super.collectAllDisplayedModelElements(resultSet);

		//add reference enumeration to set
		IUmlEnumeration referenceEnum = ((IUmlTagDefinition) getModelElement()).getReferenceEnumeration();
		if (null != referenceEnum)
		{
			resultSet.add(referenceEnum);
		}
	}
}
