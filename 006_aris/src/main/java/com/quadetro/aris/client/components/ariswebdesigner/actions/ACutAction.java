/*
 * Cuts the selection by delegating to two of the tab item's actions, looked up by index 1 and 2,
 * and running them in that order with the same event. Its state follows action 1 while the model
 * is changeable and no direct edit is running; otherwise it is disabled.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

/**
 * Action which cuts the selection.
 */
public class ACutAction extends AActionBase {

    /**
     * Create a cut action referencing the given <code>diagramTabItem</code>.
     *
     * @param diagramTabItem
     *        Model tab item.
     */
    public ACutAction(AWebDesignerTabItem diagramTabItem) {
        super(diagramTabItem);
    }

    @Override
    public ActionState getState() {
        // While a direct edit is active the action is disabled, whatever action 1 reports.
        boolean editActive = getTabItem().getDesignerComponent()
                .getDesignerPane().getDirectEditController().isDirectEditActive();
        if (getModel().isChangeable() && !editActive) {
            return getTabItem().getAction(1).getState();
        }
        return ActionState.DISABLED;
    }

    public void actionPerformed(ActionEvent event) {
        // Action 1 runs first, then action 2, both with the unchanged event.
        getTabItem().getAction(1).actionPerformed(event);
        getTabItem().getAction(2).actionPerformed(event);
    }
}
