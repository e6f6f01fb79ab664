package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;

/**
 * A CallEvent models the explicit invocation of operations. It is used to
 * model trigger mechanism based on calls.
 *
 */
public interface IUmlCallEvent extends IUmlEvent {
	/**
	 * This hides IUmlEvent.IS_ABSTRACT, which is true. A read through IUmlEvent still yields true.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * Returns the Operation which is invoked in order to trigger the
	 * occurrence of this CallEvent.
	 */
	public IUmlOperation getOperation();
	/**
	 * Associating the Operation which is invoked in order to trigger the
	 * occurrence of this CallEvent.
	 */
	public void setOperation(IUmlOperation operation);

	/**
	 * This hint carries no operation. Listeners call getOperation for the new value.
	 */
	public static class OperationChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
