/*
 * Creates a new model through the explorer component's network when the action is chosen from the
 * popup menu. The target node is fixed when the action is built, and the label and mnemonic are
 * read from the component's bundle under one key.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ANewModelAction extends AWebExplorerGuiAction {

    private final INodeId m_nodeId;

    public ANewModelAction(AExplorerProviderComponent component, INodeId nodeId) {
        super(component, getActionName(component), AIconType.NEW_MODEL.getIcon(), null, APopupActionConfig.NEW_MODEL);
        this.setMnemonic(getActionMnemonic(component));

        m_nodeId = nodeId;
    }

    public void execute() {
        // The node stored at construction is passed on as is; the action never changes it.
        getComponent().getNetwork().createModel(m_nodeId);
    }

    private static String getActionName(AExplorerProviderComponent component) {
        return getString(component, "MAINWND.POPUP.Model.MNI");
    }

    private static char getActionMnemonic(AExplorerProviderComponent component) {
        return getMnemonic(component, "MAINWND.POPUP.Model.MNI");
    }

}
