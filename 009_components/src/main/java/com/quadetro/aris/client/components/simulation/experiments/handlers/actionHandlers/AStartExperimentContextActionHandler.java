/*
 * Popup variant of the start action, bound to the nodes given at construction instead of to the
 * selection stored by getState. Its state ignores the event and the module check and depends only
 * on whether checkSelectedModels with true accepts those nodes.
 */
package com.quadetro.aris.client.components.simulation.experiments.handlers.actionHandlers;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.gui.AExperimentsWizard;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AStartExperimentContextActionHandler extends AStartExperimentActionHandler {

    private INodeId[] mNodeIds;

    public AStartExperimentContextActionHandler(IExperimentsComponent component, INodeId[] nodeIds) {
        super(component);
        this.mNodeIds = nodeIds;
    }
    @Override
    public void execute() {
        AExperimentsWizard expirementWizard = new AExperimentsWizard(this.mComponent);
        // Uses the constructor's nodes. The inherited selectedNodes field is never set in this
        // subclass, because the parent's getState is not called.
        expirementWizard.showExperimentDialog(this.mNodeIds);
    }

    @Override
    public AGuiActionState getState(IClientEvent event) {
        if(ASimUtils.checkSelectedModels(this.mNodeIds, true)) {
            return AGuiActionState.ACTIVE;
        }else {
            return AGuiActionState.INACTIVE;
        }
    }
}
