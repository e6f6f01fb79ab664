/*
 * Wraps an access-privileges panel as a dialog page: initializePage initializes the panel, apply
 * saves it, and group-assignment changes are held in m_changedGroups until the page is next
 * activated, when they go to the panel.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui.AAccessPrivilegesPanel;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

public class AAccessPrivilegesPage extends ADefaultPropertyAndOptionPage {

	AAccessPrivilegesPanel m_accPanel;
	IResourceBundle m_bundle;
	String m_helpId;

	private IUserGroup[] m_changedGroups;

	public AAccessPrivilegesPage(AAccessPrivilegesPanel accPanel,
			String addname, IResourceBundle bundle, String helpId) {
		super(addname, accPanel);

		m_accPanel = accPanel;
		m_bundle = bundle;
		m_helpId = helpId;
	}

	public void initializePage() {
		m_accPanel.init();
	}

	public boolean apply() {
		try {
			m_accPanel.save();

			return true;

		} catch (Exception exc) {
			AExceptionDialog.showErrorDialog(null, null, m_bundle
					.getString("ID_ADMIN_ACCPRIVS_MISCERROR.ERR"), exc);

			return false;
		}
	}

	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.NORM;
	}

	/**
	 * Return the helpfilepath id
	 *
	 * @return java.lang.String
	 */
	public String getHelpId() {
		return m_bundle.getString(m_helpId);
	}

	public void activate() {
		// The pending groups are passed on once and then cleared, so activating the page again
		// does not repeat the update.
		if (m_changedGroups != null) {
			m_accPanel.userAssocChanged(m_changedGroups);
			m_changedGroups = null;
		}
	}

	public void groupsAssignmentChanged(IUserGroup[] changedGroups) {
		// A later call replaces groups not yet passed on; only the most recent array reaches the
		// panel.
		m_changedGroups = changedGroups;
	}

}
