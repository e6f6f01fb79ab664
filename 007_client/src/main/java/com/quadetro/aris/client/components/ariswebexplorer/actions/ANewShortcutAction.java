/*
 * Popup action that creates one shortcut of a given item kind under one parent node for each node
 * passed in; the nodes, parent and kind are all fixed at construction. It has no icon and reuses
 * the new-object popup config.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ANewShortcutAction extends AWebExplorerGuiAction {

    private final INodeId[] m_nodeIds;
    private final INodeId m_parentNodeId;
    private final IItemKind m_kind;

    public ANewShortcutAction(AExplorerProviderComponent component, INodeId[] nodeIds, INodeId parentNodeId,
            IItemKind kind) {
        super(component, getActionName(component), null, null, APopupActionConfig.NEW_OBJECT);
        this.setMnemonic(getActionMnemonic(component));

        m_nodeIds = nodeIds;
        m_parentNodeId = parentNodeId;
        m_kind = kind;
    }

    public void execute() {
        // Shortcuts are created one call at a time in array order; an empty array creates none,
        // and an exception from one call stops those after it.
        for (int i = 0; i < m_nodeIds.length; ++i) {
            getComponent().getNetwork().createShortcut(m_nodeIds[i], m_kind, m_parentNodeId);
        }
    }

    private static String getActionName(AExplorerProviderComponent component) {
        return getString(component, "MAINWND.POPUP.Shortcut.MNI");
    }

    private static char getActionMnemonic(AExplorerProviderComponent component) {
        return getMnemonic(component, "MAINWND.POPUP.Shortcut.MNII");
    }

}
