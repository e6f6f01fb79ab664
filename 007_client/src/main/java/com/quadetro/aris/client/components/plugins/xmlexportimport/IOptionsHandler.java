package com.quadetro.aris.client.components.plugins.xmlexportimport;

import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLImportModel;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * Interface für die Behandlung von Import/Export-Optionen
 * (Plugin-Interface für das Konfigurationsplugin (plugin.xml))
 *
 */
public interface IOptionsHandler extends IPluginBase
{    
    /**
     * @return Default-Instanz eine IImportOptions
     */
    public IXMLImportOptions createXMLImportOptions();

    /**
     * Factory-Methode für eine {@link IWizardPage} für die Eingabe der
     * Import-Optionen im Rahmen des XML Import Wizard.
     * @param xmlIModel: Das IXMLImportModel
     * @return die IWizardPage
     */
    public IWizardPage createSettingsPage(IXMLImportModel xmlIModel);
    
    /**
     * @return Default-Instanz einer IXMLExportOptions
     */
    public IXMLExportOptions createXMLExportOptions();
    
    /**
     * Factory-Methode für eine {@link IWizardPage} für die Eingabe der
     * Export-Optionen im Rahmen des XML Export Wizard.
     * @param xmlEModel: Das IXMLExportModel
     * @return die IWizardPage
     */
    public IWizardPage createSettingsPage(IXMLExportModel xmlEModel);
}
