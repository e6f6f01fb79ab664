package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

import java.util.Iterator;

/**
 * Event accessors shared by call and change events. Parameters form an ordered 0..* role: add and
 * remove change membership, and setParameterPosition sets the order as a separate step.
 */
public interface UmlEventBaseFactory extends UmlModelElementBaseFactory {
    /**
     * UML meta role {@code parameter}. Gets the meta navigation parameter. Specifies the
     * parameters of an event, according to the context specified.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadParameters(UmlElementBase event);

    /**
     * UML meta role {@code parameter}. Setter for meta navigation parameter. Specifies the
     * parameters of an event, according to the context specified.
     */
    void addParameter(UmlElementBase event, UmlElementBase parameter);

    /**
     * UML meta role {@code parameter}. Removes a meta navigation parameter. Specifies the
     * parameters of an event, according to the context specified.
     */
    void removeParameter(UmlElementBase event, UmlElementBase parameter);

    /**
     * Sets the position of the parameter in the relation parameter.
     */
    void setParameterPosition(UmlElementBase event, UmlElementBase parameter, int position);
}
