package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

import java.util.Iterator;

/**
 * Interaction instance set accessors. Stimuli (meta role stimulus1) can be added and removed but
 * have no position setter here. The represented interaction diagram is 0..1 and read-only, so
 * callers must handle a set that has no diagram.
 */
public interface UmlInteractionInstanceSetBaseFactory extends UmlModelElementBaseFactory {

    /**
     * UML meta role {@code stimulus1}. Gets the meta navigation stimulus1. Specifies
     * the stimuli of the interaction instance set.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadStimuli(UmlElementBase instanceSet);

    /**
     * UML meta role {@code stimulus1}. Setter for meta navigation stimulus1. Specifies
     * the stimuli of the interaction instance set.
     */
    void addStimulus(UmlElementBase instanceSet, UmlElementBase stimulus);

    /**
     * UML meta role {@code stimulus1}. Removes a meta navigation stimulus1. Specifies the
     * stimuli of the interaction instance set.
     */
    void removeStimulus(UmlElementBase instanceSet, UmlElementBase stimulus);


    /**
     * UML meta role {@code interactionInstanceSet}. Gets the meta navigation
     * interactionInstanceSet.
     * Specifies the interactions diagram that is represented by the interaction instance set.
     *<p>
     * Multiplicity 0..1
     */
    UmlDiagramDescriptor loadInteractionDiagram(UmlElementBase interactionInstanceSet);

}
