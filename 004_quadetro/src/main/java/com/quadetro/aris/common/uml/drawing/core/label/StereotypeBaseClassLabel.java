/*
 * Shows one base metaclass of a stereotype, by its qualified or simple metaclass name, with
 * alignment code 0.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class StereotypeBaseClassLabel extends FixedTextLabel {

	private UmlMetaclass umlMetaclass;
	/**
	 * Captured at construction, so a later change of the display option shows only after the
	 * compartment creates new labels.
	 */
	private boolean showQualifiedNames;

	public StereotypeBaseClassLabel(IUmlStereotype modelElement, UmlMetaclass umlMetaclass,
			IUmlPresentationElement presentationElement, boolean showQualifiedNames) {

		super(modelElement, presentationElement);
		this.showQualifiedNames = showQualifiedNames;
		this.umlMetaclass = umlMetaclass;
	}

	protected String getText() {

		return showQualifiedNames ? umlMetaclass.getQualifiedMetaclassName() : umlMetaclass.getSimpleMetaclassName();
	}

	protected int getAlignment() {

		return 0;
	}
}
