package com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages;

import com.quadetro.aris.client.components.attrmaintain.gui.AAttrMaintainBaseInput;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Page base class for attribute maintenance
 */
public abstract class AAttrMaintainBasePage extends ADefaultWizardPage
{
    /** localization info */
    private IResourceBundle m_Bundle;
    
    /**
     * WizardPage constructor
     * 
     * @param titleKey
     *            wizard page title key
     * @param info
     *            Attribute Maintenance info
     */
    public AAttrMaintainBasePage(String titleKey, AAttrMaintainBaseInput info)
    {
        // The title is looked up once, here, so a later change of bundle does not change it. The
        // info object and its bundle must be non-null.
        super(info.getBundle().getString(titleKey));
        m_Bundle = info.getBundle();
    }

    protected IResourceBundle getBundle()
    {
        return m_Bundle;
    }
}
