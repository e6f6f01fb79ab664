/*
 * Decides whether the context-menu form of the animation-settings action is shown and enabled. It
 * reuses the component, state and selection flag held by its parent handler and adds a check on
 * the event's selected nodes.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ASimAnimationSettingsContextActionHandler extends ASimAnimationSettingsActionHadler {

    public ASimAnimationSettingsContextActionHandler(ISimControlComponent component) {
        super(component);
    }


    /**
     * Outside the simulation module the action is hidden. Inside it, the selection check is always
     * run first and stored in isSelectionOK, and the simulation state then picks the result.
     */
    @Override
    public AGuiActionState getState(IClientEvent oEvent) {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            isSelectionOK = getStateOfFilteredObjects(oEvent.getSelectedNodes());
            // States 1, 3, 4, 6 and 7 give ACTIVE only when the selection passed; for example,
            // state 4 with a failed check breaks out and reaches the final INACTIVE. State 2 and
            // any unlisted value give INACTIVE whatever the selection.
            switch (state.getState()) {
                case 1:
                    if (isSelectionOK) {
                        return AGuiActionState.ACTIVE;
                    }
                    break;
                case 2:
                    return AGuiActionState.INACTIVE;
                case 3:
                    if (isSelectionOK) {
                        return AGuiActionState.ACTIVE;
                    }
                    break;
                case 4:
                    if (isSelectionOK) {
                        return AGuiActionState.ACTIVE;
                    }
                    break;
                case 6:
                    if (isSelectionOK) {
                        return AGuiActionState.ACTIVE;
                    }
                    break;
                case 7:
                    if (isSelectionOK) {
                        return AGuiActionState.ACTIVE;
                    }
                    break;
                default:
                    return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
        return AGuiActionState.INACTIVE;
    }


}
