package com.quadetro.aris.client.components.basecomponents.reportbase.actions;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;

/**
 * This interface is used by the reporting component to forward operations into
 * the base component.
 */
public interface IBaseOperationHandler extends IOperationHandler
{
	/**
	 * General Executer on the Operationmodel. This method is used by the
	 * operation to execute the operation. The Object parameter[] may be used for
	 * parameters passed to this instance.
	 * 
	 * @param params
	 *            A set of parameters passed to this operation.
	 */
	void execute(Object[] params);

}
