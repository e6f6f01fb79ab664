/*
 * Provides the layout-parameter page: initializePage builds an ALayoutPanel from the data provider
 * into the inherited m_Panel, and reload clones the panel's ALayoutParamSet as a baseline. apply
 * compares the panel's current set with that baseline and persists it through
 * ALayoutParamSetPersistor only when they differ. Preview, reset and user-change detection are not
 * offered.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.components.ariswebdesigner.layoutgui.ILayoutOptionPanelDataProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.ALayoutPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.graphlayout.ALayoutParamSet;

/**
 * This is the options page with the layout parameters.
 *
 */
public class ALayoutPage extends ADefaultPropertyAndOptionPage implements IPropertyAndOptionPage, IDesignerGlobalOptionsPage
{
    ADesignerComponent m_designerComponent;
    private ILayoutOptionPanelDataProvider m_dataProvider;
    /**
     * Baseline clone taken by reload; it stays null if cloning fails, and apply then compares
     * against null.
     */
    private ALayoutParamSet m_initialParams = null;

    
    public ALayoutPage(ILayoutOptionPanelDataProvider dataProvider, ADesignerComponent component)
    {
        m_designerComponent = component;
        m_dataProvider = dataProvider;
    }
    
    public void initializePage()
    {
        // The casts to ALayoutPanel in apply and reload rely on this assignment to the inherited
        // panel field.
        m_Panel = new ALayoutPanel(m_dataProvider);
        reload();
    }

    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage#getHelpId()
     */
    public String getHelpId()
    {
        return m_designerComponent.getBundle().getString("HID_LAYOUT_OPT_DIALOG.HLP");
    }
    
    
    /**
     * @see com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage#getPageId()
     */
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

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#apply()
     */
    public boolean apply()
    {
        ALayoutParamSet paramSet = ((ALayoutPanel)m_Panel).getParamSet();
        // The comparison is against the clone taken at the last reload, so unchanged parameters
        // are not persisted again.
        if (!paramSet.equals(m_initialParams))
        {
            ALayoutParamSetPersistor.saveData(paramSet);
        }
        
        // Returns true whether or not anything was saved.
        return true;
    }
    
    
    public void reload()
    {
        try
        {
            ((ALayoutPanel)m_Panel).reload();
            // Cloned after the panel reload so the baseline matches what the panel now shows.
            m_initialParams = (ALayoutParamSet)((ALayoutPanel)m_Panel).getParamSet().clone();
        }
        catch(CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
    }

}
