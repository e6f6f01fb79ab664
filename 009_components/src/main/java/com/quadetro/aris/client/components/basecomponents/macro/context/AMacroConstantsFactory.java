/*
 * Public handler through which the package-private constants interface is reached. Each
 * getInterface call creates a new instance, init always reports success and destroy does nothing.
 * The handler identifies itself by the CONSTANTS interface id.
 */
package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public class AMacroConstantsFactory
implements IMacroHandler {
    public void destroy(IMacroInterface iInterface) {
    }

    public IMacroInterface getInterface() {
        return new AMacroConstants();
    }

    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.CONSTANTS;
    }

    public boolean init() {
        return true;
    }
}
