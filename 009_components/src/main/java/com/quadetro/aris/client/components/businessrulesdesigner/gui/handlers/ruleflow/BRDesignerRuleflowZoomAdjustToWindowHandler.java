/*
 * Zooms the ruleflow designer pane so the diagram fits the window, leaving the factor calculation
 * to the pane's zoom controller. getState hides the action when no ruleflow is selected and
 * otherwise always enables it, whether or not the ruleflow is writable.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuleflowZoomAdjustToWindowHandler extends ABRDesignerRuleflowHandler {

    public BRDesignerRuleflowZoomAdjustToWindowHandler(BRDesignerComponent designerComponent) {
        super(designerComponent);
    }

    @Override
    public void execute() {
        BRDesignerRuleflow currentRuleflow = getSelectedRuleflow();
        // Checking here as well makes execute do nothing when no ruleflow is selected, regardless
        // of getState.
        if (null != currentRuleflow) {
            getDesignerComponent().getDesignerPane().getZoomController().setOptimalZoomFactor();
        }
    }

    @Override
    public AGuiActionState getState(IClientEvent ae) {
        BRDesignerRuleflow currentRuleflow = getSelectedRuleflow();
        if (null == currentRuleflow) {
            return AGuiActionState.INVISIBLE;
        } else {
            return AGuiActionState.ACTIVE;
        }
    }
}
