/*
 * Supplies the macro framework with the Oracle macro interface. Each getInterface call builds a
 * new AOracleMacroProxy around the bundle given to the constructor. init always reports success
 * and destroy does nothing, so the handler keeps no state beyond that bundle.
 */
package com.quadetro.aris.client.components.oracle.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.utils.resource.IResourceBundle;

public class AOracleMacroHandler implements IMacroHandler {

	private final IResourceBundle m_bundle;

	public AOracleMacroHandler(IResourceBundle bundle) {
		m_bundle = bundle;
	}

	@Override
	public IMacroInterface getInterface() {
		// Nothing is cached, so every caller gets its own proxy instance.
		return new AOracleMacroProxy(m_bundle);
	}

	@Override
	public AMacroInterfaceId getInterfaceId() {
		return AMacroInterfaceId.ORACLE;
	}

	@Override
	public boolean init() {
		return true;
	}

	@Override
	public void destroy(IMacroInterface interf) {
	}
}
