/*
 * An abstraction subtype that inherits all behaviour from UmlAbstraction and only reports the
 * metaclass derived from IUmlRealization.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;

/**
 * UML-Fachklasse Realization.
 *
 */
public class UmlRealization extends UmlAbstraction implements IUmlRealization {

	/**
	 * Konstruktor für UmlRealization
	 * @param descriptor Element-Deskriptor.
	 */
	public UmlRealization(UmlElementDescriptor descriptor) {
		super(descriptor);
	}

	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlRealization.class);
	}
}
