package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This {@link ISoaAction} is executed when a <b>model</b> is selected and
 * the user wants to convert this model in a BPEL-model.
 * This Action is executable if at least one of the selected nodes is a process model.
 *
 *
 */

abstract class BaseTransformAction extends ISoaAction {

    /**
     * The same code name is returned for every action config.
     */
    private static final String codeName = "SOA_TRANSFORM";

    public BaseTransformAction(IClientComponent component) {
        super(component);
    }

    public String getCodeNameForActionConfig(AGuiActionConfig guiAction) {
        return codeName;
    }

    /**
     * Enabled when at least one selected node is a process model. The loop does not stop at the
     * first match, so every node is checked. An empty selection gives false, and a null element
     * would fail inside isProcessModel.
     */
    public boolean applyAction(INodeId[] nodes, int edition) {
        boolean result = false;
        for (int i = 0; i < nodes.length; i++) {
            if (ActionsUtils.isProcessModel(nodes[i])) {
                result = true;
            }
        }
        return result;
    }

    public APopupActionConfig[] getAPopupActionConfigs() {
        return new APopupActionConfig[]{APopupActionConfig.SOA_TRANSFORM};
    }

    public AMenuActionConfig[] getAMenuActionConfigs() {
        return new AMenuActionConfig[]{AMenuActionConfig.SOA_TRANSFORM};
    }

    public boolean isProfileCheckNeeded() {
        return true;
    }

}
