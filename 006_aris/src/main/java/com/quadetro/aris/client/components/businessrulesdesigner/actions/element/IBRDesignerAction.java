package com.quadetro.aris.client.components.businessrulesdesigner.actions.element;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;

/**
 * All actions implement this interface
 */
public interface IBRDesignerAction
{
	/**
	 * This tells whether executeUndo may be called for this instance.
	 */
	public boolean isReadyToUndo();

	/**
	 * ABRDesignerAction expects the BRDesignerComponent as the first argument and reads its
	 * resource bundle from it.
	 */
	public void init(Object... parameters);

	/**
	 * Method that is called when executing BRDesigner action.
	 * 
	 * @param parameterContainer
	 *            parameter values
	 * @return result of the action
	 */
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameterContainer) throws BRDesignerClientException;

	/**
	 * Method that is called when BRDesigner action should be undone
	 * 
	 * @param parameterContainer
	 *            parameter values
	 * @return result of the action
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameterContainer) throws BRDesignerClientException;
}
