package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;

/**
 * A specification of an asynchronous stimulus communicated between instances.
 * Signal is part of signaling. A signal performing a signaling duplicates a triple consisting of an event,
 * an incoming stimulus and an outgoing stimulus, therefore a signal is treated as a stimulus as well.
 *
 */
public interface IUmlSignal extends IUmlClassifier, IUmlClassifierFeaturingAttributes, IUmlClassifierFeaturingOperations, IUmlClassifierFeaturingReceptions {

    /**
     * There are four super-interfaces. Declaring the constant here hides every inherited
     * IS_ABSTRACT, so a read through IUmlSignal always resolves to this value.
     */
    boolean IS_ABSTRACT = false;

}
