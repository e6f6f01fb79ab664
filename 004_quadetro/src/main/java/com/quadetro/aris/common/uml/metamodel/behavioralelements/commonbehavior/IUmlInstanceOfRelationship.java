package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;

/**
 * Relates the instance to its classifier.
 */
public interface IUmlInstanceOfRelationship extends IUmlRelationship, PseudoModelElement {

    /**
     * This relationship object is the one IUmlInstance returns from getRelationshipToClassifier,
     * and it exposes both ends.
     */
    boolean IS_ABSTRACT = false;

    /**
     * The instance connected with this instance of relationship.
     *
     * @return the related instance.
     */
    IUmlInstance getInstance();

    /**
     * The classifier connected with this instance of relationship.
     *
     * @return the related classifier.
     */
    IUmlClassifier getClassifier();
}
