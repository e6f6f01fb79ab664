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

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the common part of the new-user wizards.
 */
public abstract class ANewUserWizardHandlerBase extends ADefaultWizardHandler {
	
	/**
	 * The selected node (passed from the constructor).
	 */
	private INodeId m_node;
	/**
	 * The admin module configuration.
	 */
	private AAdminConfigurationBase m_base;
	
	/**
	 * The name page (with user data). May be initialized by the 
	 * constructor in the subclasses.
	 */
	protected ANewUserNamePage m_namePage;
	
	/**
	 * The association page (with assigned user groups).
	 * May be initialized by the constructor in the subclasses.
	 */
	protected AUserGroupsAssociationPage m_associationPage;
	
	/**
	 * The function privileges page.
	 * May be initialized by the constructor in the subclasses.
	 */
	protected AUserFunctionPrivilegesPage m_functionPrivilegesPage;

	/**
	 * The summary page.
	 * May be initialized by the constructor in the subclasses.
	 */
	protected ANewUserSummaryPageBase m_summaryPage;
	
	/**
	 * The newly created user.
	 */
	private IUser m_user;
	

	/**
	 * 
	 * <p>In this implementation, the {@link #m_namePage}, {@link #m_summaryPage},
	 * {@link #m_associationPage} and {@link #m_functionPrivilegesPage} are created. Further pages
	 * can be created in the {@link #getNewUserWizardPages(INodeId)} method.</p>
	 *
	 * @param name the handler name
	 * @param dialogCaption the wizard name
	 * @param helpTopic the help topic
	 * @param selectedNode the node for which we call the wizard
	 * @param config the administration configuration 
	 */
	public ANewUserWizardHandlerBase(String name, String dialogCaption,String helpTopic, INodeId selectedNode, AAdminConfigurationBase config) {
		// An empty page array is passed first; the real pages are set at the end of this
		// constructor.
		super(name, dialogCaption, new IPage[0], helpTopic);
		m_base=config;
		m_node =selectedNode;
		m_summaryPage = m_base.getNewUser().getSummaryPage(selectedNode);
		m_namePage = m_base.getNewUser().getUserNamePage(selectedNode);
		m_associationPage =  m_base.getUserManagement().getNewUserGroupsAssociationPage(selectedNode);
		// The system-user flag is read from the freshly created name page; it is sent again at
		// each step toward the privileges page.
		m_functionPrivilegesPage = m_base.getUserManagement().getNewUserFunctionPrivilegesPage(selectedNode, m_namePage.isSystemUser()) ;		
		// This overridable call runs before the subclass constructor body, so implementations may
		// use only the parameter and the pages assigned above.
		setPages(getNewUserWizardPages(selectedNode));	
	}
	
