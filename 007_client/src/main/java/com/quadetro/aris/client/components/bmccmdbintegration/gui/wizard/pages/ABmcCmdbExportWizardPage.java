package com.quadetro.aris.client.components.bmccmdbintegration.gui.wizard.pages;

import com.quadetro.aris.client.components.bmccmdbintegration.logic.ABmcCmdbExportOptions;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.AbstractButton;

/**
 * Common super class of wizard pages.
 */
public abstract class ABmcCmdbExportWizardPage extends ADefaultWizardPage
{
    private final IResourceBundle m_bundle;
    private final ABmcCmdbExportOptions m_model;

    /**
     * The title is resolved once, at construction, in the bundle's locale.
     */
    public ABmcCmdbExportWizardPage(String titleProperty, IResourceBundle bundle, ABmcCmdbExportOptions aModel)
    {
        super(bundle.getString(titleProperty), null);
        m_bundle = bundle;
        m_model = aModel;
    }

    /**
     * @return
     *      the help ID to use for this page
     */
    public String getHelpId()
    {
        // The help id and its key both come from the bundle; each page supplies the key.
        return getString(getHelpIdProperty());
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getGuiPanel()
     */
    @Override
    public APanel getGuiPanel()
    {
        // The panel is built once and then reused. loadModelData must follow createPanel because
        // it writes into the controls that createPanel creates.
        if (null == m_Panel)
        {
            m_Panel = createPanel();

            loadModelData();
        }
        return m_Panel;
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
     */
    @Override
    public void deactivate()
    {
        // Saving on every deactivation keeps the shared options current when moving between pages,
        // backwards as well as forwards.
        saveModelData();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean apply()
    {
        // Saves only if the base class accepts the apply. On false, the options keep the values
        // from the last deactivation.
        if(super.apply())
        {
            saveModelData();
            return true;
        }
        return false;
    }

    /**
     * @return
     *          the locale selected for the UI
     */
    protected Locale getLocale()
    {
        // The UI locale may differ from the export language chosen on the settings page.
        return m_bundle.getLocale();
    }

    /**
     * @param key
     *          the key for the property containing the text
     * @return
     *          the text in the locale of the user interface
     */
    protected String getString(String key)
    {
        return m_bundle.getString(key);
    }

    /**
     * Sets mnemonic for a given abstract button
     * @param button
     *          button to set mnemonic for
     * @param key
     *          resource key for mnemonic
     */
    protected void setMnemonic(AbstractButton button, String key)
    {
        AGuiHelper.setMnemonic(button, m_bundle.getMnemonic(key));
    }

    /**
     * @return
     *          the resource key to determine the help page identifier for the page
     */
    protected abstract String getHelpIdProperty();

    /**
     * Saves GUI data into {@link #getModel() model}
     */
    protected abstract void saveModelData();

    /**
     * Loads GUI data from {@link #getModel() model}
     */
    protected abstract void loadModelData();

    /**
     * Creates the panel that realizes the GUI for the page
     * @return
     *          a layoutable panel to be used for the panel of the page
     */
    protected abstract ALayoutablePanel createPanel();

    protected IResourceBundle getBundle()
    {
        return m_bundle;
    }

    /**
     * @return
     *      the  model of the wizard
     */
    protected ABmcCmdbExportOptions getModel()
    {
        return m_model;
    }
}
