/*
 * Check-box action that marks behavioral features as abstract or not. Other features count as not
 * editable, which unchecks and disables the action when they are in the list.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

public class SetFeatureAbstractAction extends SetBooleanPropertyActionBase {

	public SetFeatureAbstractAction(IUmlInlineEditor editController, List features) {
		super(editController, features, "UML_INLINE_EDIT_ACTION.Abstract.MNI");
	}

	protected boolean canEditModelElement(IUmlModelElement modelElement) {
		return modelElement instanceof IUmlBehavioralFeature;
	}

	protected boolean getValue(IUmlModelElement modelElement) {
		// The cast holds because the base class calls this only after canEditModelElement passes.
		return ((IUmlBehavioralFeature)modelElement).isAbstract();
	}

	protected void setValue(IUmlModelElement modelElement, boolean flag) {
		((IUmlBehavioralFeature)modelElement).setAbstract(flag);
	}
}
