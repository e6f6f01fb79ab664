/*
 * Builds the settings page of the XML Schema export wizard by stacking the export location label,
 * the location browse field and three check boxes (referenced XSDs, zip file, overwrite) into one
 * vertical panel. The controls are inherited from ExportPageBase, so the panel can only be built
 * after the super constructor has run.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.xmlSchema;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaExportSettingsData;
import com.quadetro.aris.client.components.wsdlimport.gui.ExportPageBase;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

public class XMLSchemaExportSettingsPage extends ExportPageBase {

    public XMLSchemaExportSettingsPage(IClientComponent comp,
            XMLSchemaExportSettingsData data) {
        super(comp, data);
        // The panel is built here, after super(comp, data), because createPanel reads the
        // inherited controls.
        m_Panel = createPanel();
    }

    private ALayoutablePanel createPanel() {
        final ALayoutablePanel panel = new ALayoutablePanel();
        panel.add(new ARow(this.exportLocationLabel));
        panel.add(new ARow(this.exportLocationBrowse, AResizing.HORIZONTAL));
        panel.add(new ARow(this.exportReferencedXSDsCheckBox));
        panel.add(new ARow(this.createZipFileCheckBox));
        panel.add(new ARow(this.overwriteFilesCheckBox));
        panel.fillGap();
        return panel;

    }

    public String getHelpId() {
        return getBundle().getString("HID_XSDSchemaExport_ExportSettings_PAGE.HLP");
    }

    @Override
    protected XMLSchemaExportSettingsData getPageData() {
        // The cast relies on the data handed to the constructor, which is typed
        // XMLSchemaExportSettingsData.
        return (XMLSchemaExportSettingsData) super.getPageData();
    }

}
