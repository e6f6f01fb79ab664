/*
 * Shows all method filters as rows of the page model, marks which ones the user has, and marks
 * which ones the user inherits through its user groups. The constructor sets up the selection,
 * sorts the rows, applies the group marks and builds the panel. Later group changes reach this
 * page through groupsAssignmentChanged, but they are applied only by activate. The getters read
 * the selected rows and the group-marked rows back out of the same model.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AGroupMethodFilterPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class AUserMethodFiltersPage extends AUserPage {
    private IMethodFilterInfo[] m_allFilters;
    private String m_helpId;
    private IUserGroup[] m_changedGroups;

    public AUserMethodFiltersPage(AUserManagement userManagement, IDatabaseContext databaseContext, IMethodFilterInfo[] allFilters, IMethodFilterInfo[] assignedFilters, IUserGroup[] assignedUserGroups, boolean assignmentEnabled, String helpId) {
        super("ID_ADMIN_USER_PROPERTIES_METHODFILTER_PAGE.DBT", userManagement, databaseContext);
        this.m_userManagement = userManagement;
        this.m_allFilters = allFilters;
        this.m_db = databaseContext;
        this.m_helpId = helpId;
        HashSet<IMethodFilterInfo> assigned = new HashSet<IMethodFilterInfo>(Arrays.asList(assignedFilters));
        ArrayList<APrefixInfo> prefixes = new ArrayList<APrefixInfo>();
        for (IMethodFilterInfo group : this.m_allFilters) {
            // Because && binds tighter than ||, a filter is selected if it is explicitly assigned,
            // or if it is the database default, the user has no own filters and no assigned group
            // supplies any. For example, with no assigned filters and groups yielding zero
            // filters, the default filter row starts selected; if one group yields a filter, it
            // does not.
            prefixes.add(new APrefixInfo(false, false, assigned.contains(group) || group.isDefaultFilter() && assigned.isEmpty() && !this.hasInheritedFilters(assignedUserGroups), group.getName(), group, assignmentEnabled));
        }
        // Sorting relies on APrefixInfo's natural ordering and happens before the model is set, so
        // the panel sees the rows already in order.
        Collections.sort(prefixes);
        this.m_model.setPrefixes(prefixes);
        // Group marks are applied after setPrefixes because setGroupAssignments walks the model's
        // current rows.
        this.setUserGroupAssignments(assignedUserGroups);
        this.m_Panel = new AGroupMethodFilterPanel(this.m_userManagement.getBundle(), this.m_model, databaseContext);
    }

    private boolean hasInheritedFilters(IUserGroup[] assignedUserGroups) {
        return this.m_userManagement.getFiltersFromUserGroups(assignedUserGroups).length > 0;
    }

    public void setUserGroupAssignments(IUserGroup[] assignedUserGroups) {
        // With no groups the existing group marks are cleared.
        if (assignedUserGroups.length == 0) {
            this.setGroupAssignments(new IMethodFilterInfo[0]);
            return;
        }
        // The filters that the groups supply replace all previous group marks. A row keeps its
        // mark only if its filter is in this array.
        IMethodFilterInfo[] assignedFilters = this.m_userManagement.getFiltersFromUserGroups(assignedUserGroups);
        this.setGroupAssignments(assignedFilters);
    }

    public IMethodFilterInfo[] getSelectedMethodFilters() {
        ArrayList assignedFilters = this.getSelectedObjects(this.m_model.getPrefixes());
        return (IMethodFilterInfo[]) assignedFilters.toArray(new IMethodFilterInfo[assignedFilters.size()]);
    }

    /**
     * Returns the stored objects of the rows that getGroupObjects picks, meaning the filters
     * currently marked as group-supplied.
     */
    public IMethodFilterInfo[] getGroupMethodFilters() {
        ArrayList groupFilters = this.getGroupObjects(this.m_model.getPrefixes());
        return (IMethodFilterInfo[]) groupFilters.toArray(new IMethodFilterInfo[groupFilters.size()]);
    }

    public IMethodFilterInfo getDbDefaultMethodFilter() {
        // Returns the first filter flagged as default, in m_allFilters order, or null if none is
        // flagged.
        for (IMethodFilterInfo filter : this.m_allFilters) {
            if (!filter.isDefaultFilter()) continue;
            return filter;
        }
        return null;
    }

    @Override
    public String getHelpId() {
        return this.m_userManagement.getBundle().getString(this.m_helpId);
    }

    public void groupsAssignmentChanged(IUserGroup[] currentGroups) {
        // Only records the new groups; the rows are left untouched until activate runs.
        this.m_changedGroups = currentGroups;
    }

    @Override
    public void activate() {
        // Pending group changes are applied once and then cleared, so re-activating the page
        // without a new change does no further lookup.
        if (this.m_changedGroups != null) {
            this.setUserGroupAssignments(this.m_changedGroups);
            this.m_changedGroups = null;
        }
    }
}
