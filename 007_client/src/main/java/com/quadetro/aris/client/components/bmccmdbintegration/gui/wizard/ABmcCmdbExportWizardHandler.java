package com.quadetro.aris.client.components.bmccmdbintegration.gui.wizard;

import com.quadetro.aris.client.components.bmccmdbintegration.gui.wizard.pages.ABmcCmdbAccessPage;
import com.quadetro.aris.client.components.bmccmdbintegration.gui.wizard.pages.ABmcCmdbExportSettingsPage;
import com.quadetro.aris.client.components.bmccmdbintegration.logic.ABmcCmdbExportOptions;
import com.quadetro.aris.client.serverproxy.bmccmdbintegration.IBmcCmdbExportOptions;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Wrapper for the wizard pages of the wizard to export to BMC CMDB.
 */
public class ABmcCmdbExportWizardHandler extends ADefaultWizardHandler implements IWizardHandler
{
    private IBmcCmdbExportOptions m_model;

    /**
     * Creates a new handler.
     * @param options
     *          the simple model to use while showing the wizard
     * @param bundle
     *          the bundle holding the locale-specific texts
     * @param allLanguages
     *              a list of all languages supported by the ARIS server. The user can choose any of these, regardless of the
     *              locales the UI is designed for.
     */
    public ABmcCmdbExportWizardHandler(ABmcCmdbExportOptions options, IResourceBundle bundle, Locale[] allLanguages)
    {
        // Title and steps texts are taken from the bundle in its locale.
        super(bundle.getString("EXPORT.WIZARD.TITLE.DBT"), bundle.getString("EXPORT.WIZARD.StepsText"));

        // Prepare the pages
        ABmcCmdbExportSettingsPage bmcCmdbExportSettingsPage = new ABmcCmdbExportSettingsPage(options, bundle);
        // Languages must be set before the page builds its panel, since createLanguageControl
        // reads them. An empty array makes that build throw.
        bmcCmdbExportSettingsPage.setLanguages(allLanguages);

        // Set up the wizard
        setPages(new IWizardPage[] {new ABmcCmdbAccessPage(bundle, options), bmcCmdbExportSettingsPage});
        // Both pages and this handler share one options object: the access page comes first, then
        // settings, and each page's saved values are seen by the others and the caller.
        m_model = options;
    }

    /**
     *
     * @return
     *      the simple model
     */
    public IBmcCmdbExportOptions getModel()
    {
        return m_model;
    }
}
