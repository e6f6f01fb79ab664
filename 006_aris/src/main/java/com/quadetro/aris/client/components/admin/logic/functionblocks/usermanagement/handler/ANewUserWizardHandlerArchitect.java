package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui.ANewUserSummaryPageArchitect;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserMethodFiltersPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserPrefixesPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;
import java.util.List;

/**
 * This wizard handler is responsible for creation of the new user.
 */
public class ANewUserWizardHandlerArchitect extends ANewUserWizardHandlerBase {

	/**
	 * The filters page.
	 */
	private AUserMethodFiltersPage m_filtersPage;
	
	/**
	 * The prefixes page.
	 */
	private AUserPrefixesPage m_prefixesPage;

	/**
	 * Constructor.
	 * 
	 * @param name
	 * @param dialogCaption
	 * @param helpTopic
	 * @param selectedNode
	 * @param config
	 */
	public ANewUserWizardHandlerArchitect(String name, String dialogCaption,
			String helpTopic, INodeId selectedNode, AAdminConfigurationBase config) {
		super(name, dialogCaption, helpTopic, selectedNode, config);
	}

	/**
	 * {@inheritDoc}
	 *
     * <p>This implementation first calls the implementation of the superclass, and then saves the method filter and
     * prefix data.</p>
     * 
     * <p>If no user has been created, this method returns FALSE.</p> 
	 */
	@Override
	public boolean handleFinish() {
		// The base result is ignored; whether a user was created is decided by getCreatedUser
		// below.
		super.handleFinish();
		IUser user = getCreatedUser();
		if(user==null)
			return false;
		// Prefixes and method filters are stored in a second call, once the user exists.
		getConfig().getUserManagement().updateUserExtended(user, m_prefixesPage.getSelectedPrefixes(), m_filtersPage.getSelectedMethodFilters());
		return true;
	}

	@Override
	public boolean canGotoNextPage(IPage page) {
		if (!super.canGotoNextPage(page)) {
			return false;
		}
		IPage nextPage = getNextPage(page);
		// The system-user flag and the current group assignments are passed on each time the
		// filters page comes next. This branch is checked before the summary branch, so it wins if
		// the filters page is ever the last one.
		if (nextPage instanceof AUserMethodFiltersPage) {
			((AUserMethodFiltersPage) nextPage).setSystemUser(m_namePage.isSystemUser());
			((AUserMethodFiltersPage) nextPage).setUserGroupAssignments(m_associationPage.getAssignedUserGroups());
		}
		else if (isLastPage(nextPage)) {
			if (nextPage instanceof ANewUserSummaryPageArchitect) {
				((ANewUserSummaryPageArchitect) nextPage).setFilters(getFilters());
				((ANewUserSummaryPageArchitect) nextPage).setPrefix(getPrefix());
			}
		}
		return true;
	}

	@Override
	protected void setGroupAssignments() {
		// This replaces the base version without calling it, so the privileges page is updated
		// here too. The base canGotoNextPage calls it when leaving the association page.
		IUserGroup[] assignedGroups = m_associationPage.getAssignedUserGroups();
		m_functionPrivilegesPage.setUserGroupAssignments(assignedGroups);
		m_filtersPage.setUserGroupAssignments(assignedGroups);
		m_prefixesPage.setUserGroupAssignments(assignedGroups);		
	}
	
	/**
	 * {@inheritDoc}
     * 
     * <p>This implementation creates the following pages:</p>
     * 
     *  <ul>
     *   <li>the user name page,</li>
     *   <li>the user groups association page,</li>
     *   <li>the username prefixes page,</li>
     *   <li>the function privileges page,</li>
     *   <li>the method filters page,</li>
     *   <li>the last page displaying the summary.</li>
     *  </ul>
     *  
     *  @return an array with the wizard pages
	 */
	@Override
	protected IPage[] getNewUserWizardPages(INodeId selectedNode) {		
		 // This runs from the base constructor, after the name, association, privileges and
		 // summary pages exist. The two fields here have no initializers, so the values assigned
		 // now are kept.
		 m_prefixesPage=getConfig().getUserManagement().getUserPrefixesPage(selectedNode,"HID_USER_WIZZ_IDENTIFIER_PAGE.HLP");	
		 m_filtersPage = getConfig().getUserManagement().getNewUserMethodFiltersPage(selectedNode.getDatabaseContext());
		// The summary page has to stay last for the isLastPage checks in canGotoNextPage.
		return new IPage[] { m_namePage, m_associationPage, m_prefixesPage, m_functionPrivilegesPage, m_filtersPage, m_summaryPage };
	}
	
	/**
	 * Returns the names of the filters that are selected on the method filters page in the new-user wizard.
	 *
	 */
	private String []getFilters()
	{	
		List<String> filterList=new ArrayList<String>();
		IMethodFilterInfo[] selectedMethodFilters = m_filtersPage.getSelectedMethodFilters();
		for(IMethodFilterInfo filterInfo :selectedMethodFilters)
			filterList.add(filterInfo.getName());		 	
		return filterList.toArray(new String[] {});
	}
	
	/**
	 * Returns the name of the first prefix that is selected on the prefixes page in the new-user wizard,
	 * or an empty string if none is selected.
	 */
	private String getPrefix()
	{
		IPrefix[] selectedPrefixes = m_prefixesPage.getSelectedPrefixes();
		if(selectedPrefixes==null || selectedPrefixes.length==0)
			return "";			
		return selectedPrefixes[0].getName(); 		
	}	
}
