package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

/**
 * Object flow state accessors. getType and setType work on the meta role bound (0..1), which names
 * the classifier the state is bound to; the method names differ from the role name. Parameters are
 * 0..* with add and remove but, unlike event parameters, no position setter. isSynch decides
 * whether the state waits for incoming object flows or synchronizes with other flows.
 */
public interface UmlObjectFlowStateBaseFactory extends UmlStateBaseFactory {
    /**
     * UML meta attribute {@code isSynch}. Specifies whether a state is synchronized, that is, whether it shall be waiting
     * for an incoming object flow or synchronized with other object flows. When the synchronization
     * condition is reached, all opposing pending object flows can traverse.
     */
    boolean getIsSynch(UmlElementBase objectFlowState);

    /**
     * UML meta attribute {@code isSynch}. Specifies whether a state is synchronized, that is, whether it shall be waiting
     * for an incoming object flow or synchronized with other object flows. When the synchronization
     * condition is reached, all opposing pending object flows can traverse.
     */
    void setIsSynch(UmlElementBase objectFlowState, boolean isSynch);

    /**
     * UML meta role {@code bound}. Gets the meta navigation bound.
     *<p>
     * Multiplicity 0..1
     */
    UmlElementBase getType(UmlElementBase objectFlowState);

    /**
     * UML meta role {@code bound}. Sets the consistent classifier to bind to.
     */
    void setType(UmlElementBase objectFlowState, UmlElementBase type);

    /**
     * UML meta role {@code parameter}. Gets the meta navigation parameter.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> getParameters(UmlElementBase objectFlowState);

    /**
     * UML meta role {@code parameter}. Setter for a meta navigation parameter.
     */
    void addParameter(UmlElementBase objectFlowState, UmlElementBase parameter);

    /**
     * UML meta role {@code parameter}. Removes a meta navigation parameter.
     */
    void removeParameter(UmlElementBase objectFlowState, UmlElementBase parameter);
}
