/*
 * Function block of the new-user-group wizard that creates its pages. getUserGroupNamePage also
 * fetches the user access handler from the admin proxy for the given node's server context and
 * keeps it. getSummaryPage picks the architect or BO summary page from the configuration.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages.ANewUserGroupNamePage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages.ANewUserGroupSummaryPageArchitect;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages.ANewUserGroupSummaryPageBO;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages.ANewUserGroupSummaryPageBase;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;

public class ANewUserGroup extends AFunctionBlock {

	/**
	 * Stays null until getUserGroupNamePage has run, so getUserAccessHandler returns null before
	 * then.
	 */
	private IUserAccessHandler m_userAccessHandler;

	public ANewUserGroup(AAdminConfigurationBase config) {
		super(config);
	}

	/**
	 * Erzeugt die View-Seite für die Namenseingabe
	 * @return ANewUserGroupNamePage
	 */

	public ANewUserGroupNamePage getUserGroupNamePage(INodeId adminInvisibleRootNodeId) {
		// Kept in a field so getUserAccessHandler can return it without a node; each call replaces
		// it with the handler for the new node's server context.
		m_userAccessHandler = getAdminProxy(adminInvisibleRootNodeId.getServerContext()).getUserAccessHandler();
		return new ANewUserGroupNamePage(getResourceString("ID_ADMIN_NEW_USERGROUP.DBT"), m_bundle);

	}

	/**
	 * Erzeugt die View-Seite für die Voransicht
	 * @return ANewUserGroupSummaryPageBase
	 */
	public ANewUserGroupSummaryPageBase getSummaryPage(INodeId adminInvisibleRootNodeId) {
		// The architect configuration gets ANewUserGroupSummaryPageArchitect and every other
		// configuration gets the BO page, both titled with the same resource string.
		if (getConfig().isArchitect()) {
			return new ANewUserGroupSummaryPageArchitect(
					m_bundle.getString("ID_ADMIN_NEW_USERGROUP_SUMMARY.DBT"), m_bundle);
		}

		return new ANewUserGroupSummaryPageBO(m_bundle.getString("ID_ADMIN_NEW_USERGROUP_SUMMARY.DBT"), m_bundle);
	}

	public IUserAccessHandler getUserAccessHandler() {
		return m_userAccessHandler;
	}

	private String getResourceString(String id) {
		return m_bundle.getString(id);
	}
}
