/*
 * Drives the shared steps of a wizard that creates a user. It fetches the name, group association,
 * function privileges and summary pages from the admin configuration, then lets a subclass decide
 * the page order. As the user advances, it validates the name page, pushes changed group
 * assignments to dependent pages and fills the summary before it is shown. On finish it repeats
 * the checks, creates the user on the server and keeps the result for subclasses through
 * getCreatedUser and setCreatedUser.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserNamePage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserSummaryPageBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserGroupsAssociationPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilegeInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

abstract public class ANewUserWizardHandlerBase extends ADefaultWizardHandler {
	private INodeId m_node;
	private AAdminConfigurationBase m_base;
	protected ANewUserNamePage m_namePage;
	protected AUserGroupsAssociationPage m_associationPage;
	protected AUserFunctionPrivilegesPage m_functionPrivilegesPage;
	protected ANewUserSummaryPageBase m_summaryPage;
	private IUser m_user;

	public ANewUserWizardHandlerBase(String titleKey, String anchorTitle,
			String helpId, INodeId selectedNode, AAdminConfigurationBase base) {
		// Starts with no pages; setPages below installs the subclass order once the shared pages
		// exist.
		super(titleKey, anchorTitle, new IPage[0], helpId);
		
		m_base = base;
		m_node = selectedNode;
				
		m_summaryPage = m_base.getNewUser().getSummaryPage();
		m_namePage = m_base.getNewUser().getUserNamePage(selectedNode);
		m_associationPage = m_base.getUserManagement().getNewUserGroupsAssociationPage(selectedNode);
		// The system-user flag is read at construction; canGotoNextPage refreshes it on the
		// privileges page each time that page comes next.
		m_functionPrivilegesPage = m_base.getUserManagement().getNewUserFunctionPrivilegesPage(selectedNode, m_namePage.isSystemUser());
		
		// getNewUserWizardPages runs before subclass field initializers and constructor bodies, so
		// any subclass field it sets must have no initializer.
		setPages(getNewUserWizardPages(selectedNode));
	}
		
	/**
	 * Must return the pages in display order; the four shared pages are already set when it runs.
	 */
	abstract protected IPage [] getNewUserWizardPages(INodeId selectedNode);

	protected AAdminConfigurationBase getBase() {
		return m_base;
	}
	
	public boolean isJumpingMode() {
		return false;
	}

	@Override
	public boolean canGotoNextPage(IPage page) {
		//name page validation
		if(isFirstPage(page) && page instanceof ANewUserNamePage)
			return checkUserDataAndPassword();

		if (page instanceof AUserGroupsAssociationPage) {
			AUserGroupsAssociationPage groupPage = (AUserGroupsAssociationPage) page;
			// Reassigns only when groups changed since the last move, then clears the flag so
			// repeated moves don't reapply them.
			if (groupPage.dataChanged()) {
				setGroupAssignments();
				groupPage.resetDataChanged();
			}
		}

		IPage nextPage = getNextPage(page);
		
		if (nextPage instanceof AUserFunctionPrivilegesPage)
			((AUserFunctionPrivilegesPage) nextPage).setSystemUser(m_namePage.isSystemUser());
        else if(isLastPage(nextPage) && nextPage instanceof ANewUserSummaryPageBase) {
        	setSummaryData(nextPage);
        	((ANewUserSummaryPageBase) nextPage).reload();
        }
		
		return super.canGotoNextPage(page);
	}

	protected void setSummaryData(IPage page) {
		((ANewUserSummaryPageBase) page).setUserName(m_namePage.getUserName());
		((ANewUserSummaryPageBase) page).setFullName(m_namePage.getFullName());
		((ANewUserSummaryPageBase) page).setPasswordSet(m_namePage.getUserPassword() != null && m_namePage.getUserPassword().length() > 0);
		((ANewUserSummaryPageBase) page).setSystemUser(m_namePage.isSystemUser());
		((ANewUserSummaryPageBase) page).setFunctionRights(getFunctionRights());
		((ANewUserSummaryPageBase) page).setGroups(getGroups());
	}

	private boolean checkUserDataAndPassword() {
		boolean passwordChecked = m_namePage.isPasswordConfirmed();
		boolean isValidName = AAdminGuiHelper.isValidName(m_namePage.getUserName());
		
		// Computed before the name checks but used only after all of them pass.
		boolean shouldAskPassword = m_namePage.isSystemUser() && m_namePage.isPasswordBlank();
		// Checks run in the order empty name, invalid name, existing user, unconfirmed password;
		// the first failure shows its warning and returns false.
		if(AAdminGuiHelper.isNameEmpty(m_namePage.getUserName())) {
			m_base.getGuiHelper().showUserNameEmptyWarning();
			return false;
		}
		else if(!isValidName) {
			m_base.getGuiHelper().showUserNameWarning();			
			return false;
		} else if (userExists(m_node.getDatabaseContext())) {
			m_base.getGuiHelper().showUserWarning();			
			return false;
		}else if( !passwordChecked) {
			m_namePage.showPasswordWarning();
			return false;
		}

		// Stays 1 when no prompt is shown; a system user with a blank password must get 1 back
		// from the prompt to continue.
		int result = 1;
		if (shouldAskPassword)
			result = m_namePage.showSystemPasswordWarning();
		
		// The existence lookup is repeated after the prompt, which makes a second server call.
		boolean exists = userExists(m_node.getDatabaseContext());
		
		return !exists &&
				passwordChecked
				&& result == 1;
	}

	protected void setGroupAssignments() {
        IUserGroup[] assignedUserGroups = m_associationPage.getAssignedUserGroups();
        m_functionPrivilegesPage.setUserGroupAssignments(assignedUserGroups);
	}

	@Override
    public boolean canFinish(IPage page) {
		// Finish is offered on every page, so all checks happen in handleFinish.
		return true;
	}
	
	//user is created on finish
	@Override
    public boolean handleFinish() {
		// Existence is checked here and again inside checkUserDataAndPassword.
		if (userExists(m_node.getDatabaseContext())) {
			m_base.getGuiHelper().showUserWarning();
			return false;
		}
		
		if (checkUserDataAndPassword()) {
	    	createUser();
		}
        
        // False whenever no user has been stored.
        return m_user != null;
    }

	protected void createUser() {
		// Creation must store its result in m_user, directly or through setCreatedUser, for
		// handleFinish to report success.
		m_user = getConfig().getUserManagement().createUser(
				getSelectedNode().getDatabaseContext(),
				m_namePage.getUserName(), m_namePage.getFullName(),
				m_namePage.isSystemUser(), m_namePage.getUserPassword(),
				m_associationPage.getAssignedUserGroups(),
				m_functionPrivilegesPage.getSelectedFunctionPrivileges());		
	}
	
	protected IUser getCreatedUser() {
		return m_user;
	}
	
	protected void setCreatedUser(IUser user) {
		m_user = user;
	}
    
	public boolean userExists(IDatabaseContext context) {
		try {
			// True when the server finds a user with the name page's current name.
			return m_base.getNewUser().getUserAccessHandler().getUserByName(
					context,
					m_namePage.getUserName()) != null;
		} catch (AAdminException e) {
			// A lookup failure is only logged and reported as not existing, so the checks go on.
			ADebug.println(e.getMessage());
		}
		return false;
	}

	protected AAdminConfigurationBase getConfig() {
		return m_base;
	}

	protected INodeId getSelectedNode() {
		return m_node;
	}
	
	protected String[] getFunctionRights() {
		IFunctionPrivilegeInfo[] functionRights = m_functionPrivilegesPage.getSelectedFunctionPrivileges();
		// Names keep the page's order; an empty selection gives an empty array.
		String[] functionRightsName = new String[functionRights.length];
		for(int i = 0; i < functionRights.length; i++)
			functionRightsName[i] = functionRights[i].getName();
		return functionRightsName;
	}
	
	protected String[] getGroups() {
		IUserGroup[] groups = m_associationPage.getAssignedUserGroups();
		String[] groupsName = new String[groups.length];
		for(int i = 0; i < groups.length; i++)
			groupsName[i] = groups[i].getName();
		return groupsName;
	}
}
