package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 * An instance of a Class.
 */
public interface IUmlObject extends IUmlInstance, FeaturingAttributeLinks {

    /**
     * FeaturingAttributeLinks declares no fields, so IS_ABSTRACT is hidden only against
     * IUmlInstance's hierarchy.
     */
    boolean IS_ABSTRACT = false;

}
