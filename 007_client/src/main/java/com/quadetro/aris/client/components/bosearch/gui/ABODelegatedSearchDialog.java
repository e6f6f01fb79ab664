/*
 * Search dialog parented on the frame of the given search dialog's component, with a button row
 * that holds only Cancel and Help. Cancel is built lazily from the resource bundle's text and
 * mnemonic and sends clicks to cancelPressed. Help comes unchanged from the base dialog.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ABODelegatedSearchDialog extends ABOSearchBaseDialog {

	private ADefaultActionButton m_ButtonCancel = null;
    
	private IResourceBundle m_BOSearchBundle;

	public ABODelegatedSearchDialog(
				ABOSearchDialog searchDialog, 
				IDialogHandler history,
				IResourceBundle BOSearchBundle) {
		// The bundle is stored only after the base constructor returns, so getButtonCancel can
		// build its label only once construction is finished.
		super(searchDialog.getSearchComponent().getParentFrame(), history);
		
		m_BOSearchBundle = BOSearchBundle;
	}

	protected APagePanel getPagePanel() {
		return super.getPagePanel(false);
	}

	/**
	 * Button order in the row is Cancel first, then Help.
	 */
	protected IActionButton[] getActionButtonsForButtonsPanel() {
		return new IActionButton[] {getButtonCancel(), getButtonHelp()};
	}

	/**
	 * Creates the button on the first call and caches it, so later calls return the same instance;
	 * the label and the mnemonic both come from the key BOSEARCH_CANCEL_BUTTON.BTN.
	 */
	protected ADefaultActionButton getButtonCancel() {
	    if (m_ButtonCancel == null) {
	    	m_ButtonCancel = new ADefaultActionButton(
					m_BOSearchBundle.getString("BOSEARCH_CANCEL_BUTTON.BTN"), 
					m_BOSearchBundle.getMnemonic("BOSEARCH_CANCEL_BUTTON.BTN"), 
	                false, 
	                true,
	                new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							ABODelegatedSearchDialog.this.cancelPressed();
						}
	                });
	    }
	    return m_ButtonCancel;
	}

	protected ADefaultActionButton getButtonHelp() {
		return super.getButtonHelp();
	}
}
