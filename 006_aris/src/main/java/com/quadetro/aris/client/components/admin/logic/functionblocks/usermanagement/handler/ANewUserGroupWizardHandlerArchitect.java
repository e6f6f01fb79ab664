package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.handler;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.pages.ANewUserGroupSummaryPageArchitect;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupMethodFiltersPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupPrefixesPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;
import java.util.List;

/**
 * This wizard handler is responsible for creation of the new user group.
 */
public class ANewUserGroupWizardHandlerArchitect extends ANewUserGroupWizardHandlerBase {

	/**
	 * The filters page.
	 */
	private AGroupMethodFiltersPage m_filtersPage;
	
	/**
	 * The prefixes page.
	 */
	private AGroupPrefixesPage m_prefixesPage;

	/**
	 * Constructor.
	 * 
	 * @param name
	 * @param dialogCaption
	 * @param helpTopic
	 * @param selectedNode
	 * @param config
	 */
	public ANewUserGroupWizardHandlerArchitect(String name,
			String dialogCaption, String helpTopic, INodeId selectedNode,
			AAdminConfigurationBase config) {
		super(name, dialogCaption, helpTopic, selectedNode, config);
	}

    /**
     * {@inheritDoc}
     * 
     * <p>This implementation creates the following pages:</p>
     * 
     *  <ul>
     *   <li>the user group name page,</li>
     *   <li>the users association page,</li>
     *   <li>the prefixes page,</li>
     *   <li>the function privileges page,</li>
     *   <li>the method filters page,</li>
     *   <li>the last page displaying the summary.</li>
     *  </ul>
     *  
     *  @return an array with the wizard pages
     */
	@Override
	protected IPage[] getNewUserGroupWizardPages(INodeId selectedNode) {
		 // This runs from the base constructor before this class's constructor body, once the
		 // name, association and summary pages already exist. The two fields declared here have no
		 // initializers, so the values assigned now are kept; adding an initializer would reset
		 // them to null afterwards.
		 m_functionPrivilegesPage=getConfig().getUserManagement().getGroupFunctionPrivilegesPage(selectedNode,"HID_USERGROUP_WIZZ_FUNCTION_PRIVILEGES_PAGE.HLP");
		 m_filtersPage = getConfig().getUserManagement().getNewGroupMethodFiltersPage(selectedNode.getDatabaseContext());
		 m_prefixesPage= getConfig().getUserManagement().getNewGroupPrefixesPage(selectedNode);
		// The summary page has to stay last, because canGotoNextPage fills it only when isLastPage
		// is true for the next page.
		return new IPage[] { m_namePage, m_associationPage, m_prefixesPage, m_functionPrivilegesPage, m_filtersPage, m_summaryPage };
	}
	
	/**
	 * {@inheritDoc}
	 *
     * <p>This implementation first calls the implementation of the superclass, and then saves the method filter and
     * prefix data.</p>
     * 
     * <p>If no user group has been created, this method returns FALSE.</p> 
	 */
	@Override
	public boolean handleFinish() {
		// The base result is ignored; whether a group was created is decided by
		// getCreatedUserGroup below.
		super.handleFinish();
		IUserGroup group=getCreatedUserGroup();
		if(group==null)
			return false;
		// Prefixes and method filters are stored in a second call, once the group exists.
		getConfig().getUserManagement().updateUserGroupExtended(group, m_prefixesPage.getSelectedPrefixes(), m_filtersPage.getSelectedMethodFilters());
		return true;
	}
	
	@Override
	public boolean canGotoNextPage(IPage arg0) {
		
		// The base check runs first, so a failed name check on the first page stops here before
		// anything else is set.
		if(!super.canGotoNextPage(arg0))
			return false;
		IPage nextPage = getNextPage(arg0);
		if(isLastPage(nextPage))
		{
			// Only the architect summary page gets filters and prefix; the base summary data is
			// already set by the superclass.
			if(nextPage instanceof ANewUserGroupSummaryPageArchitect)
			{
				((ANewUserGroupSummaryPageArchitect)nextPage).setFilters(getFilters());
				((ANewUserGroupSummaryPageArchitect)nextPage).setPrefix(getPrefix());
			}
		}
		return true;
	}

	/**
	 * Returns the names of the filters that are selected on the method filters page in the new-group wizard.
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
	 * Returns the name of the first prefix that is selected on the prefixes page in the new-group wizard,
	 * or an empty string if none is selected.
	 */
	private String getPrefix()
	{
		IPrefix[] selectedPrefixes = m_prefixesPage.getSelectedPrefixes();
		// Only the first selected prefix is shown on the summary, even when several are selected.
		if(selectedPrefixes == null || selectedPrefixes.length==0)
			return "";		
		return selectedPrefixes[0].getName(); 
	}
}
