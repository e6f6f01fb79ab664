package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

/**
 * Create action accessors. The instantiation role has multiplicity 1 and names the class whose
 * instance the action creates.
 */
public interface UmlCreateActionBaseFactory extends UmlActionBaseFactory {
    /**
     * UML meta role {@code instantiation}. Gets the instantiation role.
     * Specifies the class whose instance is created.
     *<p>
     * Multiplicity 1
     */
    UmlElementBase getInstantiation(UmlElementBase createAction);

    /**
     * UML meta role {@code instantiation}. Setter for instantiation role.
     * Specifies the class whose instance is created.
     */
    void setInstantiation(UmlElementBase createAction, UmlElementBase type);
}
