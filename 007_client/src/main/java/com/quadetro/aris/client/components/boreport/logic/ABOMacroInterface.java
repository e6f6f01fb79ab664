/*
 * Macro-facing object for the report component: ABOReportMacroHandler creates it from the shared
 * action input, and it passes that input and the fixed value 6 to its script-exec superclass
 * without adding logic.
 */
package com.quadetro.aris.client.components.boreport.logic;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.IBOReportMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AScriptExecMacroInterface;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AActionInput;

public class ABOMacroInterface extends AScriptExecMacroInterface implements
		IBOReportMacroInterface {

	ABOMacroInterface(AActionInput actionInput) {
		super(actionInput, 6);
	}

	protected void destroy() {
		super.destroy();
	}

	/**
	 * Returns a fixed label whatever the object's state.
	 */
	public String toString() {
		return "PCAReport object";
	}
	
	
}
