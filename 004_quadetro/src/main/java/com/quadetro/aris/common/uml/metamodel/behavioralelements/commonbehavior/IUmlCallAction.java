package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;

/**
 * An action that invokes an operation on an object.
 */
public interface IUmlCallAction extends IUmlAction {

    /**
     * IUmlAction itself declares no IS_ABSTRACT, so each concrete action type declares its own.
     */
    boolean IS_ABSTRACT = false;

    /**
     * The operation to be invoked by this call.
     *
     * @return the operation to be invoked.
     */
    IUmlOperation getOperation();

    /**
     * Sets the operation to be invoked by this call.
     *
     * @param operation the operation to be invoked.
     */
    void setOperation(IUmlOperation operation);

    
    /**
     * Called when operation attribute was changed.
     */
    class OperationChangedHint extends UpdateHint {
    }
}
