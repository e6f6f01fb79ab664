/*
 * Base for the user property pages. It adds two operations that rewrite flags on every row of the
 * inherited page model.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixInfo;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AUserManagement;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.Arrays;
import java.util.HashSet;

public class AUserPage extends AManagementBasePage {
    public AUserPage(String id, AUserManagement userManagement, IDatabaseContext databaseContext) {
        super(id, userManagement, databaseContext);
    }

    /**
     * Sets the group flag on every row, true exactly when the row's stored object is in
     * assignedObjects. Rows that are not in the array are cleared, so each call replaces the
     * previous marks rather than adding to them.
     */
    protected void setGroupAssignments(Object[] assignedObjects) {
        HashSet<Object> assignedObjectsSet = new HashSet<Object>(Arrays.asList(assignedObjects));
        for (APrefixInfo prefix : this.m_model.getPrefixes()) {
            prefix.setGroup(assignedObjectsSet.contains(prefix.getStoredObject()));
        }
    }

    public void setSystemUser(boolean isSystemUser) {
        // Sets the same system-user flag on every row, including rows added by any subclass.
        for (APrefixInfo prefix : this.m_model.getPrefixes()) {
            prefix.setSystemUser(isSystemUser);
        }
    }
}
