package com.quadetro.aris.client.components.consolidation.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

/**
 * 
 * Class, which instantiates the macro interface objects for the consolidation. 
 */

public class AConsolidationMacroHandler implements IMacroHandler
{
	/**
	 * Destroys a macro interface object.
	 * 
	 * @param macroInterface macro interface which will be destroyed.
	 */
    public void destroy(IMacroInterface macroInterface) {
        // nothing to do here
    }

	/**
	 * Returns a macro interface object.
	 * 
	 * @return macro interface object
	 */
    public IMacroInterface getInterface() {
        // A new interface object on every call; destroy does nothing, so nothing is released per
        // object.
        return new AConsolidationMacroInterface();
    }

	/**
	 * Returns the id of the macro interface.
	 * 
	 * @return macro interface id
	 */
    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.CONSOLIDATION;
    }

	/**
	 * Returns the return value of the macro initialization method.
	 * 
	 * @return initialization result
	 */
    public boolean init() {
        // Initialization always reports success.
        return true;
    }
}
