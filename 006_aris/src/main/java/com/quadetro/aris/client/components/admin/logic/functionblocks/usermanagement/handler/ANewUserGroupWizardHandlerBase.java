package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages.ANewUserGroupNamePage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages.ANewUserGroupSummaryPageBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupUsersAssociationPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilegeInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the common part of the new-user-group wizards. It reacts to the last "finish" button.
 *
 */
public abstract class ANewUserGroupWizardHandlerBase extends ADefaultWizardHandler {
	
	/**
	 * The calling node (passed from the constructor).
	 */
	private INodeId m_node;
	/**
	 * The admin module configuration.
	 */
	private AAdminConfigurationBase m_base;
	
	/**
	 * The name page. May be initialized by the constructor in the subclasses.
	 */
	protected ANewUserGroupNamePage m_namePage;
	
	/**
	 * The association page (to associate users to this group).
	 * May be initialized by the constructor in the subclasses.
	 */
	protected AGroupUsersAssociationPage m_associationPage;
	
	/**
	 * The function privileges page.
	 * May be initialized by the constructor in the subclasses.
	 */
	protected AGroupFunctionPrivilegesPage m_functionPrivilegesPage;

	/**
	 * The summary page.
	 * May be initialized by the constructor in the subclasses.
	 */
	protected ANewUserGroupSummaryPageBase m_summaryPage;
	
	/**
	 * The newly created user group.
	 */
	private IUserGroup m_userGroup;
	
