/*
 * Runs the new-user-group wizard with extra prefix and method filter pages added to the pages the
 * base handler supplies. The base creates the group on finish, and this handler then attaches the
 * chosen prefixes and filters to it. On the step into the summary page, it also hands over the
 * names of the selected filters and prefix.
 */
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

public class ANewUserGroupWizardHandlerArchitect extends ANewUserGroupWizardHandlerBase {
    /**
     * These fields have no initializer, so the values set during the base constructor's call to
     * getNewUserGroupWizardPages survive. Giving them an initializer would reset them to null
     * after that call.
     */
    private AGroupMethodFiltersPage m_filtersPage;
    private AGroupPrefixesPage m_prefixesPage;

    public ANewUserGroupWizardHandlerArchitect(String label, String defaultTitle, String description, INodeId id, AAdminConfigurationBase base) {
        super(label, defaultTitle, description, id, base);
    }

    @Override
    protected IPage[] getNewUserGroupWizardPages(INodeId id) {
        this.m_functionPrivilegesPage = this.getConfig().getUserManagement().getGroupFunctionPrivilegesPage(id, "HID_USERGROUP_WIZZ_FUNCTION_PRIVILEGES_PAGE.HLP");
        this.m_filtersPage = this.getConfig().getUserManagement().getNewGroupMethodFiltersPage(id.getDatabaseContext());
        this.m_prefixesPage = this.getConfig().getUserManagement().getNewGroupPrefixesPage(id);
        return new IPage[]{this.m_namePage, this.m_associationPage, this.m_prefixesPage, this.m_functionPrivilegesPage, this.m_filtersPage, this.m_summaryPage};
    }

    @Override
    public boolean handleFinish() {
        // The base either creates the group or leaves getCreatedUserGroup null. Its boolean result
        // is not used here, because the null check below covers the failure.
        super.handleFinish();
        IUserGroup userGroup = this.getCreatedUserGroup();
        if (userGroup == null) {
            return false;
        }
        // Prefixes and filters are sent in a second update after creation, because the base
        // creation call only takes the name, users and function privileges.
        this.getConfig().getUserManagement().updateUserGroupExtended(userGroup, this.m_prefixesPage.getSelectedPrefixes(), this.m_filtersPage.getSelectedMethodFilters());
        return true;
    }

    @Override
    public boolean canGotoNextPage(IPage currentPage) {
        // The base check runs first, so name validation on the first page and the base summary
        // data take effect before filters and prefix are added here.
        if (!super.canGotoNextPage(currentPage)) {
            return false;
        }
        IPage nextPage = this.getNextPage(currentPage);
        if (this.isLastPage(nextPage) && nextPage instanceof ANewUserGroupSummaryPageArchitect) {
            ((ANewUserGroupSummaryPageArchitect)nextPage).setFilters(this.getFilters());
            ((ANewUserGroupSummaryPageArchitect)nextPage).setPrefix(this.getPrefix());
        }
        return true;
    }

    private String[] getFilters() {
        // The names follow the order of the selected filters. An empty selection gives an empty
        // array.
        IMethodFilterInfo[] selectedFilters = this.m_filtersPage.getSelectedMethodFilters();
        String[] filters = new String[selectedFilters.length];
        for (int i = 0; i < selectedFilters.length; ++i) {
            filters[i] = selectedFilters[i].getName();
        }
        return filters;
    }

    private String getPrefix() {
        IPrefix[] selectedPrefixes = this.m_prefixesPage.getSelectedPrefixes();
        // Only the first selected prefix is shown; the result is an empty string when none is
        // selected.
        return selectedPrefixes == null || selectedPrefixes.length == 0 ? "" : selectedPrefixes[0].getName();
    }
}
