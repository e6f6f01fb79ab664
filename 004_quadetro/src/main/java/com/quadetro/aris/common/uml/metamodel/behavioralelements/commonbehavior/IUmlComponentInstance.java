package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 * An instance of a Component.
 *
 */
public interface IUmlComponentInstance extends IUmlInstance {

    /**
     * Hides any IS_ABSTRACT inherited through IUmlInstance.
     */
    boolean IS_ABSTRACT = false;

}
