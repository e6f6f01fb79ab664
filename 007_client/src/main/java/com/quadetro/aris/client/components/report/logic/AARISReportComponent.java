/*
 * Builds the report client component by passing the parent container to the base class, creating
 * one resource provider bound to this component and handing that same provider to a GUI access
 * handler, a macro handler and an event handler. It then attaches a report profile and reports a
 * fixed component id.
 */
package com.quadetro.aris.client.components.report.logic;

import com.quadetro.aris.client.components.report.logic.handler.AReportEventHandler;
import com.quadetro.aris.client.components.report.logic.handler.AReportGuiAccessHandler;
import com.quadetro.aris.client.components.report.logic.handler.AReportMacroHandler;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class AARISReportComponent extends AClientComponent {
    private AReportResourceProvider m_resourceProvider;

    /**
     * Constructor.
     * 
     * @param parent The parent container.
     */
    public AARISReportComponent(IClientContainer parent) {
        super(parent);
        // The provider has to exist before the registrations below, because every handler takes it
        // as its only constructor argument.
        m_resourceProvider = new AReportResourceProvider(this);

        registerHandler(new AReportGuiAccessHandler(m_resourceProvider));
        registerHandler(new AReportMacroHandler(m_resourceProvider));
        registerHandler(new AReportEventHandler(m_resourceProvider));
        setProfile(new AReportProfile());
    }

    /** {@inheritDoc} */
    @Override
    public int getComponentId() {
        // The id is a constant, so every instance of this component returns the same value.
        return 25;
    }
}
