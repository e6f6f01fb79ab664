package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

/**
 * <p>
 * MacroHandler of the SemanticCheck component.
 * </p>
 * 
 */
public class ASemCheckMacroHandler implements IMacroHandler {
	/**
	 * Handed unchanged to every macro interface instance created below.
	 */
	private IBaseResourceProvider m_resourceProvider;

	/**
	 * Resource provider gives access to the application container (IContainer)
	 * 
	 * @param resourceProvider
	 */
	public ASemCheckMacroHandler(IBaseResourceProvider resourceProvider) {
		this.m_resourceProvider = resourceProvider;
	}

	/**
	 * Delegates the destroy of the macro interface to the concrete
	 * implementation.
	 * 
	 * @param macroInterface
	 *            macro interface implementation will be destroyed
	 */
	public void destroy(IMacroInterface macroInterface) {
		((ASemanticCheckMacroInterface) macroInterface).destroy();
	}

	/**
	 * Creates a new instance of the macro interface implementation.
	 * 
	 * @return macro interface implementation
	 */
	public IMacroInterface getInterface() {
		// A new instance is created on every call. destroy casts its argument back to
		// ASemanticCheckMacroInterface, so it only accepts instances created here.
		return new ASemanticCheckMacroInterface(m_resourceProvider);
	}

	/**
	 * Identification of the implemented macro interface.
	 * 
	 * @return interface identification
	 */
	public AMacroInterfaceId getInterfaceId() {
		return AMacroInterfaceId.SEMANTICCHECK;
	}

	/**
	 * Initial call to prepare the handler for use.
	 * 
	 * @return initialization successful
	 */
	public boolean init() {
		// No setup is needed, so initialization always reports success.
		return true;
	}
}
