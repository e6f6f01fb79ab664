/*
 * Represents an object in the behavioural model; it keeps no state of its own, takes everything
 * from UmlInstance and only reports the IUmlObject metaclass.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

public class UmlObject extends UmlInstance implements IUmlObject {

    public UmlObject(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * Final, so subclasses cannot change the reported metaclass.
     */
    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject.class);
    }

}
