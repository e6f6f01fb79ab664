/*
 * Reacts to client events by their numeric id, and each branch uses the event's selected nodes.
 * One id only triggers a report proxy request for the server of the first selected node. A second
 * id starts a context report when the resource provider accepts the selection. A third id attaches
 * a report debug wizard to a debug script node for certain script component ids.
 */
package com.quadetro.aris.client.components.report.logic.handler;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.ADebugReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.ADebugScriptNodeId;
import com.quadetro.aris.client.components.report.actions.ARunContextReportActionHandler;
import com.quadetro.aris.client.components.report.logic.AReportResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;

/**
 * Handler for report specific events. See {@link IClientEvent}.
 */
public class AReportEventHandler implements IEventHandler {

    /** The resource provider of the report component. */
    private final AReportResourceProvider m_resourceProvider;

    /**
     * Constructor.
     * 
     * @param resourceProvider The resource provider of the report component
     */
    public AReportEventHandler(AReportResourceProvider resourceProvider) {
        // Only checked when the JVM runs with assertions enabled; otherwise a null provider is
        // stored and fails later on first use.
        assert (resourceProvider != null);
        m_resourceProvider = resourceProvider;
    }

    /** {@inheritDoc} */
    public void processEvent(IClientEvent event) {

        // This check is separate from the if/else-if chain below, so an event with this id is also
        // tested against the other ids.
        if (event.getID() == 6202) {
            INodeId[] selectedNodes = event.getSelectedNodes();
            // An empty selection skips the request; the returned proxy is not stored, so the call
            // is made only for its effect on the server context.
            if (selectedNodes.length > 0) {
                // requests the report proxy of the server of the first selected node
                selectedNodes[0].getServerContext().getProxy(AServerProxyType.REPORT);
            }
        }
        if (event.getID() == 6111) {
            // For example, a single node of a connected database passes, while two nodes whose
            // first is a database node fail, because the database branch also demands a selection
            // length of exactly one.
            if (m_resourceProvider.isReportElementSelected(event.getSelectedNodes())) {
                // handle the report invoke
                ARunContextReportActionHandler actionHandler = new ARunContextReportActionHandler(
                        m_resourceProvider, event.getSelectedNodes());
                // A new action handler is built per event, so each run sees the current selection.
                actionHandler.execute();
            }
        } else if (event.getID() == 6016) {
            try {
                // Requires at least one selected node, the first being an ADebugScriptNodeId; an
                // empty selection or another type throws a runtime exception that the catch below
                // does not handle.
                ADebugScriptNodeId debugId = (ADebugScriptNodeId) event.getSelectedNodes()[0];
                final int componentID = debugId.getScriptInfo().getComponentID();
                // components whose scripts are debugged with the report wizard
                if (componentID == 1
                        || componentID == 7
                        || componentID == 8
                        || componentID == 10) {
                    // For any other component id, the debug node is left without a wizard from
                    // this handler.
                    debugId.setWizard(new ADebugReportWizard(debugId.getScriptInfo(), debugId.getRP(), debugId
                            .getServerNodeId()));
                }
            } catch (AReportProxyException e) {
                // A report proxy failure is only printed; the event is then treated as handled and
                // nothing is rethrown.
                AClientDebug.printStackTrace(e);
            }
        }
    }
}
