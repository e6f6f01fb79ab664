/*
 * Lists every user group as a row in the page's shared prefix model, flagging each row by whether
 * it was preselected and whether it is already assigned, then reads the chosen groups back out of
 * that model. The constructor fills m_model, and initializePage later builds the panel on top of
 * that same model. dataChanged and resetDataChanged cast m_Panel to
 * AUserGroupUserAssociationPanel, so they depend on initializePage having run first.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.AUserGroupUserAssociationPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class AUserGroupsAssociationPage extends AUserPage {
    IUserGroup[] m_allGroups;
    IUserGroup[] m_preSelectedGroups;
    private String m_helpId;

    public AUserGroupsAssociationPage(AUserManagement userManagement, IDatabaseContext databaseContext, IUserGroup[] allGroups, IUserGroup[] preSelectedGroups, IUserGroup[] assignedGroups, String helpId) {
        super("ID_ADMIN_USER_PROPERTIES_ASSOCIATION_PAGE.DBT", userManagement, databaseContext);
        this.m_allGroups = allGroups;
        this.m_preSelectedGroups = preSelectedGroups;
        this.m_helpId = helpId;
        // Both lookups use HashSet, so a group counts as preselected or assigned by IUserGroup
        // equals and hashCode, not by array position.
        HashSet<IUserGroup> preSelected = new HashSet<IUserGroup>(Arrays.asList(this.m_preSelectedGroups));
        HashSet<IUserGroup> assigned = new HashSet<IUserGroup>(Arrays.asList(assignedGroups));
        ArrayList<APrefixInfo> prefixes = new ArrayList<APrefixInfo>();
        for (IUserGroup group : this.m_allGroups) {
            // The third argument is membership in the preselected set and the last is membership
            // in the assigned set. For example, a group found only in assignedGroups gets false as
            // the third argument and true as the last.
            APrefixInfo prefix = new APrefixInfo(false, false, preSelected.contains(group), group.getName(), group, assigned.contains(group));
            // The collation key is copied from the group so that rows can later be ordered by it.
            prefix.setCollationKey(group.getCollationKey());
            prefixes.add(prefix);
        }
        this.m_model.setPrefixes(prefixes);
    }

    @Override
    public void initializePage() {
        IResourceBundle bundle = this.m_userManagement.getBundle();
        // The two header strings are the resource texts for the user-group association column and
        // the individual column, in that order.
        String[] header = new String[]{bundle.getString("ID_ADMIN_PREFIX_USERGROUP_ASSOCIATION.TBT"), bundle.getString("ID_ADMIN_PREFIX_INDIVIDUAL.TBT")};
        this.m_Panel = new AUserGroupUserAssociationPanel(bundle, this.m_model, header, this.m_db);
    }

    public String getPageId() {
        return "UserGroupsAssociation";
    }

    /**
     * Collects whatever getSelectedObjects picks from the model's rows and copies it into a typed
     * array, which is empty when nothing is selected.
     */
    public IUserGroup[] getAssignedUserGroups() {
        ArrayList assignedGroups = this.getSelectedObjects(this.m_model.getPrefixes());
        return (IUserGroup[]) assignedGroups.toArray(new IUserGroup[assignedGroups.size()]);
    }

    @Override
    public String getHelpId() {
        // m_helpId is a key into the resource bundle, so the string returned is the bundle text,
        // not the key itself.
        return this.m_userManagement.getBundle().getString(this.m_helpId);
    }

    public boolean dataChanged() {
        return ((AUserGroupUserAssociationPanel)this.m_Panel).dataChanged();
    }

    public void resetDataChanged() {
        ((AUserGroupUserAssociationPanel)this.m_Panel).resetDataChanged();
    }
}
