package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 * An instance of a Node.
 *
 */
public interface IUmlNodeInstance extends IUmlInstance {

    /**
     * Hides any IS_ABSTRACT inherited through IUmlInstance.
     */
    boolean IS_ABSTRACT = false;

}
