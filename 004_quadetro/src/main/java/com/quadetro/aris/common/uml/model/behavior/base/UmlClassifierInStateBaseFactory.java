package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

/**
 * Classifier-in-state accessors. Both type and inState are single-valued (multiplicity 1) and set
 * by separate calls, so setting one does not set the other. The element counts as a classifier
 * itself, since this extends the classifier factory.
 */
public interface UmlClassifierInStateBaseFactory extends UmlClassifierBaseFactory {
    /**
     * UML meta role {@code type}. Gets the meta navigation type. Specifies the type
     * for which a classifier is to be instantiated.
     *<p>
     * Multiplicity 1
     */
    UmlElementBase getType(UmlElementBase classifierInState);

    /**
     * UML meta role {@code type}. Setter for meta navigation type. Specifies the type
     * for which a classifier is to be instantiated.
     */
    void setType(UmlElementBase classifierInState, UmlElementBase type);

    /**
     * UML meta role {@code inState}. Gets the meta navigation inState. Specifies the
     * the state or composite state of the classifier.
     *<p>
     * Multiplicity 1
     */
    UmlElementBase getInState(UmlElementBase classifierInState);

    /**
     * UML meta role {@code inState}. Setter for meta navigation inState. Specifies the
     * the state or composite state of the classifier.
     */
    void setInState(UmlElementBase classifierInState, UmlElementBase inState);

}
