package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

/**
 * UML final state impl.
 */
public class UmlFinalState extends UmlState implements IUmlFinalState {

    /**
     * Creates an instance of the UmlFinalState class with the given descriptor.
     *
     * @param descriptor the descriptor,
     * must not be null, the driver must not be null
     */
    public UmlFinalState(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * Determines the metaclass of this element.
     *
     * @return  METACLASS
     */
    public final UmlMetaclass getMetaclass() {
        // The metaclass is derived from IUmlFinalState, overriding the inherited state metaclass.
        // The method is final.
        return UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class);
    }
}
