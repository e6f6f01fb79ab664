/*
 * Dialog page that shows one change-management model in a panel built from that model and the
 * component. updateModel delegates to the panel. The title key, the object name and the help id
 * each come from the model or from component resource strings.
 */
package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

public class AChangeManagementPage extends ACMPage
{
	private ACMChangeManagementModel m_model;
	private AChangeManagementPanel m_panel;


	public AChangeManagementPage(ACMComponent p_component, ACMChangeManagementModel p_model)
	{
		super(p_component);
		m_model = p_model;
		// Model and panel are created once here, so getGuiPanel and updateModel always work on the
		// same panel.
		m_panel = new AChangeManagementPanel(p_model, p_component);
	}

	public String getHelpId()
	{
		// The help id is a resolved resource string rather than a raw key.
		return getHelpIdString();
	}

	public APanel getGuiPanel()
	{
		return m_panel;
	}

	public void updateModel()
	{
		m_panel.updateModel();
	}

	public ADialogPageSize getPreferredSize()
	{
		return ADialogPageSize.LARGE;
	}

	protected String getCMObjectName()
	{
		return m_model.getName();
	}

	protected String getDialogTitleID()
	{
		// This returns a resource key, not display text.
		return "ID_CHANGEMANAGEMENT_DIALOG.DBT";
	}

	protected String getHelpIdString()
	{
		return getCMComponent().getResourceString("HID_CHANGEMANAGEMENT_DIALOG.HLP");
	}

}
