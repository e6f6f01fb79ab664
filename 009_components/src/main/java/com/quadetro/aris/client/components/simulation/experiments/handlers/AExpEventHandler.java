/*
 * Reacts to client framework events for the experiments component by dispatching on the numeric
 * event ID in processEvent. Some IDs shut down the macro designer and the proxy base providers.
 * Others stop running experiments or reinitialise the controller and its models, and one refreshes
 * the component's server context from the container's current selection. Connection loss is
 * handled only when it concerns the same server context the component uses, and unlisted IDs are
 * ignored.
 */
package com.quadetro.aris.client.components.simulation.experiments.handlers;

import com.quadetro.aris.client.components.simulation.common.ASimShutdownHelper;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AExpEventHandler implements IEventHandler {

    private final IExperimentsComponent component;
    private ISimulationOptionsInfo optionsInfo;

    public AExpEventHandler(IExperimentsComponent component) {
        this.component = component;
        optionsInfo = ASimulationState.getSimOptionsInfo();
    }

    @Override
    public void processEvent(IClientEvent event) {
        switch (event.getID()) {
            case 6204:
            case 6213:
                ASimMacroDesignerHelper.terminateDesigner();
                ASimShutdownHelper.terminateProxyBaseProviders();
                break;
            case 6201:
            case 6215:
                connectionLost(event);
                break;
            case 6205:
                ASimMacroDesignerHelper.terminateDesigner();
                break;
            case 3003:
                selectedModelChanged();
                break;
            case 7634:
                // Stopping is skipped when the controller already reports the experiments as
                // stopped, so a repeated event does not stop them twice.
                if(!this.component.getController().isExperimentsStopped()) {
                    this.component.getController().stopExperiments();
                }
                break;
            case 7635:
                // The controller is initialised first, and initModels is then called on the
                // controller fetched after that initialisation.
                this.component.initController();
                this.component.getController().initModels();
            default:
                break;
        }
    }

    private void connectionLost(IClientEvent event) {
        // Only the first selected node is inspected, and an event without selected nodes is
        // ignored. The shutdown runs only when that node's context has lost its connection and
        // equals the component's own context, so losing some other server leaves the experiments
        // untouched.
        if (event.getSelectedNodes().length > 0) {
            IServerContext sc = event.getSelectedNodes()[0].getServerContext();
            if (sc.isConnectionLost() && component.getServerContext().equals(sc)) {
                ASimMacroDesignerHelper.terminateDesigner();
                component.getController().handleError();
                ASimShutdownHelper.terminateProxyBaseProviders();
            }
        }
    }

    private void selectedModelChanged() {
        // The selection comes from the container's selection controller, not from the event. The
        // NULL_SERVER sentinel is compared by identity, and a context that is not connected is not
        // adopted; in both cases the previous server context stays in place.
        INodeId[] nodes = this.component.getContainer().getSelectionController().getSelectedNodes();
        if (nodes != null && nodes.length > 0) {
            if (nodes[0].getServerContext() != ANodeIdFactory.NULL_SERVER) {
                if ( nodes[0].getServerContext().isConnected()) {
                    this.component.setSelectedServerContext(nodes[0].getServerContext());
                }
            }
        }
    }
}
