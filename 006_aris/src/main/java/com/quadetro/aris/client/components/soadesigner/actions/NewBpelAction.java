/*
 * Offers creation of a new BPEL model when the selection contains a group and runs the
 * CREATE_NEW_BPEL_SI macro through ISoaAction.startMacro.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ScriptInfos;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * 
 * This Action is executed when a <b>group</b> is selected and
 * the user wants to create a new BPEL - model. 
 * 
 */

public class NewBpelAction extends ISoaAction {

    private static final String codeName = "SOA_NEW_BPEL";
    
    public NewBpelAction(IClientComponent component) {
        super(component);
    }

    public String getCodeNameForActionConfig(AGuiActionConfig guiAction) {
        return codeName;
    }

    /**
     * Returns true as soon as any selected node is a group, stopping at the first one. A mixed
     * selection, such as a group plus a model, therefore also enables the action.
     */
    public boolean applyAction(INodeId[] nodes, int edition) {
        boolean result = false;
        for (int i = 0; i < nodes.length; i++) {
            if(nodes[i].getKind() == ANodeKind.GROUP) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * startMacro passes every node given to setSelectedNodes, not only the groups, and runs
     * nothing when that selection is empty.
     */
    public void startAction() {
        startMacro(ScriptInfos.CREATE_NEW_BPEL_SI);
    }

    public APopupActionConfig[] getAPopupActionConfigs() {
        return new APopupActionConfig[] {APopupActionConfig.SOA_CREATE_NEW_BPEL};
    }

    public AMenuActionConfig[] getAMenuActionConfigs() {
        return new AMenuActionConfig[] {AMenuActionConfig.SOA_CREATE_NEW_BPEL};
    }
}
