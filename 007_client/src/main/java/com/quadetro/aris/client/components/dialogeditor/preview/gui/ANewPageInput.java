/*
 * Mutable holder for a new page's name, bundle, bundle import package, help id, location and size.
 * ACreateDialogPage.getInput fills every field except the location.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.gui;

public class ANewPageInput
{
    private String m_pageName;
    private String m_pageBundle;
    private String m_pageBundleImport;
    private String m_pageHelpId;
    private String m_pageLocation;
    private String m_pageSize;
    
    public String getPageName()
    {
        return m_pageName;
    }
    
    public String getPageBundle()
    {
        return m_pageBundle;
    }
    
    public String getPageBundleImport() {
        return m_pageBundleImport;
    }

    public String getHelpId()
    {
        return m_pageHelpId;
    }
    
    /**
     * Null when the input comes from ACreateDialogPage.getInput, because that method never calls
     * setPageLocation.
     */
    public String getPageLocation()
    {
        return m_pageLocation;
    }
    
    public String getPageSize()
    {
        return m_pageSize;
    }
    
    public void setPageName(final String pageName)
    {
        m_pageName = pageName;
    }
    
    public void setPageBundle(final String pageBundle)
    {
        m_pageBundle = pageBundle;
    }
    
    public void setPageBundleImport(String pageBundleImport) {
        this.m_pageBundleImport = pageBundleImport;
    }

    public void setHelpId(final String helpId)
    {
        m_pageHelpId = helpId;
    }
    
    public void setPageLocation(final String pageLocation)
    {
        m_pageLocation = pageLocation;
    }
    
    public void setPageSize(final String pageSize)
    {
        m_pageSize = pageSize;
    }
}
