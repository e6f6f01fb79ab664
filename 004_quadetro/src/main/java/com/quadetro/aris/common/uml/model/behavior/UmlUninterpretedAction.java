/*
 * Represents a UML uninterpreted action. It adds nothing to UmlAction except reporting its own
 * metaclass, derived from the IUmlUninterpretedAction runtime interface.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlUninterpretedAction;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

public class UmlUninterpretedAction extends UmlAction implements IUmlUninterpretedAction {
	
	public UmlUninterpretedAction(UmlElementDescriptor descriptor) {
		super(descriptor);
	}

	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class);
	}
}
