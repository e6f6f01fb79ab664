package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

/**
 * Implementation of the UML Exception interface.
 */
public class UmlException extends UmlSignal implements IUmlException {

    /**
     * Creates an instance of the UmlException class with the given descriptor.
     *
     * @param descriptor the descriptor,
     * must not be null, the driver must not be null
     */
    public UmlException(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * Determines the metaclass of this element.
     *
     * @return  METACLASS
     */
    public final UmlMetaclass getMetaclass() {
        // The metaclass comes from IUmlException rather than the inherited signal metaclass. The
        // method is final, so subclasses cannot change it.
        return UmlMetaclass.fromRuntimeInterface(IUmlException.class);
    }
}
