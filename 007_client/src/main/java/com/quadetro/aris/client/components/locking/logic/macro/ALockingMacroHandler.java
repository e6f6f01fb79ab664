/*
 * Serves the locking macro interface under the LOCKING id; the interface is built once in the
 * constructor and that same instance is returned on every request, while init always reports
 * success and destroy does nothing.
 */
package com.quadetro.aris.client.components.locking.logic.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.utils.resource.IResourceBundle;

public class ALockingMacroHandler implements IMacroHandler {

	private final ALockingMacroInterface m_macroInterface;
	
	public ALockingMacroHandler (IResourceBundle rb) {
		m_macroInterface = new ALockingMacroInterface();
	}
	
	public boolean init() {
		return true;
	}
	
	public void destroy(IMacroInterface macroI) {
		// do nothing
	}

	public ILockingMacroInterface getInterface() {
		return m_macroInterface;
	}

	public AMacroInterfaceId getInterfaceId() {	
		return AMacroInterfaceId.LOCKING;
	}

}
