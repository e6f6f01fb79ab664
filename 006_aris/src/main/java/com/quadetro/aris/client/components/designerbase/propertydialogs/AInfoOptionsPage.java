/*
 * Shows a fixed information text and holds no editable state: preview and reset report false, the
 * data is never reported as changed by the user, and reload does nothing. Unlike the other pages,
 * the panel is built in the constructor, so it is ready as soon as the page exists.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AInfoOptionsPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

public class AInfoOptionsPage extends ADefaultPropertyAndOptionPage implements IDesignerGlobalOptionsPage
{
    ALabelPanel m_thePanel;
    private final IResourceBundle m_bundle;
    
    public AInfoOptionsPage(IResourceBundle bundle, String infoText)
    {
        // Built here instead of in an initialize step, so getGuiPanel never returns null.
        m_thePanel = new AInfoOptionsPanel(bundle, infoText);
        m_bundle = bundle;
    }

    public String getHelpId()
    {
        return m_bundle.getString("HID_INFO_OPTIONS.HLP");
    }
    
    public APanel getGuiPanel()
    {
        return m_thePanel;
    }

    /**
     * Nothing on this page can be previewed or reset, so these all answer false.
     */
    public boolean canDoPreview()
    {
        return false;
    }

    public boolean isDataChangedByUser()
    {
        return false;
    }

    public boolean preview()
    {
        return false;
    }

    public boolean reset()
    {
        return false;
    }

    public void reload()
    {
    }
    
    public ADialogPageSize getPreferredSize()
    {
    	return ADialogPageSize.SMALLEST;
    }
    
    public String getPageId()
    {
        return "InfoOptionsPage";
    }    
    
}
