package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

/**
 * Same getOperation/setOperation shape as the call action factory, but for call events; it extends
 * the event factory instead.
 */
public interface UmlCallEventBaseFactory extends UmlEventBaseFactory {
    /**
     * UML meta role {@code operation}. Gets the meta navigation operation. Specifies the
     * operation associated with the call event.
     *<p>
     * Multiplicity 1
     */
    UmlElementBase getOperation(UmlElementBase callEvent);

    /**
     * UML meta role {@code operation}. Setter for meta navigation operation. Specifies the
     * operation associated with the call event.
     */
    void setOperation(UmlElementBase callEvent, UmlElementBase operation);
}
