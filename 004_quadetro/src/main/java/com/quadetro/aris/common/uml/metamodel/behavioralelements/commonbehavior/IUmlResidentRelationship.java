package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;

/**
 * Relationship to element that resides within an instance (it is allowed to be the owner instance itself).
 */
public interface IUmlResidentRelationship extends IUmlRelationship, PseudoModelElement {

    /**
     * By the type's description, container and resident may be the same instance, so code that
     * walks residents must not assume they differ.
     */
    boolean IS_ABSTRACT = false;

    /**
     * Returns the container instance of the relationship, i.e. the instance which contains
     * the connected instance
     *
     * @return container instance
     */
    IUmlInstance getContainerInstance();

    /**
     * Returns the instance that resides in the container instance.
     *
     * @return resident instance
     */
    IUmlInstance getResident();
}
