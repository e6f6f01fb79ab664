/*
 * Supplies macro interfaces: each getInterface call makes a new AMacroInterface sharing the
 * resource provider, and destroy tears one down. init always reports success, and the id is always
 * MACRO.
 */
package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

/**
 * MacroHandler with minimal function.
 */
public class AMacroHandler implements IMacroHandler {

	IResourceProvider m_resourceProvider;

	public AMacroHandler(IResourceProvider resourceProvider) {
		m_resourceProvider = resourceProvider;
	}

	public void destroy(IMacroInterface macroInterface) {
		// The cast means only AMacroInterface instances are accepted; any other type throws
		// ClassCastException.
		AMacroInterface interf = (AMacroInterface) macroInterface;
		interf.destroy();
	}

	public IMacroInterface getInterface() {
		//fresh interface
		return new AMacroInterface(m_resourceProvider);
	}

	public AMacroInterfaceId getInterfaceId() {
		return AMacroInterfaceId.MACRO;
	}

	public boolean init() {
		return true;
	}

}
