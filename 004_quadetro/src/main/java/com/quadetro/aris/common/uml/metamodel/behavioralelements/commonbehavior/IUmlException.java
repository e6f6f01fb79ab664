package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 * A signal that is raised as an exception.
 */
public interface IUmlException extends IUmlSignal {

    /**
     * Hides the equal constant inherited from IUmlSignal.
     */
    boolean IS_ABSTRACT = false;

}
