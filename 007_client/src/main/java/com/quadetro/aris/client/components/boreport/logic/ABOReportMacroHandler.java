/*
 * Macro handler that returns a new ABOMacroInterface, built on the stored action input, on every
 * getInterface call, under the BOREPORT id; destroy takes such an instance back and forwards to
 * its own destroy.
 */
package com.quadetro.aris.client.components.boreport.logic;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AActionInput;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public class ABOReportMacroHandler implements IMacroHandler {

	private AActionInput m_actionInput;

	public ABOReportMacroHandler(AActionInput actionInput) {
		m_actionInput = actionInput;
	}
	
	public void destroy(IMacroInterface macroInterface) {
		// The cast throws ClassCastException for any interface not made by getInterface.
		ABOMacroInterface bOReportMacro = (ABOMacroInterface)macroInterface;
		bOReportMacro.destroy();
	}

	public IMacroInterface getInterface() {
		return new ABOMacroInterface(m_actionInput);
	}

	public AMacroInterfaceId getInterfaceId() {
		return AMacroInterfaceId.BOREPORT;
	}

	public boolean init() {
		// No setup is done, so initialisation always reports success.
		return true;
	}
}
