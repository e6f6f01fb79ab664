/*
 * Adds no state or behaviour to UmlInstance; it only reports the IUmlComponentInstance metaclass,
 * and everything else is inherited.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

/**
 * Realization of IUmlComponentInstance.
 */
public class UmlComponentInstance extends UmlInstance implements IUmlComponentInstance {

	public UmlComponentInstance(UmlElementDescriptor elementDescriptor) {
		super(elementDescriptor);
	}
	
    @Override
	public final UmlMetaclass getMetaclass() {
        // The method is final, so subclasses cannot report another metaclass.
        return UmlMetaclass.fromRuntimeInterface(IUmlComponentInstance.class);
    }
}
