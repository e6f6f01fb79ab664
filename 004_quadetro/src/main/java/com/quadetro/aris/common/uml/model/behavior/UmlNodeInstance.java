/*
 * Represents a node instance in the behavioural model: all data handling comes from UmlInstance
 * through the descriptor, and the class only adds its metaclass.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

public class UmlNodeInstance extends UmlInstance implements IUmlNodeInstance {

    public UmlNodeInstance(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * Final, so subclasses keep reporting the node-instance metaclass.
     */
    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance.class);
    }

}
