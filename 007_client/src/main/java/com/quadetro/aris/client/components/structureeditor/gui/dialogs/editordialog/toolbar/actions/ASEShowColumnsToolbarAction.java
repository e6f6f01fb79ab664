/*
 * Toolbar action that runs an ASEShowColumnAction on the editor's tree table, built from the same
 * bundle and table. It sets no accelerator, so createTooltip gets a null key stroke. Its
 * updateState changes nothing, so the action keeps AbstractAction's default enabled state.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.control.actions.ASEShowColumnAction;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public class ASEShowColumnsToolbarAction extends ASEBaseToolBarAction {

    public ASEShowColumnsToolbarAction(IResourceBundle bundle, ASEAbstractControlTable treeTable) {
        super(bundle, treeTable);

        setIcon(AIconType.SE_SHOW_COLUMNS.getIcon());

        // add tool tip for the action
        String tip = m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TOOLBAR_BUTTON.ShowColumns.TTP");

        setToolTipText(createTooltip(tip, null));
    }

    public void updateState() {
        // always enabled
    }

    public void actionPerformed(ActionEvent e) {
        if (isEnabled()) {
            ASEShowColumnAction showColumn = new ASEShowColumnAction(m_bundle, m_treeTable);
            // A new delegate is created on each click and invoked with no event.
            showColumn.actionPerformed(null);
        }
    }

}
