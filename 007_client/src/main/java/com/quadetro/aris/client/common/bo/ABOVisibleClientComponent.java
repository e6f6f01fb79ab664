/*
 * Extends the paneless BO component with pane title and tooltip text drawn from a resource bundle.
 * The subclass supplies the bundle through createBundle, which is called lazily the first time
 * getBundle is used. Because the constructor reads the title and tooltip, that first call happens
 * during construction.
 */
package com.quadetro.aris.client.common.bo;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Basisklasse für BO-Komponenten vom Typ IClientMainComponent mit eigenem GUI (Pane-Komponente)
 */
public abstract class ABOVisibleClientComponent extends ABOClientComponent
                                                implements IComponentPaneHandler
{
    private String              m_title   = "";
    private String              m_tooltip = "";
    private IResourceBundle     m_bundle;

    protected ABOVisibleClientComponent(IClientContainer aClientContainer)
    {
        super(aClientContainer);

        // Both calls reach the subclass's createBundle while the object is still being built, so
        // that method must not depend on subclass fields that have not been initialized yet.
        initTitle();
        initTooltip();
    }

    /**
     * Bundle erzeugen, füllen und zurückgeben
     * @return IResourceBundle file
     */
    abstract protected IResourceBundle createBundle() throws AException;

    // IComponentPaneHandler
    // ****************************************************************************

    @Override
    public String getTitle()
    {
        return m_title;
    }

    @Override
    public String getTooltip()
    {
        return m_tooltip;
    }

    // Initialisierung
    // ****************************************************************************

    private void initTitle()
    {
        IResourceBundle bundle = getBundle();
        // If bundle creation failed, the title stays the empty string instead of causing an
        // exception.
        if (bundle != null)
            m_title = bundle.getString("Title.TAB");
    }

    private void initTooltip()
    {
        IResourceBundle bundle = getBundle();
        // The tooltip text comes from the bundle key "Title.TTP".
        if (bundle != null)
            m_tooltip = bundle.getString("Title.TTP");
    }

    // Ressourcen
    // ****************************************************************************

    /**
     * Bundle bei Bedarf erzeugen, füllen und zurückgeben
     * @return ResourceBundle file
     */
    public IResourceBundle getBundle()
    {
        ensureResourceBundleLoaded();
        return m_bundle;
    }

    private void ensureResourceBundleLoaded()
    {
        // The bundle is created at most once after it succeeds. If createBundle throws, the stack
        // trace is printed, m_bundle stays null, getBundle returns null, and the next call tries
        // again.
        if (m_bundle == null)
        {
            try
            {
                m_bundle = createBundle();
            }
            catch (AException e)
            {
                ADebug.printStackTrace(e);
            }
        }
    }
}
