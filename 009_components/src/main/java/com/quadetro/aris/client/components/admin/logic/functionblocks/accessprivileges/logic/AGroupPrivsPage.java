/*
 * A property page that hosts an AGroupPrivsPanel. initializePage loads the panel, and apply saves
 * it. A failure in either step is shown in an error dialog with the same message.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui.AGroupPrivsPanel;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

public class AGroupPrivsPage extends ADefaultPropertyAndOptionPage 
{
    AGroupPrivsPanel        m_panel;
    IResourceBundle         m_bundle;


    public AGroupPrivsPage(AGroupPrivsPanel panel, IResourceBundle bundle, String pageId)
    {
        super(pageId);
        m_panel = panel;
        m_bundle = bundle;
    }


    public String getHelpId()
    {
        return m_bundle.getString("HID_ADMIN_GROUP_ACCESS_RIGHTS_PAGE.HLP");
    }


    /**
     * Returns the class name, not the pageId given to the constructor.
     */
    public String getPageId()
    {
        return this.getClass().getName();
    }


    public APanel getGuiPanel()
    {
        return m_panel;
    }


    /**
     * Any exception from the panel's save is shown to the user and reported as false, so apply
     * only returns true after a save that did not throw.
     */
    public boolean apply()
    {
        try
        {
            m_panel.save();
            return true;
        }
        catch (Exception e)
        {
            AExceptionDialog.showErrorDialog(null, null, m_bundle.getString("ID_ADMIN_GROUPPRIVS_MISCERROR.ERR"), e);
            return false;
        }
    }

    
    /**
     * An AAdminException during panel initialisation is shown in an error dialog; the page still opens
     * with whatever the panel already holds.
     */
    public void initializePage()
    {
        try
        {
            m_panel.init();
        }
        catch (AAdminException e)
        {
            AExceptionDialog.showErrorDialog(null, null, m_bundle.getString("ID_ADMIN_GROUPPRIVS_MISCERROR.ERR"), e);
        }
    }
}
