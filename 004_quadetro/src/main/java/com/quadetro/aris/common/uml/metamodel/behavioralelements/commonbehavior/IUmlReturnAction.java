package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

/**
 * An action that removes the top of the stack provided by the context, and presents the result of the preceding action.
 */
public interface IUmlReturnAction extends IUmlAction {

    /**
     * Declared here because IUmlAction declares no IS_ABSTRACT.
     */
    boolean IS_ABSTRACT = false;

}
