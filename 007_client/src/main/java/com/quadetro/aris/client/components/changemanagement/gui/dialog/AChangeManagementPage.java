/*
 * Builds a large dialog page for one change-management model. The constructor keeps the model and
 * creates the panel shown for it, and updateModel forwards to that panel. ACMPage builds the title
 * from a title resource and the model's name, and the help id is looked up as a resource string.
 */
package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

public class AChangeManagementPage extends ACMPage {

	private AChangeManagementPanel m_panel;
	private ACMChangeManagementModel m_model;

	public AChangeManagementPage(ACMComponent comp, ACMChangeManagementModel model) {
		super(comp);
		m_model = model;
		m_panel = new AChangeManagementPanel(model, comp);
	}

	/**
	 * Returns the result of the resource lookup, not the raw HID_ key.
	 */
	public String getHelpId() {
		return getHelpIdString();
	}

	@Override
	public APanel getGuiPanel() {
		return m_panel;
	}

	public void updateModel() {
		m_panel.updateModel();
	}

	@Override
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.LARGE;
	}

	@Override
	protected String getCMObjectName() {
		return m_model.getName();
	}

	@Override
	protected String getDialogTitleID() {
		return "ID_CHANGEMANAGEMENT_DIALOG.DBT";
	}

	@Override
	protected String getHelpIdString() {
		return getCMComponent().getResourceString("HID_CHANGEMANAGEMENT_DIALOG.HLP");
	}

}
