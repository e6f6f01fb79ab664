/*
 * Zooms the ruleflow designer pane in by one step through its zoom controller. getState has three
 * outcomes: hidden without a selected ruleflow, otherwise active or inactive depending on
 * canIncrementZoom.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuleflowZoomInHandler extends ABRDesignerRuleflowHandler {

    public BRDesignerRuleflowZoomInHandler(BRDesignerComponent designerComponent) {
        super(designerComponent);
    }

    @Override
    public void execute() {
        BRDesignerRuleflow currentRuleflow = getSelectedRuleflow();
        if (null != currentRuleflow) {
            getDesignerComponent().getDesignerPane().getZoomController().incrementZoomFactor();
        }
    }

    @Override
    public AGuiActionState getState(IClientEvent ae) {
        BRDesignerRuleflow currentRuleflow = getSelectedRuleflow();
        if (null == currentRuleflow) {
            return AGuiActionState.INVISIBLE;
        } else if (canIncrementZoom()) {
            return AGuiActionState.ACTIVE;
        } else {
            return AGuiActionState.INACTIVE;
        }
    }
}
