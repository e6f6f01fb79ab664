/*
 * Extends the server-proxy script node id with the client container and component that a debug run
 * needs, and with mutable slots for a report wizard and a handler error message. getRP builds a
 * new resource provider on each call from the container, the component, the interface locale and
 * the parent frame. getServerNodeId builds a new SERVER-kind node id for the same server context.
 * The wizard and error fields start as null and change only through their setters.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.identification;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseResourceProviderImpl;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

public class ADebugScriptNodeId extends com.quadetro.aris.client.serverproxy.report.AScriptNodeId {

    private IClientContainer m_iClientContainer;

    private IClientComponent m_iClientComponent;
    
    private IReportWizard m_wizard = null;

    private String m_sError = null;
    
    public ADebugScriptNodeId(AScriptInfo scriptInfo, IServerContext serverContext, IClientContainer container, IClientComponent component) {
        super(scriptInfo, serverContext);

        m_iClientContainer = container;
        m_iClientComponent = component;
    }

    /**
     * Liefert ein ResourceProvider-Objekt für Debug-Scripte.
     */
    public IBaseResourceProvider getRP() {
        // A new provider is created on every call, so callers never share one, and the locale is
        // read at call time, so a changed interface locale shows up in later calls.
        return new ABaseResourceProviderImpl(m_iClientContainer,
                m_iClientComponent, m_iClientContainer
                        .getLocaleController().getInterfaceLocale(),
                m_iClientContainer.getParentFrame());
    }

    /**
     * Kreiert und liefert ein NodeId, dessen NodeKind = NodeKind.SERVER ist
     */
    public INodeId getServerNodeId() {
        return ANodeIdFactory.createNodeId(ANodeKind.SERVER, getServerContext());
    }
    
    public void setWizard(IReportWizard wizard) {
        m_wizard = wizard;
    }
    
    public IReportWizard getWizard() {
        return m_wizard;
    }
    
    /**
     * Setzt einen Fehler, der in einem Script-Handler-Call ausgelöst wurde.
     */
    public void setHandlerError(String sError) {
        // Passing null clears the stored error; getHandlerError returns null until a value has
        // been set.
        m_sError = sError;
    }
    
    public String getHandlerError() {
        return m_sError;
    }
}
