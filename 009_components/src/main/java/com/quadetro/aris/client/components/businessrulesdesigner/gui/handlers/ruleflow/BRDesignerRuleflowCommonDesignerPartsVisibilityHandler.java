/*
 * Toolbar handler that keeps the shared ruleflow controls current. Its getState reports INVISIBLE
 * without a selected ruleflow. Otherwise it reports ACTIVE and, as a side effect, resyncs the
 * registered zoom box and grid button. execute only writes a debug line.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.ADebug;

public class BRDesignerRuleflowCommonDesignerPartsVisibilityHandler
        extends
        ABRDesignerRuleflowHandler {

    public BRDesignerRuleflowCommonDesignerPartsVisibilityHandler(
            BRDesignerComponent comp) {
        super(comp);
    }

    public void execute() {
        ADebug
                .println("BRDesignerRuleflowCommonDesignerPartsVisibilityHandler executed . . .");
    }

    public AGuiActionState getState(IClientEvent event) {
        AGuiActionState state;
        if (null == super.getSelectedRuleflow()) {
            state = AGuiActionState.INVISIBLE;
        } else {
            state = AGuiActionState.ACTIVE;
            // Runs only after a ruleflow was found, which updateRegisteredItems relies on when it
            // reaches the designer pane.
            updateRegisteredItems();
        }

        return state;
    }
}
