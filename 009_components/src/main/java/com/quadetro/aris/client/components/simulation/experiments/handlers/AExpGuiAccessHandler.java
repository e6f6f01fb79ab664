/*
 * Registers the experiment start action in the menu bar, the toolbar and the context popup. The
 * menu and toolbar entries share one AStartExperimentActionHandler and start out INVISIBLE. Each
 * popup request builds an AStartExperimentContextActionHandler bound to the nodes selected in that
 * event. The two private factory helpers create an action from its AGuiActionType with the
 * resource bundle and set its initial state.
 */
package com.quadetro.aris.client.components.simulation.experiments.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.handlers.actionHandlers.AStartExperimentActionHandler;
import com.quadetro.aris.client.components.simulation.experiments.handlers.actionHandlers.AStartExperimentContextActionHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

public class AExpGuiAccessHandler implements IGuiAccessHandler {

    private final IExperimentsComponent component;
    private ISimulationOptionsInfo optionsInfo;
    /**
     * Taken from the component at construction and passed to every action created here.
     */
    private IResourceBundle bundle;

    public AExpGuiAccessHandler(IExperimentsComponent component) {
        this.component = component;
        this.bundle = component.getBundle();
        optionsInfo = ASimulationState.getSimOptionsInfo();
    }

    @Override
    public void createGuiBarAccess(IGuiBarAccess toolbar, IGuiBarAccess menuBar) {
        // One handler serves both entries. Its getState stores the selected nodes that execute
        // later passes to the wizard, so both entries start experiments with that same stored
        // selection.
        AStartExperimentActionHandler handler = new AStartExperimentActionHandler(component);

        menuBar.addGuiAction(null, this.createMenuAction(AGuiActionType.START_SIMULATION_EXPERIMENT, handler, null, AGuiActionState.INVISIBLE));
        toolbar.addGuiAction(null, this.createToolbarAction(AGuiActionType.START_SIMULATION_EXPERIMENT, handler, null, AGuiActionState.INVISIBLE));
    }

    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {


        // Without a selection no popup entry is added at all. The context handler keeps this
        // event's nodes, and the entry's state is computed at once from them, so the popup entry
        // is ACTIVE or INACTIVE but never INVISIBLE. It is placed under the EVALUATE path.
        if (this.hasSelection(event)) {
            AStartExperimentContextActionHandler popUpHandler = new AStartExperimentContextActionHandler(component, event.getSelectedNodes());
            AGuiAction guiAction = AGuiActionType.START_SIMULATION_EXPERIMENT.createPopupMenuAction(bundle, popUpHandler, null);
            guiAction.setActionConfig(APopupActionConfig.START_SIMULATION_EXPERIMENT);
            guiAction.setState(popUpHandler.getState(event));
            popupAccess.addPopupAction(APathItemType.EVALUATE.getPath(), guiAction);

        }
    }

    /**
     * False for both a null and an empty node array, so a true result guarantees at least one
     * selected node.
     */
    private boolean hasSelection(IClientEvent event){
        //to check whether if something is right selected
        return event.getSelectedNodes() != null && event.getSelectedNodes().length != 0;
    }

    /**
     * Callers here pass a null ActionID, and the given state becomes the new action's initial
     * state.
     */
    private AGuiAction createToolbarAction(AGuiActionType actionType, IOperationHandler handler, ActionID actionID, AGuiActionState state) {
        AGuiAction action = actionType.createToolBarAction(bundle, handler, actionID);
        action.setState(state);
        return action;
    }

    private AGuiAction createMenuAction(AGuiActionType actionType, IOperationHandler handler, ActionID actionID, AGuiActionState state) {
        AGuiAction action = actionType.createMenuAction(bundle, handler, actionID);
        action.setState(state);
        return action;
    }


}
