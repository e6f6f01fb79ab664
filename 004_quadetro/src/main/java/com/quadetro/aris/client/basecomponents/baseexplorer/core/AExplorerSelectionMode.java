/*
 * AExplorerSelectionMode pairs a Swing tree selection constant with a list selection constant.
 * This lets an explorer's tree and table be switched between single and multiple selection
 * together.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.core;

import javax.swing.ListSelectionModel;
import javax.swing.tree.TreeSelectionModel;

public final class AExplorerSelectionMode {

    /**
     * SINGLE allows exactly one selected node in both views.
     */
    public static final AExplorerSelectionMode SINGLE      = new AExplorerSelectionMode(
            TreeSelectionModel.SINGLE_TREE_SELECTION, ListSelectionModel.SINGLE_SELECTION);
    /**
     * MULTI allows any set of nodes, contiguous or not, in both views.
     */
    public static final AExplorerSelectionMode MULTI       = new AExplorerSelectionMode(
            TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    private final int                          m_treeMode;
    private final int                          m_tableMode;

    private AExplorerSelectionMode(int treeMode, int tableMode) {
        m_tableMode = tableMode;
        m_treeMode = treeMode;
    }

    public int getTreeMode() {
        return m_treeMode;
    }

    public int getTableMode() {
        return m_tableMode;
    }

}
