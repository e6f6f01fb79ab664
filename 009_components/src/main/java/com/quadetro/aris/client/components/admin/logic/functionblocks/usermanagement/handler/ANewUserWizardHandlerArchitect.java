/*
 * Extends the new-user wizard with a prefixes page after group association and a method filters
 * page after function privileges, building the six-page order while the base constructor runs.
 * Group changes are pushed to both extra pages, and the filters and summary pages are primed as
 * the user advances. After the base creates the user on finish, the selected prefixes and filters
 * are applied in a second update call.
 */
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

public class ANewUserWizardHandlerArchitect extends ANewUserWizardHandlerBase {
	/**
	 * Both page fields are set by getNewUserWizardPages while the base constructor runs; they
	 * carry no initializer, which would otherwise reset them to null once that constructor
	 * returns.
	 */
	private AUserMethodFiltersPage m_filtersPage;
	private AUserPrefixesPage m_prefixesPage;

	public ANewUserWizardHandlerArchitect(String titleKey,
			String anchorTitle, String helpId, INodeId selectedNode,
			AAdminConfigurationBase base) {
		super(titleKey, anchorTitle, helpId, selectedNode, base);
	}
		
	//user is created on finish
	@Override
    public boolean handleFinish() {
		// The base returns whether its created user is non-null, so testing getCreatedUser below
		// gives the same outcome.
		super.handleFinish();
		
		IUser user = getCreatedUser();
		if (user == null)
			return false;
		
    	// Prefixes and filters go in a separate update because the base creation call takes only
    	// name, password, groups and privileges.
    	getConfig().getUserManagement().updateUserExtended(user, m_prefixesPage.getSelectedPrefixes(), m_filtersPage.getSelectedMethodFilters());
        return true;
    }
	
	@Override
    public boolean canGotoNextPage(IPage page) {
		// A false base result, such as a failed name check, stops the move before any page below
		// is primed.
		if (!super.canGotoNextPage(page))
			return false;
		
		IPage nextPage = getNextPage(page);
		// The filters page gets the system-user flag before it shows; the last page gets filter
		// names and the first prefix after the base has already filled and reloaded it.
		if (nextPage instanceof AUserMethodFiltersPage)
			((AUserMethodFiltersPage) nextPage)
					.setSystemUser(m_namePage.isSystemUser());
		else if (isLastPage(nextPage))
			if (nextPage instanceof ANewUserSummaryPageArchitect) {
				((ANewUserSummaryPageArchitect) nextPage).setFilters(getFilters());
				((ANewUserSummaryPageArchitect) nextPage).setPrefix(getPrefix());
			}
			
		return true;
	}

	@Override
	protected void setGroupAssignments() {
        // Replaces rather than extends the base step, so it repeats the privileges assignment and
        // also feeds the same groups to the filters and prefixes pages.
        IUserGroup[] assignedUserGroups = m_associationPage.getAssignedUserGroups();
        m_functionPrivilegesPage.setUserGroupAssignments(assignedUserGroups);
        m_filtersPage.setUserGroupAssignments(assignedUserGroups);
        m_prefixesPage.setUserGroupAssignments(assignedUserGroups);
	}
	
	@Override
	protected IPage[] getNewUserWizardPages(INodeId selectedNode) {
		m_prefixesPage = getConfig().getUserManagement().getUserPrefixesPage(selectedNode, "HID_USER_WIZZ_IDENTIFIER_PAGE.HLP");
		m_filtersPage = getConfig().getUserManagement().getNewUserMethodFiltersPage(selectedNode.getDatabaseContext());
		
		// The summary must stay last, because canGotoNextPage primes it only when it is the last
		// page.
		return new IPage[] {m_namePage, m_associationPage, m_prefixesPage, 
				m_functionPrivilegesPage, m_filtersPage, m_summaryPage};
	}

	private String[] getFilters() {
		IMethodFilterInfo[] filterInfos = m_filtersPage.getSelectedMethodFilters();
		// Names keep the page's selection order, so two selected filters give a two-entry array.
		String[] filters = new String[filterInfos.length];
		for(int i = 0; i < filterInfos.length; i++)
			filters[i] = filterInfos[i].getName();
		return filters;
	}

	private String getPrefix() {
		//only the first selected prefix is used
		IPrefix[] prefixes = m_prefixesPage.getSelectedPrefixes();
		// No selection yields the empty string rather than null.
		if(prefixes == null || prefixes.length == 0)
			return "";
		return prefixes[0].getName();
	}
}
