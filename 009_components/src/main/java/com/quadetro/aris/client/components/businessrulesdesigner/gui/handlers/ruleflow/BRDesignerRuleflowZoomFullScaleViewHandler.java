/*
 * Resets the ruleflow designer pane to the default zoom factor from BRDesignerGUIUtils. Like the
 * other zoom handlers, execute does nothing without a selected ruleflow. getState hides the action
 * in that case and otherwise always enables it.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuleflowZoomFullScaleViewHandler extends ABRDesignerRuleflowHandler {

    public BRDesignerRuleflowZoomFullScaleViewHandler(BRDesignerComponent designerComponent) {
        super(designerComponent);
    }

    @Override
    public void execute() {
        BRDesignerRuleflow currentRuleflow = getSelectedRuleflow();
        if (null != currentRuleflow) {
            // This sets an absolute factor taken from getDefaultRuleflowZoom instead of stepping
            // from the current zoom, as the zoom in and out handlers do.
            getDesignerComponent().getDesignerPane().getZoomController().setZoomFactor(BRDesignerGUIUtils.getDefaultRuleflowZoom());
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
