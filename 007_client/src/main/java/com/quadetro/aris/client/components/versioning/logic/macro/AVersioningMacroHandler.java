/*
 * Plugs the versioning macro interface into the macro framework under the ARCHIVE interface id.
 * The constructor builds one interface object from the resource bundle, getInterface returns that
 * same object on every call, init always reports success, and destroy does nothing.
 */
package com.quadetro.aris.client.components.versioning.logic.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.utils.resource.IResourceBundle;

public class AVersioningMacroHandler implements IMacroHandler {
    private final AVersioningMacroInterface m_macroInterface;

    public AVersioningMacroHandler(IResourceBundle bundle) {
        this.m_macroInterface = new AVersioningMacroInterface(bundle);
    }

    public boolean init() {
        return true;
    }

    public IVersioningMacroInterface getInterface() {
        return this.m_macroInterface;
    }

    public void destroy(IMacroInterface imacrointerface) {
    }

    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.ARCHIVE;
    }
}
