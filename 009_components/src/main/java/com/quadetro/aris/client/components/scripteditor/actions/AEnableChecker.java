package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;

/**
 * Sets the state of a gui action from the operation state
 * of the script action handler.
 */
public class AEnableChecker {

	private IScriptActionHandler 	m_actionExecuter;
	private AOperation 						m_operation;
	private ABaseAction 					m_guiAction;


	/**
	 constructor mit parametern
	*/
	public AEnableChecker(IScriptActionHandler container, ABaseAction guiAction, AOperation operation)  {
		m_operation = operation;
		m_guiAction = guiAction;
		m_actionExecuter = container;
	}

	public void setStatus() {
		// PROPERTIES is skipped, so its GUI action keeps whatever state it already had. Every
		// other operation takes the handler's state, which is queried with a null second argument.
		if (m_operation != AScriptEditOperation.PROPERTIES) {
			m_guiAction.setState(m_actionExecuter.getOperationState(m_operation,null));
		}
	}
}
