package com.quadetro.aris.client.components.report.logic.handler;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

/** Handlers for a macro interface access. See {@link AReportInterface}. */
public class AReportMacroHandler implements IMacroHandler {

    /** Resources of the report component. */
    private IBaseResourceProvider m_actionInput;

    /**
     * Constructor.
     * 
     * @param actionInput The resources of the report component.
     */
    public AReportMacroHandler(IBaseResourceProvider actionInput) {
        // The provider is shared by every interface this handler creates.
        m_actionInput = actionInput;
    }

    /** Destroys an interface. */
    public void destroy(IMacroInterface iMacroInterface) {
        ((AReportInterface) iMacroInterface).destroy();
    }

    /** Returns an interface object. */
    public IMacroInterface getInterface() {
        // A new interface on every call; destroy casts back to AReportInterface and throws for any
        // other interface type.
        return new AReportInterface(m_actionInput);
    }

    /** Returns the id of the interface. */
    public AMacroInterfaceId getInterfaceId() {
        // The same id is returned on every call.
        return AMacroInterfaceId.REPORT;
    }

    /** always returns <code>true</code>. */
    public boolean init() {
        // Nothing to set up, so initialisation always succeeds.
        return true;
    }

}
