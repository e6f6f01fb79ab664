/*
 * Ruleflow action whose execute returns null. Its undo prints a debug line, clears mReadyToUndone
 * and reports FINISHED.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

public class BRDesignerRuleflowIncrementMinorVersionAction extends ABRDesignerRuleflowAction {
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters)	throws BRDesignerClientException {
		
		return null;
	}
	/**
	 * Prints a debug line, clears mReadyToUndone and reports FINISHED without changing the
	 * ruleflow.
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException {
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
}
