/*
 * Represents a return action whose display text is a fixed resource-bundle entry.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

public class UmlReturnAction extends UmlAction implements IUmlReturnAction {

	public UmlReturnAction(UmlElementDescriptor descriptor) {
		super(descriptor);
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class);
	}

	@Override
	protected String getActionString(boolean refreshIfNeeded) {
		// Ignores refreshIfNeeded, since the text depends on no element data.
		return getResourceBundle().getString("RETURN.ZZZ");
	}

}
