/*
 * Wraps an access-privileges panel as a dialog page: apply() saves the panel and reports failures
 * in an error dialog, and group-association changes are passed on to the panel only when the set
 * of groups differs from the last one passed on.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui.AAccessPrivilegesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.IUserAssociationListener;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserGroupsAssociationPage;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AAccessPrivilegesPage extends ADefaultPropertyAndOptionPage
    implements IUserAssociationListener
{
    AAccessPrivilegesPanel m_accPanel;

    IResourceBundle m_bundle;
    
    String m_helpId;

    /**
     * Last group list passed to the panel; it stays null until the first notification, so the
     * first call always passes its list on.
     */
    List m_userGroups;

    /**
     * Constructor 
     */
    public AAccessPrivilegesPage (AAccessPrivilegesPanel accPanel, String cap, IResourceBundle bundle, String helpId)
    {
        super(cap, accPanel);

        m_accPanel = accPanel;
        m_bundle = bundle;
        m_helpId = helpId;
    }

    /**
     * Notify the custom property pages to apply all modifications made so 
     * far by the user to the model! 
     */
    public boolean apply() {
        try
        {
            m_accPanel.save();
            return true;
        }
        catch(Exception ex)
        {
            AExceptionDialog.showErrorDialog(null, null,
                                             m_bundle.getString("ID_ADMIN_ACCPRIVS_MISCERROR.ERR"),
                                             ex);
            // Reaching here means the error dialog has already been shown, and false tells the
            // dialog that applying failed.
            return false;
        }
    }
    
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.NORM;
    }

    /**
       Get the window id for help online.
       @return String
    */
    public String getHelpId()
    {
        // m_helpId is a bundle key and is looked up again on each call.
        return m_bundle.getString(m_helpId);
    }

    /**
     * @see com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.IUserAssociationListener#userAssocChanged(AUserGroupsAssociationPage, java.util.List)
     */
    public void userAssocChanged(AUserGroupsAssociationPage page, List userGroups)
    {
        // Order is ignored: [A, B] after [B, A] returns early, while a null list on either side
        // skips the comparison and is stored and passed on.
        if (m_userGroups != null && userGroups != null && 
                m_userGroups.size() == userGroups.size()) {
            
            Set set1 = new HashSet(m_userGroups);
            Set set2 = new HashSet(userGroups);
            
            // the elements of both sets are equal, but the order isn't necessarily
            if (set1.containsAll(set2) && set2.containsAll(set1)) {
                return;
            }
        }
        // The list is stored before the panel is notified, so the next call compares against it.
        m_userGroups = userGroups;

        // notify
        m_accPanel.userAssocChanged(page, userGroups);
    }
    
    public void activate()
    {
        super.activate();
    }
}
