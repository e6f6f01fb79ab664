/*
 * Opens the experiments wizard and decides whether the start action is hidden, enabled or
 * disabled. getState records the event's selected nodes, and execute later hands that recorded
 * selection to a new AExperimentsWizard. getState must therefore run before execute for the wizard
 * to receive a selection.
 */
package com.quadetro.aris.client.components.simulation.experiments.handlers.actionHandlers;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.gui.AExperimentsWizard;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;

import javax.swing.JOptionPane;

public class AStartExperimentActionHandler implements IOperationHandler {


    protected final IExperimentsComponent mComponent;
    /**
     * Written only in getState. It stays null until getState first gets past the module check, and
     * until then execute passes null to the wizard.
     */
    private INodeId[] selectedNodes;


    public AStartExperimentActionHandler(IExperimentsComponent mComponent) {
        this.mComponent = mComponent;
    }


    @Override
    public void execute() {
        AExperimentsWizard expirementWizard = new AExperimentsWizard(mComponent);
        expirementWizard.showExperimentDialog(this.selectedNodes);
    }

    @Override
    public int[] getEventsForUpdate() {
        // Fixed list of event IDs reported to the framework for updates; a new array is built on
        // each call.
        int[] result = new int[]{6218, 3000, 6411};
        return result;
    }

    @Override
    public AGuiActionState getState(IClientEvent event) {

        // Outside the DESIGNER and EXPLORER modules the action is hidden. This early return leaves
        // any previously stored selection unchanged.
        if (!((this.mComponent.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) ||
                (this.mComponent.getContainer().getModuleController().isModuleSelected(AModuleType.EXPLORER)))) {

            return AGuiActionState.INVISIBLE;
        }
        //report different states for button based on model selected

        this.selectedNodes = event.getSelectedNodes();
        // When models are selected, the action is ACTIVE only if checkSelectedModels with true
        // accepts them, otherwise INACTIVE. With no model selected the action stays ACTIVE, so the
        // wizard can be opened without a model.
        if (ASimUtils.isModelSelected(this.selectedNodes)) {

            if (ASimUtils.checkSelectedModels(this.selectedNodes, true)) {

                return AGuiActionState.ACTIVE;
            }

            // selected models are not valid for experiments
            return AGuiActionState.INACTIVE;
        }

        // no model selected
        return AGuiActionState.ACTIVE;


    }

    protected void warningMsg() {

        // Message type 0 is JOptionPane.ERROR_MESSAGE. The text and the title both come from the
        // component's bundle.
        JOptionPane.showMessageDialog(new ALabel(), this.mComponent.getBundle().getString("EXPERIMENTS_MODEL_SELECTION_ERROR_MESSAGE_DIALOG.ERR"), this.mComponent.getBundle().getString("EXPERIMENTS_MODEL_SELECTION_ERROR_MESSAGE_DIALOG_TITLE.ERR"), 0);

    }

}
