/*
 * Builds a top-aligned list with a localized title label followed by one StereotypeBaseClassLabel
 * per base class of the stereotype, in list order. The qualified-name option is read once per
 * rebuild and passed to each base-class label.
 */
package com.quadetro.aris.common.uml.drawing.core.label;

import com.quadetro.aris.common.uml.drawing.CompositeLabel;
import com.quadetro.aris.common.uml.drawing.FixedTextLabel;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.formatter.TopListFormatter;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.List;

public class StereotypeBaseClassCompartment extends CompositeLabel {

	public StereotypeBaseClassCompartment(IUmlStereotype modelElement, IUmlPresentationElement presentationElement) {

		super(modelElement, presentationElement, TopListFormatter.getInstance());
	}

	/**
	 * The labels are cleared and rebuilt on every call. The title is added even when the
	 * stereotype has no base classes.
	 */
	protected void refreshLabelList() {

		removeAllLabels();

		addLabel(new BaseClassCompartmentTitleLable((IUmlStereotype) getModelElement(), getPresentationElement()));

		List baseClassList = ((IUmlStereotype) getModelElement()).getBaseClasses();

		if (baseClassList.isEmpty()) {

			return;
		}

		// Reading the option once means every label from this rebuild uses the same setting.
		boolean showQualifiedNames = getPresentationElement().getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_QUALIFIED_NAMES);

		for (int i = 0; i < baseClassList.size(); i++) {

			addLabel(new StereotypeBaseClassLabel((IUmlStereotype) getModelElement(), (UmlMetaclass) baseClassList.get(i), getPresentationElement(), showQualifiedNames));
		}
	}

	protected int getAlignment() {

		return 0;
	}

	/**
	 * Title row of the compartment; its text comes from the resource bundle.
	 */
	private static class BaseClassCompartmentTitleLable extends FixedTextLabel {

		BaseClassCompartmentTitleLable(IUmlStereotype modelElement, IUmlPresentationElement presentationElement) {

			super(modelElement, presentationElement);
		}

		protected int getAlignment() {

			return 0;
		}

		protected String getText() {

			return getResourceBundle().getString("BASE_CLASS_COMPARTMENT.ZZZ");
		}
	}
}
