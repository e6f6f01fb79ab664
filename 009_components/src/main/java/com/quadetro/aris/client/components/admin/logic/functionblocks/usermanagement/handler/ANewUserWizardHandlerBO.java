/*
 * Adds an optional email page to the new-user wizard and creates the user through the
 * identified-user call, which carries an email address. The email page exists only when the
 * configured new-user object is an ABONewUser. In that case it sits second and its address also
 * goes to the summary page. Otherwise the wizard keeps four pages and an empty email is sent.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.ABONewUser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.ANewUser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserEmailPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserSummaryPageBO;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ANewUserWizardHandlerBO extends ANewUserWizardHandlerBase {
	/**
	 * Left without an initializer because it is set from the base constructor through
	 * getNewUserWizardPages.
	 */
	private ANewUserEmailPage m_emailPage;

	public ANewUserWizardHandlerBO(String titleKey, String anchorTitle,
			String helpID, INodeId selectedNode, AAdminConfigurationBase base) {
		super(titleKey, anchorTitle, helpID, selectedNode, base);
	}
	
	@Override
	protected IPage[] getNewUserWizardPages(INodeId selectedNode) {
		initEmailPage(selectedNode);
		// Null when the new user is not an ABONewUser or when getUserEmailPage returned null.
		if (m_emailPage == null)
			return new IPage[] { m_namePage, m_associationPage, 
					m_functionPrivilegesPage, m_summaryPage };
		return new IPage[] { m_namePage, m_emailPage, m_associationPage,
				m_functionPrivilegesPage, m_summaryPage };
	}

	private void initEmailPage(INodeId selectedNode) {
		// Builds the page only once; later calls keep the existing one.
		if (m_emailPage == null) {
			ANewUser newUser = getBase().getNewUser();
			if (newUser instanceof ABONewUser)
				m_emailPage = ((ABONewUser) newUser)
						.getUserEmailPage(selectedNode);
		}
	}
	
	@Override
	public boolean canGotoNextPage(IPage page) {
		// The email page's own validity decides alone; neither the base checks nor
		// ADefaultWizardHandler's check is consulted for it.
		if (isNewUserEmailPage(page))
			return page.isInValidState();
		
		return super.canGotoNextPage(page);
	}

	private boolean isNewUserEmailPage(IPage page) {
		return page instanceof ANewUserEmailPage;
	}
	
	@Override
	protected void createUser() {
		// m_emailPage exists only for an ABONewUser; otherwise an empty email is passed.
		setCreatedUser(getConfig().getUserManagement().createIdentifiedUser(
				getSelectedNode().getDatabaseContext(),
				m_namePage.getUserName(), m_namePage.getFullName(),
				m_namePage.isSystemUser(), m_namePage.getUserPassword(),
				m_associationPage.getAssignedUserGroups(),
				m_functionPrivilegesPage.getSelectedFunctionPrivileges(),
				m_emailPage != null ? m_emailPage.getUserEmail() : ""));
	}
	
	@Override
	protected void setSummaryData(IPage nextPage) {
		super.setSummaryData(nextPage);
		// Assumes the summary page is an ANewUserSummaryPageBO whenever an email page exists;
		// another summary type would throw ClassCastException here.
		if (m_emailPage != null)
			((ANewUserSummaryPageBO) nextPage).setUserEmail(m_emailPage.getUserEmail());
	}
}
