/*
 * Builds the settings page of the WSDL export wizard. Two checkboxes, one for referenced WSDLs and
 * one for concrete WSDL parts, start from the values in the page data, and their action listeners
 * write each click straight back into that data. The constructor must finish setting up both
 * checkboxes before createPanel lays them out next to the location, XSD, zip and overwrite
 * controls that this class uses but does not declare. getPageData narrows the base class's data to
 * the export-settings interface so the specific setters can be called.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.wsdl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLExportSettingsData;
import com.quadetro.aris.client.components.wsdlimport.gui.ExportPageBase;
import com.quadetro.aris.client.components.wsdlimport.testid.AWSDLImportDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is the complete settings page of the wsdl export wizard
 * 
 */
public class WSDLExportSettingsPage extends ExportPageBase
{
    /**
     * Initialized after the base constructor has run, so getBundle is already usable here; the
     * false selection is only a starting value and the constructor replaces it.
     */
    private final ACheckBox exportReferencedWSDLS = new ACheckBox(getBundle().getString("WSDL_EXPORT.EXPORT_REFERENCED_WSDLS.OBTN"), false);

    /**
     * Declared final but assigned in the constructor, unlike the other checkbox.
     */
    private final ACheckBox concreteWSDLParts;

    /**
     * Constructs a new page.
     * 
     * @param component
     *            the client component
     * @param data
     *            the export settings data
     */
    public WSDLExportSettingsPage(IClientComponent component, IWSDLExportSettingsData data)
    {
        super(component, data);

        exportReferencedWSDLS.setMnemonic(getBundle().getMnemonic("WSDL_EXPORT.EXPORT_REFERENCED_WSDLS.OBTN.MNE"));
        // Seeding the checkbox from the data makes the page show the stored choice instead of the
        // default.
        exportReferencedWSDLS.setSelected(getPageData().getExportReferencedWSDLs());

        concreteWSDLParts = new ACheckBox(getBundle().getString("WSDL_EXPORT.EXPORT_CONCRETE_WSDLS.OBTN"));
        concreteWSDLParts.setMnemonic(getBundle().getMnemonic("WSDL_EXPORT.EXPORT_CONCRETE_WSDLS.OBTN.MNE"));
        concreteWSDLParts.setSelected(getPageData().getExportConcreteParts());

        // listeners
        exportReferencedWSDLS.addActionListener(new ActionListener()
        {
            // Each click is written to the page data at once, so the data never lags behind the
            // checkbox and the page needs no separate apply step.
            public void actionPerformed(ActionEvent event)
            {
                setExportReferencedWSDLs(exportReferencedWSDLS.isSelected());
            }
        });

        concreteWSDLParts.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                setExportConcreteParts(concreteWSDLParts.isSelected());
            }
        });

        // names
        exportReferencedWSDLS.setName(AWSDLImportDialogElementID.EXPORT_REFERENCED_SD_CHECKBOX.toString());
        // Both names come from the dialog element ID enum, so the components can be found by name.
        concreteWSDLParts.setName(AWSDLImportDialogElementID.EXPORT_CONCRETE_SD_SECTION_CHECKBOX.toString());

        // Runs last because the layout adds the checkboxes built above.
        createPanel();
    }

    private void createPanel()
    {
        // The location row and the browse row come first, above the titled option groups.
        m_Panel.add(new ARow(exportLocationLabel));
        m_Panel.add(new ARow(exportLocationBrowse, AResizing.HORIZONTAL));

        // The WSDL options are grouped in their own titled panel, and the XSD option goes in a
        // second one.
        ALayoutablePanel wsdlPanel = createPanelWithTitledBorder(getBundle().getString("WSDL_EXPORT.WSDL_OPTIONS.DBI"));
        wsdlPanel.add(new ARow(exportReferencedWSDLS, AResizing.HORIZONTAL));
        wsdlPanel.add(new ARow(concreteWSDLParts, AResizing.HORIZONTAL));
        m_Panel.add(wsdlPanel);

        ALayoutablePanel xsdPanel = createPanelWithTitledBorder(getBundle().getString("WSDL_EXPORT.XSD_OPTIONS"));
        xsdPanel.add(new ARow(exportReferencedXSDsCheckBox, AResizing.HORIZONTAL));
        m_Panel.add(xsdPanel);

        m_Panel.add(new ARow(createZipFileCheckBox));
        m_Panel.add(new ARow(overwriteFilesCheckBox));
        // Called after the last row so the remaining space goes below the controls.
        m_Panel.fillGap();
    }

    private void setExportReferencedWSDLs(boolean selected)
    {
        getPageData().setExportReferencedWSDLs(selected);
    }

    /**
     * Enables or disables the export of the concrete parts.
     * 
     * @param selected
     *            true if the concrete parts are to be exported
     */
    private void setExportConcreteParts(boolean selected)
    {
        getPageData().setExportConcreteParts(selected);
    }

    public String getHelpId()
    {
        // The help ID is read from the resource bundle rather than hard-coded.
        return getBundle().getString("HID_WSDLEXPORT_ExportSettings_PAGE.HLP");
    }

    @Override
    protected IWSDLExportSettingsData getPageData()
    {
        // The constructor's data parameter has this type, so callers here can use the
        // export-specific getters and setters without their own cast.
        return (IWSDLExportSettingsData) super.getPageData();
    }
}
