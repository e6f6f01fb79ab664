/*
 * A dependency subtype that inherits all behaviour from UmlDependency and only reports the
 * metaclass derived from IUmlPermission.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlPermission;

/**
 * UML-Fachklasse Permission.
 *
 */
public class UmlPermission extends UmlDependency implements IUmlPermission {

	/**
	 * Konstruktor für UmlPermission.
	 * @param descriptor Element-Deskriptor.
	 */
	public UmlPermission(UmlElementDescriptor descriptor) {
		super(descriptor);
	}

	@Override
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlPermission.class);
	}
}
