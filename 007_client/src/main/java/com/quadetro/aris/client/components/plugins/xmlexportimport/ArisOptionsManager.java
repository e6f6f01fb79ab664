package com.quadetro.aris.client.components.plugins.xmlexportimport;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.xmlexportimport.AXMLExportOptions;
import com.quadetro.aris.client.common.xmlexportimport.AXMLImportOptions;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages.AXMLExportSettingsPage;
import com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages.AXMLImportSettingsPage;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLImportModel;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Plugin zur Behandlung von XML Export-/Import-Optionen
 * (Plugin eines Plugins)
 *
 */
public class ArisOptionsManager implements IOptionsHandler
{

    /**
     * Liefert das registrierte IOptionsHandler-Plugin
     * 
     * @return das Plugin oder, falls keines registriert ist, einen ArisOptionsManager
     */
    public static IOptionsHandler getPlugin()
    {
        // Asks the plugin manager for a registered IOptionsHandler. The null check below shows the
        // lookup can come back empty.
        final IOptionsHandler arisConfigComponent =
            AClientRuntime.theInstance().getPluginManager()
                .getPlugin(IOptionsHandler.class);

        // With no registered plugin, a fresh default ArisOptionsManager is built on every call.
        // Nothing is cached, so two calls never return the same default instance.
        if (arisConfigComponent == null)
        {
            return new ArisOptionsManager();
        }
        else
        {
            // A registered plugin takes precedence, and the defaults below are bypassed entirely.
            return arisConfigComponent;
        }
    }
    
    /**
     * @return Default-Instanz einer IImportOptions
     */
    public IXMLImportOptions createXMLImportOptions()
    {
        return new AXMLImportOptions();
    }
    
    /**
     * Factory-Methode für eine {@link IWizardPage} für die Eingabe der
     * Import-Optionen im Rahmen des XML Import Wizard.
     * @param xmlIModel: Das IXMLImportModel
     * @return die IWizardPage
     */
    public IWizardPage createSettingsPage(IXMLImportModel xmlIModel)
    {
        // The two createSettingsPage overloads are chosen by the static type of the model
        // argument. An import model yields the import page; an export model yields the export
        // page.
        return new AXMLImportSettingsPage(xmlIModel);
    }
    
    /**
     * @return Default-Instanz einer IXMLExportOptions
     */
    public IXMLExportOptions createXMLExportOptions()
    {
        return new AXMLExportOptions();
    }
    
    /**
     * Factory-Methode für eine {@link IWizardPage} für die Eingabe der
     * Export-Optionen im Rahmen des XML Export Wizard.
     * @param xmlEModel: Das IXMLExportModel
     * @return die IWizardPage
     */
    public IWizardPage createSettingsPage(IXMLExportModel xmlEModel)
    {
        return new AXMLExportSettingsPage(xmlEModel);
    }
}
