/*
 * Represents a usage dependency. It keeps all dependency behaviour from its superclass and only
 * reports the IUmlUsage metaclass.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;

public class UmlUsage extends UmlDependency implements IUmlUsage {

    public UmlUsage(UmlElementDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlUsage.class);
    }
}
