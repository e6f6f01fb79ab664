package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 *  An action that removes an object conforming to the type specified by a Classifier.
 *
 */
public interface IUmlDestroyAction extends IUmlAction {

    /**
     * Declared here because IUmlAction declares no IS_ABSTRACT.
     */
    boolean IS_ABSTRACT = false;

}