	/**
	 * 
	 * <p>In this implementation, only the {@link #m_namePage}, {@link #m_summaryPage} and m_associationPage
	 * are initialized. You should initialize the {@link #m_functionPrivilegesPage} in the method
	 * {@link #getNewUserGroupWizardPages(INodeId)} which is abstract in this class.</p>
	 *
	 * @param name the handler name
	 * @param dialogCaption the wizard name
	 * @param helpTopic the help topic
	 * @param selectedNode the node for which we call the wizard
	 * @param config the administration configuration
	 */
	public ANewUserGroupWizardHandlerBase(String name, String dialogCaption,String helpTopic, INodeId selectedNode, AAdminConfigurationBase config) {
		// The pages are not passed here; they are set at the end of this constructor.
		super(name, dialogCaption, helpTopic);
		m_node =selectedNode;
		m_base = config;		
		// These three pages must be assigned before setPages, because subclasses put them into the
		// page array.
		m_summaryPage = m_base.getNewUserGroup().getSummaryPage(m_node);
		m_namePage =m_base.getNewUserGroup().getUserGroupNamePage(m_node);	
		m_associationPage =m_base.getUserManagement().getNewGroupUsersPage(m_node);
		// This overridable call runs before the subclass constructor body. Implementations may use
		// only the parameter and the pages assigned above, and they must assign
		// m_functionPrivilegesPage, which handleFinish and getFunctionRights dereference.
		setPages(getNewUserGroupWizardPages(m_node));		
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * <p>In this implementation it checks the group name and presets the summary page data.</p>
	 */
	@Override
	public boolean canGotoNextPage(IPage arg0) {
		// On the first page only the name check decides; the summary preset and the superclass
		// check are skipped.
		if (isFirstPage(arg0) && arg0 instanceof ANewUserGroupNamePage) {
			return checkNameAndPassword();
		}
		IPage nextPage = getNextPage(arg0);
		if(isLastPage(nextPage))
		{
			if(nextPage instanceof ANewUserGroupSummaryPageBase)
			{
				((ANewUserGroupSummaryPageBase)nextPage).setUserGroupName(m_namePage.getUserGroupName());
				((ANewUserGroupSummaryPageBase)nextPage).setFunctionRights(getFunctionRights());
				((ANewUserGroupSummaryPageBase)nextPage).setUsers(getUsers());
			}
		}

		// The summary data is filled before the superclass check, even if that check then refuses
		// the move.
		return super.canGotoNextPage(arg0);
	}
	
	/**
	 * Returns TRUE if the group name is not empty, conforms to the constraints, and no group with this name
	 * exists yet. Otherwise shows message boxes and returns FALSE.
	 */
	private boolean checkNameAndPassword()
	{
		// Both results are computed up front. An empty name takes precedence over an invalid one,
		// and each case shows its own warning.
		boolean valid= AAdminGuiHelper.isValidName(m_namePage.getUserGroupName());
		boolean nameEmpty = AAdminGuiHelper.isNameEmpty(m_namePage.getUserGroupName());
		if(nameEmpty)
		{
			m_namePage.getGuiPanel().getRootPane().setCursor(Cursor.getDefaultCursor());
			m_base.getGuiHelper().showUserNameEmptyWarning();
			return false;
		}
		else if (!valid)
		{
			m_namePage.getGuiPanel().getRootPane().setCursor(Cursor.getDefaultCursor());
			m_base.getGuiHelper().showUserNameWarning();
			return false;
		}
		else if(userGroupExists(m_node.getDatabaseContext())){
			m_namePage.getGuiPanel().getRootPane().setCursor(Cursor.getDefaultCursor());
			m_base.getGuiHelper().showUserGroupWarning();
		}
		boolean proceed =!userGroupExists(m_node.getDatabaseContext()) && !nameEmpty && valid;
		return proceed;
	}
	
	@Override
	public boolean canFinish(IPage arg0) {
		// Finish is always enabled; all validation happens in handleFinish.
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * <p>This implementation creates the new user group.
	 * If the group is not created, this method returns FALSE.</p>
	 * 
	 * @return TRUE if the user group has been created
	 */
	@Override
	public boolean handleFinish() {
		// A duplicate name stops here, so the same warning from checkNameAndPassword is not shown
		// a second time.
		if(userGroupExists(m_node.getDatabaseContext())){
			m_base.getGuiHelper().showUserGroupWarning();
			return false;
		}
		if (checkNameAndPassword()) {
			m_userGroup = getConfig().getUserManagement().createUserGroup(getSelectedNode().getDatabaseContext(), m_namePage.getUserGroupName(), m_associationPage.getAssignedUsers(), m_functionPrivilegesPage.getSelectedFunctionPrivileges());
		}
		// The field stays null when validation fails or createUserGroup returns null.
		return m_userGroup!= null;
	}
	
	/**
	 * Returns TRUE if a user group with the entered name already exists in the calling database.
	 */
	private boolean userGroupExists(IDatabaseContext dbCtx){
		try{
			// A lookup failure is only logged and counts as "no such group", so the name check
			// then passes.
			return m_base.getNewUserGroup().getUserAccessHandler().getUserGroupByName(dbCtx, m_namePage.getUserGroupName()) != null;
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
	 * @return the node
	 */
	protected INodeId getSelectedNode()
	{
		return m_node;
	}
	
	/**
	 * Gets the new user group wizard pages. Implement this method in the descendant to get
	 * custom pages.
	 */
	protected abstract IPage[] getNewUserGroupWizardPages(INodeId selectedNode);
	
	/**
	 * Gets the current user group.
	 * @return the user group
	 */
	protected IUserGroup getCreatedUserGroup()
	{
		return m_userGroup;
	}
	/**
	 * Returns the function rights that are selected on the function rights page in the new-user-group wizard.
	 *
	 */
	protected String []getFunctionRights()
	{	
		List<String> functionRightsList=new ArrayList<String>();
		IFunctionPrivilegeInfo[] selectedFunctionPrivileges =  m_functionPrivilegesPage.getSelectedFunctionPrivileges();
		for(IFunctionPrivilegeInfo fnPrivInfo :selectedFunctionPrivileges)
			functionRightsList.add(fnPrivInfo.getName());
		// An empty selection yields an empty array.
		return functionRightsList.toArray(new String[] {});
	}
	
	/**
	 * Returns the names of the users assigned to the group in the new-user-group wizard.
	 *
	 */
	protected String []getUsers()
	{	
		List<String> assignedUserList=new ArrayList<String>();
		IUser[] assignedUsers =  m_associationPage.getAssignedUsers();
		for(IUser user :assignedUsers)
			assignedUserList.add(user.getName());
		return assignedUserList.toArray(new String[] {});
	}
	
}
