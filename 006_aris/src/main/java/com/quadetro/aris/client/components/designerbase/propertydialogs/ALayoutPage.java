/*
 * Wraps the layout parameter panel: initializePage creates it into the inherited panel field and
 * calls reload, which refreshes the panel and keeps a copy of its parameter set as a baseline.
 * apply hands the current parameter set to the persistor only when it differs from that baseline.
 * Preview, reset and user change tracking are not supported.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutOptionPanelDataProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ALayoutPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

public class ALayoutPage extends ADefaultPropertyAndOptionPage implements IPropertyAndOptionPage, IDesignerGlobalOptionsPage
{
    ADesignerComponent m_designerComponent;
    private ILayoutOptionPanelDataProvider m_dataProvider;
    /**
     * Stays null until the first reload that clones successfully.
     */
    private ALayoutParamSet m_initialParams = null;
    
    public ALayoutPage(ILayoutOptionPanelDataProvider dataProvider, ADesignerComponent component)
    {
        m_designerComponent = component;
        m_dataProvider = dataProvider;
    }
    
    /**
     * Must run before apply or reload, since both cast and use the panel field.
     */
    public void initializePage()
    {
        m_Panel = new ALayoutPanel(m_dataProvider);
        reload();
    }
    
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }
    
    public String getHelpId()
    {
        return m_designerComponent.getBundle().getString("HID_LAYOUT_OPT_DIALOG.HLP");
    }

    public String getPageId()
    {
        return "LayoutPage";
    }


    public String getTitle()
    {
        return m_designerComponent.getBundle().getString("ID_AOPTION_DIALOG.LayoutOptions.TAB");
    }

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

    public boolean apply()
    {
        ALayoutParamSet theParams = ((ALayoutPanel)m_Panel).getParamSet();
        // Comparing with the copy taken at reload means unchanged settings are not written again.
        if (!theParams.equals(m_initialParams))
        {
            ALayoutParamSetPersistor.saveData(theParams);
        }
        // Reports success whether or not anything was saved.
        return true;
    }

    public void reload()
    {
        try
        {
            ((ALayoutPanel)m_Panel).reload();
            // A copy is kept so later comparisons are made against a separate baseline object.
            m_initialParams = (ALayoutParamSet)((ALayoutPanel)m_Panel).getParamSet().clone();
        }
        catch (CloneNotSupportedException e)
        {
            // On failure the stack trace is only printed and the previous baseline stays in place.
            e.printStackTrace();
        }
    }

}
