/*
 * Shows all prefixes of a database as rows of the page model, flagging the database default
 * prefix, the user's own prefixes and the prefixes its groups provide. The constructor fills the
 * model, applies the group marks and builds the panel. Group changes from other pages are recorded
 * by groupsAssignmentChanged and applied on the next activate.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserIdentifierPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class AUserPrefixesPage extends AUserPage {
    private String m_helpId;
    private IUserGroup[] m_changedGroups;

    public AUserPrefixesPage(AUserManagement userManagement, IDatabaseContext databaseContext, IPrefix[] allPrefixes, IPrefix[] assignedPrefixes, IUserGroup[] assignedUserGroups, IPrefix[] assignedGroupsPrefixes, String helpId) {
        super("ID_ADMIN_USER_PROPERTIES_IDENTIFIER_PAGE.DBT", userManagement, databaseContext);
        this.m_helpId = helpId;
        HashSet<IPrefix> assigned = new HashSet<IPrefix>(Arrays.asList(assignedPrefixes));
        HashSet<IPrefix> groupAssigned = new HashSet<IPrefix>(Arrays.asList(assignedGroupsPrefixes));
        IPrefix dbDefaultPrefix = null;
        // If the lookup throws, the stack trace is logged and dbDefaultPrefix stays null, so no
        // row gets the default flag.
        try {
            dbDefaultPrefix = userManagement.getDatabaseDefaultPrefix(databaseContext);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }
        ArrayList<APrefixInfo> prefixes = new ArrayList<APrefixInfo>();
        for (IPrefix groupPrefix : allPrefixes) {
            // A database holds its default prefix from its creation on; equals takes no null.
            prefixes.add(new APrefixInfo(groupPrefix.equals(dbDefaultPrefix), false, assigned.contains(groupPrefix), groupPrefix.getName(), groupPrefix, groupAssigned.contains(groupPrefix)));
        }
        this.m_model.setPrefixes(prefixes);
        // Must follow setPrefixes, since the group marks are written onto the model's rows.
        this.setUserGroupAssignments(assignedUserGroups);
        this.m_Panel = new AUserIdentifierPanel(this.m_userManagement.getBundle(), this.m_model, databaseContext);
    }

    public void setUserGroupAssignments(IUserGroup[] assignedUserGroups) {
        // Unlike the method filter page, an empty group array is still passed to user management,
        // and the resulting prefixes replace every row's group mark.
        IPrefix[] assignedPrefixes = this.m_userManagement.getPrefixesFromUserGroups(assignedUserGroups);
        this.setGroupAssignments(assignedPrefixes);
    }

    public IPrefix[] getSelectedPrefixes() {
        ArrayList assignedPrefixes = this.getSelectedObjects(this.m_model.getPrefixes());
        return (IPrefix[]) assignedPrefixes.toArray(new IPrefix[assignedPrefixes.size()]);
    }

    @Override
    public String getHelpId() {
        return this.m_userManagement.getBundle().getString(this.m_helpId);
    }

    public void groupsAssignmentChanged(IUserGroup[] currentGroups) {
        // Stores the groups without touching the rows; activate applies them later.
        this.m_changedGroups = currentGroups;
    }

    @Override
    public void activate() {
        // The stored change is applied once and then reset to null, so a later activate does
        // nothing until another change is recorded.
        if (this.m_changedGroups != null) {
            this.setUserGroupAssignments(this.m_changedGroups);
            this.m_changedGroups = null;
        }
    }
}
