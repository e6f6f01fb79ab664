/*
 * Default macro handler with no macro support: it offers no interface, reports the UNDEFINED id,
 * always reports a successful init and does nothing on destroy.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;

public class AMacroHandler implements IMacroHandler {

    public IMacroInterface getInterface() {
        return null;
    }

    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.UNDEFINED; 
    }

    public boolean init() {
        return true;
    }

    public void destroy(IMacroInterface macroInterface) {
    }
}
