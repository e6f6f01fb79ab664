/*
 * Registers a macro handler under UMLSYMBOLS that needs no setup: init always succeeds, and
 * getInterface returns a new, empty anonymous IUmlSymbols on every call. destroy does nothing.
 */
package com.quadetro.aris.client.components.umlaris.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlSymbols;
import com.quadetro.aris.client.components.umlaris.macro.logic.UmlARISProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public class UmlSymbolsMacroComponent extends AClientComponent implements IMacroHandler {
    public UmlSymbolsMacroComponent(IClientContainer iClientContainer) {
        super(iClientContainer);
        setProfile(new UmlARISProfile());
        registerHandler(this);
    }

    @Override
    public int getComponentId() {
        return 107;
    }

    @Override
    public boolean init() {
        return true;
    }

    @Override
    public IMacroInterface getInterface() {
        // The anonymous class adds no members, so callers get only what IUmlSymbols itself
        // defines.
        return new IUmlSymbols() {
        };
    }

    @Override
    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.UMLSYMBOLS;
    }

    /**
     * Nothing is released, because getInterface hands out objects that hold no state.
     */
    @Override
    public void destroy(IMacroInterface iMacroInterface) {

    }
}
