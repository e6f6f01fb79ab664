package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.awt.Frame;
import java.util.Locale;

/**
 * Dialog, which encapsulates the page <code>AEditRulePage</code>.
 */
public class AEditRuleDialog {
	//  dialog, where the page is situated
	private AActionDialog       m_dialog;

	//**************************************************************************
	//  constructors

	/**
	 * Constructor
	 * 
	 * @param parent		parent frame
	 * @param loc			initial locale 
	 */
	public AEditRuleDialog(Frame parent, Locale loc) {
		// The page reads its labels from the bundle for the given locale. The title and id below
		// are fixed strings and do not follow that locale.
		AEditRulePage   page = new AEditRulePage(ASemCheckBundle.getBundle(loc));
		final String    title = "Regel bearbeiten";
		final String    id = "Dialog22";
		ADefaultActionDialogHandler handler = 
						new ADefaultActionDialogHandler(title, id, page, true);
		m_dialog = new AActionDialog(parent, handler);
	}

	//**************************************************************************
	//  public methods

	/**
	 * Show the modal dialog.
	 * 
	 * @return always true, the result of the dialog is ignored.
	 */
	public boolean showDialog() {
		// The dialog runs modally and its result is discarded, so callers always get true and
		// cannot tell OK from cancel.
		if (!m_dialog.startDialog())
			;
				
		return true;
	}

}
