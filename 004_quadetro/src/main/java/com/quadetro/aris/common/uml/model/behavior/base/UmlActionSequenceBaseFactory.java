package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

/**
 * Adds the ordered action role of an action sequence on top of the inherited action accessors. A
 * sequence is itself an action here, so it also has actual arguments. Its member actions are
 * ordered through setActionPosition, separately from addAction.
 */
public interface UmlActionSequenceBaseFactory extends UmlActionBaseFactory {
    /**
     * UML meta role {@code action}. Gets the meta navigation action. Specifies the
     * ordered sequence of action or instance references in an action sequence.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadActions(UmlElementBase actionSequence);

    /**
     * UML meta role {@code action}. Setter for meta navigation action. Specifies the
     * ordered sequence of action or instance references in an action sequence.
     */
    void addAction(UmlElementBase actionSequence, UmlElementBase action);

    /**
     * UML meta role {@code action}. Removes a meta navigation action. Specifies the
     * ordered sequence of action or instance references .
     */
    void removeAction(UmlElementBase actionSequence, UmlElementBase action);

    /**
     * UML meta role {@code action}. Sets the a meta navigation action position to the m.n.relationship.
     * Specifies the ordered sequence of action or instance references in an action sequence.
     */
    void setActionPosition(UmlElementBase actionSequence, UmlElementBase action, int position);
}
