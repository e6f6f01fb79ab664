package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.framework.gui.AKeyStrokeHelper;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Toolbar action bound to one control table. Each subclass decides its enabled state in
 * updateState.
 */
public abstract class ASEBaseToolBarAction extends ASEBaseAction {

    // ================================================================================================================
    // MEMBERS
    // ================================================================================================================

    ASEAbstractControlTable m_treeTable;

    // ================================================================================================================
    // CONSTRUCTORS
    // ================================================================================================================

    protected ASEBaseToolBarAction(IResourceBundle bundle, ASEAbstractControlTable treeTable) {
        m_bundle = bundle;
        m_treeTable = treeTable;
        // This runs the subclass override before the subclass constructor body. Overrides may
        // therefore use only m_bundle and m_treeTable, which are set just above, and not fields of
        // their own class.
        updateState();
    }

    /**
     * creates a tool bar action with the specified icon and tool tip
     * 
     * @param icon
     * @param toolTip the tool tip text
     */
    protected ASEBaseToolBarAction(Icon icon, String toolTip, IResourceBundle bundle, ASEAbstractControlTable treeTable) {
        // Unlike the other constructor, this one does not call updateState. The action keeps
        // AbstractAction's default enabled state until updateState is called.
        m_bundle = bundle;
        m_treeTable = treeTable;
        setIcon(icon);
        setToolTipText(toolTip);
    }

    // ================================================================================================================
    // METHODS
    // ================================================================================================================

    /**
     * updates the state of the action he should set himself to enabled or disabled
     */
    public abstract void updateState();

    /**
     * The key stroke text is appended directly to the base name. Any separator must already be
     * part of the bundle string or the helper's output.
     */
    String createTooltip(String baseName, KeyStroke keyStroke) {
        return baseName + AKeyStrokeHelper.getKeyStrokeAsNiceText(keyStroke);
    }

    /**
     * This needs both a selected row and a selected column, where -1 means none. It also needs a
     * node with a non-null user object. Subclasses combine this with their own table check.
     */
    boolean canUpdateState() {
        if (m_treeTable.getSelectedRow() != -1 && m_treeTable.getSelectedColumn() != -1) {
            // check if the node of the selected row carries a user object
            if (m_treeTable.getTreeHelper().defaultNodeForRow(m_treeTable.getSelectedRow()).getUserObject() != null) {
                return true;
            }
        }
        return false;
    }
}
