/*
 * Declares the actor metaclass as a classifier that combines attribute, operation and reception
 * support and adds no members of its own.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;

public interface IUmlActor extends IUmlClassifierFeaturingAttributes,
        IUmlClassifierFeaturingOperations,
        IUmlClassifierFeaturingReceptions {

    /**
     * A field declared here hides any inherited IS_ABSTRACT, so IUmlActor.IS_ABSTRACT always
     * resolves to false.
     */
    public static final boolean IS_ABSTRACT = false;
}
