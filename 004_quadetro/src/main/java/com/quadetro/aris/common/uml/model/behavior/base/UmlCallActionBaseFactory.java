package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

/**
 * Call action accessors. The operation role has multiplicity 1, so a call action names exactly one
 * operation.
 */
public interface UmlCallActionBaseFactory extends UmlActionBaseFactory {
    /**
     * UML meta role {@code operation}. Gets the meta navigation operation. Specifies the
     * operation invoked by a call action.
     *<p>
     * Multiplicity 1
     */
    UmlElementBase getOperation(UmlElementBase callAction);

    /**
     * UML meta role {@code operation}. Setter for meta navigation operation. Specifies the
     * operation invoked by a call action.
     */
    void setOperation(UmlElementBase callAction, UmlElementBase operation);
}
