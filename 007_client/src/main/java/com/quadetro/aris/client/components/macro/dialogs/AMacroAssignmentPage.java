/*
 * Dialog page with an info text above a scrollable macro table whose model holds the editable
 * macro list. deactivate commits any open cell edit, after which setData asks the model for the
 * resulting macros.
 */
package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.aris.client.components.macro.logic.admin.AClientMacro;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;

/** Seite des Makrozuordnungsdialogs. */
class AMacroAssignmentPage extends ADefaultPage {

	private AMacroTableModel m_model;
	private AMacroTable m_table;
	private String m_sHelpID;

	AMacroAssignmentPage(IResourceBundle bundle, IClientContainer container) {
		ALabelPanel panel = new ALabelPanel(bundle);
		m_Panel.addPanel(panel);

		AInfoPane info = new AInfoPane(bundle.getString("ID_MACROASSIGN_INFO.DBI"));
		panel.add(info, AResizing.HORIZONTAL);

		// The model gets the bundle's locale and the client container; the table edits this same
		// model, which setData later reads.
		m_model = new AMacroTableModel(bundle.getLocale(), container);
		m_table = new AMacroTable(m_model);

		AScrollPane sp = new AScrollPane(m_table);
		sp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		panel.add(sp, AResizing.BOTH);

		// The help ID is read once here and returned unchanged by getHelpId.
		m_sHelpID = bundle.getString("HID_MACROASSIGN_DIALOG.HLP");
	}

	/**
	 * Beendet die Zellenbearbeitung der Tabelle, damit die Daten im Tabellen-Model stehen. Hiernach kann per
	 * {@link #setData()} auf alle Daten zugegriffen werden.
	 */
	public void deactivate() {
		// Runs before super.deactivate, with the page itself as the ChangeEvent source.
		m_table.editingStopped(new ChangeEvent(this));
		super.deactivate();
	}

	/**
	 * stellt alle Daten zur Uebernahme bereit.
	 */
	AClientMacro[] setData() {
		AClientMacro[] clientMacros = m_model.writeMacros();
		return clientMacros;
	}

	public String getHelpId() {
		return m_sHelpID;
	}

}