	/**
	 * Gets the admin module configuration.
	 * @return  the admin module configuration
	 */
	protected AAdminConfigurationBase getBase() {
		return m_base;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <p>In this implementation it checks user data and password, resets the group assignments and
	 * associated function rights, and presets summary page data.</p>
	 */
	@Override
	public boolean canGotoNextPage(IPage page) {
		// On the first page only the validation decides; the summary preset and the superclass
		// check are skipped.
		if(isFirstPage(page) && page instanceof ANewUserNamePage)
			return checkUserDataAndPassword();
		// pass the group assignments on when leaving the association page
		if(page instanceof AUserGroupsAssociationPage)
			setGroupAssignments();
		IPage nextPage = getNextPage(page);
		// The name page flag may have changed since construction, so it is sent again whenever the
		// privileges page comes next.
		if(nextPage instanceof AUserFunctionPrivilegesPage)
		{
			((AUserFunctionPrivilegesPage)nextPage).setSystemUser(m_namePage.isSystemUser());
		}
		else if(isLastPage(nextPage))
		{
			if(nextPage instanceof ANewUserSummaryPageBase)
			{
				// The setters must run before reload. The password is reported as set only when it
				// is non-null and non-empty.
				setSummaryData(nextPage);
				((ANewUserSummaryPageBase)nextPage).reload();
			}
		}
		return super.canGotoNextPage(page);
	}

	/**
	 * Sets data to the summary page.
	 */
	protected void setSummaryData(IPage nextPage) {
		((ANewUserSummaryPageBase)nextPage).setUserName(m_namePage.getUserName());
		((ANewUserSummaryPageBase)nextPage).setFullName(m_namePage.getFullName());
		((ANewUserSummaryPageBase)nextPage).setPasswordSet((m_namePage.getUserPassword() != null && m_namePage.getUserPassword().length() > 0 ? true : false));
		((ANewUserSummaryPageBase)nextPage).setSystemUser(m_namePage.isSystemUser());
		((ANewUserSummaryPageBase)nextPage).setFunctionRights(getFunctionRights());
		((ANewUserSummaryPageBase)nextPage).setGroups(getGroups());		
	}

	/**
	 * Returns TRUE if the username is not empty, conforms to the constraints and does not exist yet,
	 * if both password fields have the same value, and if a blank system user password has been confirmed.
	 * Otherwise shows message boxes and returns FALSE.
	 */
	private boolean checkUserDataAndPassword()
	{
		// All flags are computed up front. The checks below run in a fixed order (empty, invalid,
		// existing, unconfirmed), and the first failure shows its warning and returns.
		boolean passwordConfirmed = m_namePage.isPasswordConfirmed();
		boolean validUserName = AAdminGuiHelper.isValidName(m_namePage.getUserName());
		// a system user with a blank password needs an extra confirmation
		boolean warnSystemPassword = m_namePage.isSystemUser() && m_namePage.isPasswordBlank();
		boolean nameEmpty = AAdminGuiHelper.isNameEmpty(m_namePage.getUserName());
		if(nameEmpty)
		{
			m_base.getGuiHelper().showUserNameEmptyWarning();	
			return false;		
		}
		else if(!validUserName)
		{
			m_base.getGuiHelper().showUserNameWarning();
			return false;		
		}
		else if(userExists(m_node.getDatabaseContext())){
			m_base.getGuiHelper().showUserWarning();
			return false;
		}
		else if (!passwordConfirmed)
		{
			m_namePage.showPasswordWarning();	
			return false;
		}
		boolean proceed = true;
		// Only a return value of 1 from the confirmation lets a system user with a blank password
		// proceed.
		if(warnSystemPassword){
			proceed = m_namePage.showSystemPasswordWarning() == 1;
		}
		// Name emptiness and validity are not repeated because the earlier returns cover them, but
		// the user lookup is sent to the server again.
		return !userExists(m_node.getDatabaseContext()) && passwordConfirmed && proceed;
	}

	/**
	 * Set the groups to assignment pages.
	 */
	protected void setGroupAssignments() {
		// The base version updates only the privileges page; subclasses extend it for their own
		// pages.
		IUserGroup[] assignedGroups = m_associationPage.getAssignedUserGroups();
		m_functionPrivilegesPage.setUserGroupAssignments(assignedGroups);					
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <p>This implementation creates the new user.
	 * If the user data is valid and the user can be created, this method returns TRUE.</p>
	 */
	@Override
	public boolean handleFinish() {		
		// A duplicate name stops here, so the same warning from checkUserDataAndPassword is not
		// shown a second time.
		if(userExists(m_node.getDatabaseContext())){
			m_base.getGuiHelper().showUserWarning();
			return false;
		}
		if (checkUserDataAndPassword()) {
			createUser();
		}
		// The field stays null when validation fails or createUser returns null.
		return m_user!= null;
	}

	/** 
	 * Creates the new user.
	 */
	protected void createUser() {
		String userName = m_namePage.getUserName();
		m_user = getConfig().getUserManagement().createUser(getSelectedNode().getDatabaseContext(), userName, m_namePage.getFullName(), m_namePage.isSystemUser(),m_namePage.getUserPassword(),m_associationPage.getAssignedUserGroups(),m_functionPrivilegesPage.getSelectedFunctionPrivileges());
	}
	
	/**
	 * Gets the current user.
	 * @return the created user
	 */
	protected IUser getCreatedUser()
	{
		return m_user;
	}

	/**
	 * Sets the current user.
	 * @param user the new user
	 */
	protected void setCreatedUser(IUser user) {
		m_user = user;
	}

	/**
     * Returns TRUE if the user with entered username is already assigned to the calling database.
     * @param dbCtx the database context
     * @return TRUE if the user duplicated
     */
	public boolean userExists(IDatabaseContext dbCtx){
    	try{
    		// A lookup failure is only logged and counts as "no such user", so the name check then
    		// passes.
    		return m_base.getNewUser().getUserAccessHandler().getUserByName(dbCtx, m_namePage.getUserName()) != null;
    	}
    	catch(AAdminException ex){
    		ADebug.println(ex.getMessage());
    		return false;
    	}
    }

	/**
	 * Gets the admin module configuration.
	 * @return the admin module configuration
	 */
	protected AAdminConfigurationBase getConfig() {
		return m_base;
	}
	
	/**
	 * Gets the node for which this wizard was called.
	 * @return then node
	 */
	protected INodeId getSelectedNode()
	{
		return m_node;
	}
	
	/**
	 * Gets the new user wizard pages. Implement this method in the descendant to get
	 * custom pages.
	 * @param node node 
	 * @return an array of wizard pages
	 */
	protected abstract IPage[] getNewUserWizardPages(INodeId node);
	
	/**
	 * Returns the function rights that are selected on the function rights page in the new-user wizard.
	 * @return array of access rights names
	 */
	protected String []getFunctionRights()
	{		
		List<String> functionRightsList=new ArrayList<String>();		
		IFunctionPrivilegeInfo[] selectedFunctionPrivileges =  m_functionPrivilegesPage.getSelectedFunctionPrivileges();
		// An empty selection yields an empty array.
		for(IFunctionPrivilegeInfo fnPrivInfo :selectedFunctionPrivileges)
			functionRightsList.add(fnPrivInfo.getName());
		return functionRightsList.toArray(new String[] {});		
	}

	/**
	 * Returns the groups to which the user is associated in the new-user wizard.
	 * @return array of group names
	 */
	protected String []getGroups()
	{	
		List<String> groupList=new ArrayList<String>();
		IUserGroup[] userGroups = m_associationPage.getAssignedUserGroups();
		for(IUserGroup group:userGroups)
			groupList.add(group.getName());
		return  groupList.toArray(new String[] {});
	}
	
	@Override
	public boolean canFinish(IPage arg0) {
		// Finish is always enabled; all validation happens in handleFinish.
		return true;
	}
	
	/**
	 * Indicates whether the page jumping is allowed or not.
	 * @return TRUE if the page jumping is allowed, and FALSE otherwise
	 */
	public boolean isJumpingMode()
	{
		// This always returns false, so page jumping is never allowed.
		return false;
	}
}
