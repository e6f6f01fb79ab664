/*
 * Base class for inline actions whose model element is a classifier. getClassifier casts the
 * action's model element to IUmlClassifier for subclasses.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineMetamodelAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;

public abstract class ClassifierActionBase extends UmlInlineMetamodelAction {

	protected ClassifierActionBase(UmlClassifierInlineEditor editController, String msnTitle) {
		super(editController, msnTitle);
	}


	/**
	 * Throws ClassCastException if the model element is not a classifier.
	 */
	protected final IUmlClassifier getClassifier() {
		return (IUmlClassifier)getModelElement();
	}

}
