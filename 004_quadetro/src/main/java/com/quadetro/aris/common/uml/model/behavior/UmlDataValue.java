/*
 * Adds no state or behaviour to UmlInstance and reports the IUmlDataValue metaclass. Unlike its
 * sibling classes, getMetaclass is not final here.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

/**
 * Implementation of the interface IUmlDataValue from the UML metamodel within ARIS.
 */
public class UmlDataValue extends UmlInstance implements IUmlDataValue {

	public UmlDataValue(UmlElementDescriptor elementDescriptor) {
		super(elementDescriptor);
	}

	public UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class);
	}
}
