/*
 * Wraps the macro assignment page in an action dialog built from the macro bundle's title and the
 * key MACROASSIGN_DLG. It returns the page's macros when the dialog ends positively.
 */
package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.components.macro.properties.AMacroBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class AMacroAssignmentDialog {

	private AActionDialog m_dialog;
	private AMacroAssignmentPage m_page;

	public AMacroAssignmentDialog(Frame dialogowner, Locale locale, IClientContainer container) {
		IResourceBundle bundle = AMacroBundle.getBundle(locale);

		//-- Configuration Page erzeugen und zum Dialog hinzufuegen
		m_page = new AMacroAssignmentPage(bundle, container);

		m_dialog = new AActionDialog(dialogowner, new ADefaultActionDialogHandler(bundle.getString("ID_MACROASSIGN_DLG.DBT"),
				"MACROASSIGN_DLG", m_page, true));

	}

	/**
	 * Returns null when startDialog reports false, so callers must treat null as a cancel;
	 * otherwise the page's model writes the macros.
	 */
	public AClientMacro[] showDialog() {
		if (m_dialog.startDialog())
			return m_page.setData();
		else
			return null;

	}

}
