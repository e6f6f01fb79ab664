/*
 * Sets up an explorer browser that shows only network, server, evaluation-root, report-meta,
 * category and report nodes, with reports as leaves, a group-only view and single selection. Each
 * browser selection goes to selectionChanged, which stores it and, once setDialog has supplied a
 * dialog, calls that dialog's pageStateHasChanged. The dialog's page then calls isStateValid,
 * which accepts the stored selection only when it is non-empty and every node in it is a report.
 * getSelectedNodes returns the same stored array when the dialog applies.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.APropertyDialog;

import java.util.HashSet;

class AOpenScriptBrowserControlHandler implements IBrowserControlHandler
{
    /**
     * Null until the first selectionChanged call, so isStateValid and getSelectedNodes must handle
     * a null value.
     */
    private INodeId[] m_selectedNodes;
    /**
     * Node kinds that isLeaf treats as leaves; only REPORT is added, so categories and the levels
     * above them can still be expanded.
     */
    private HashSet m_setLeafs = new HashSet();
    private HashSet m_setVisible = new HashSet();

    private ABrowserViewType m_viewtype = ABrowserViewType.GROUP_ONLY;

    private APropertyDialog m_dialog;

    protected AOpenScriptBrowserControlHandler(INodeId[] nodes)
    {
        // Node kinds that isVisible accepts; a node of any other kind is hidden from the tree.
        m_setVisible.add(ANodeKind.NET);
        m_setVisible.add(ANodeKind.SERVER);
        m_setVisible.add(ANodeKind.META_EVALUATIONROOT);
        m_setVisible.add(ANodeKind.META_REPORT);
        m_setVisible.add(ANodeKind.CATEGORY);
        m_setVisible.add(ANodeKind.REPORT);

        m_viewtype = ABrowserViewType.GROUP_ONLY;

        m_setLeafs.add(ANodeKind.REPORT);
    }

    public ABrowserViewType getViewType()
    {
        return m_viewtype;
    }

    public boolean isLeaf(INodeId node)
    {
        return m_setLeafs.contains(node.getKind());
    }

    public boolean isVisible(INodeId node)
    {
        if (!m_setVisible.contains(node.getKind()))
        {
            return false;
        }

        return true;
    }

    public void mouseDblClicked(INodeId id)
    {
    }

    /**
     * Checks the selection stored by selectionChanged: null or empty gives false, and a single
     * category node also gives false because its kind is not REPORT.
     */
    public boolean isStateValid(INodeId[] selected)
    {
        if (m_selectedNodes == null || m_selectedNodes.length == 0)
        {
            return false;
        }
        for (INodeId node : m_selectedNodes)
        {
            if (!node.getKind().equals(ANodeKind.REPORT))
                return false;
        }
        return true;
    }

    /**
     * The parameter shadows the field, so the assignment needs the explicit this.
     */
    public void selectionChanged(INodeId[] m_selectedNodes)
    {
        this.m_selectedNodes = m_selectedNodes;
        // Before setDialog has run there is no dialog to notify, so only the selection is stored.
        if (m_dialog != null)
        {
            m_dialog.pageStateHasChanged();
        }
    }

    public AExplorerSelectionMode getSelectionMode()
    {
        return AExplorerSelectionMode.SINGLE;
    }

    public void setDialog(APropertyDialog dialog)
    {
        this.m_dialog = dialog;
    }

    public INodeId[] getSelectedNodes()
    {
        return m_selectedNodes;
    }
}
