/*
 * Edits a model option through an action dialog built around a ModelSelectPage, which the browse
 * button opens; editing then stops. The cell value is always the option object itself, which is
 * handed to the page. The nested handler makes that dialog single-action and resizable.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.event.ActionEvent;

public class ModelOptionEditor  extends ButtonOptionEditor
{
    private ModelOption m_option = null;

    public ModelOptionEditor(ModelOption option, IClientContainer container)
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
		
		ModelSelectPage pg = new ModelSelectPage(m_option);
		myHandler dh = new myHandler(m_option.getResource().getString("ID_MODELOPTIONDLG_CHOOSE_MODEL.DBT"), "", pg);
		AActionDialog dialog = new AActionDialog(m_container.getParentFrame(), dh);
		// The page is linked to the dialog before startDialog, in the same order the group editor
		// uses.
		pg.setDialog(dialog);
		dialog.startDialog();
		
		// Editing stops whether or not the dialog was confirmed; any new value is read from
		// m_option through getCellEditorValue.
		stopCellEditing();
    }

	/**
	 * single action, resizeable dialog handler
	 */
	private static class myHandler extends ADefaultActionDialogHandler
	{
		myHandler(String title, String text, IPage page)
		{
			super(title, text, page);
		}

		public boolean isSingleAction()
		{
			return true;
		}
		
		public boolean isResizeable()
		{
			return true;
		}
	}
}
