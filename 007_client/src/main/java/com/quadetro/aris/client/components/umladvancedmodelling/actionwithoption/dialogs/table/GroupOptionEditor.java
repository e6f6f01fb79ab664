/*
 * Edits a group option through an action dialog built around a GroupSelectPage for the same
 * option. The page stores the chosen group in the option when it is applied, so after startDialog
 * this editor only stops editing and returns the option object as the cell value.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.GroupOption;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.awt.event.ActionEvent;

public class GroupOptionEditor extends ButtonOptionEditor
{
    private GroupOption m_option = null;

    public GroupOptionEditor(GroupOption option, IClientContainer container)
    {
        super(container);
        m_option = option;
    }

	/**
     * {@inheritDoc}
	 */
	public Object getCellEditorValue()
	{
		return m_option;
	}

	/*
	 * (non-javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent) 
	 */
	public void actionPerformed(ActionEvent event)
    {
		GroupSelectPage pg =  new GroupSelectPage(m_option);
		ADefaultActionDialogHandler dh = new ADefaultActionDialogHandler(m_option.getResource().getString("ID_GROUPOPTIONDLG_CHOOSE_GROUP.DBT"), "", pg);
		AActionDialog dialog = new AActionDialog(m_container.getParentFrame(), dh);
		// The page gets the dialog so that a double click in its tree can close it with OK.
		pg.setDialog(dialog);
		dialog.startDialog();
		// Editing stops whether or not a group was chosen; any new value is already in m_option.
		stopCellEditing();
    }
}
