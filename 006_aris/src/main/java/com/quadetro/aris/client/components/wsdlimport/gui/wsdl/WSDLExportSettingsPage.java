/*
 * Export settings page for WSDL output that adds two WSDL options to the controls provided by
 * ExportPageBase. Each checkbox starts from the IWSDLExportSettingsData passed in and writes back
 * to it on every click through the private setters. createPanel then stacks the inherited location
 * field, a WSDL options group, an XSD options group, and the inherited zip and overwrite
 * checkboxes into m_Panel.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.wsdl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLExportSettingsData;
import com.quadetro.aris.client.components.wsdlimport.gui.ExportPageBase;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class WSDLExportSettingsPage extends ExportPageBase {

	/**
	 * This field initialiser runs after the super constructor returns, so getBundle is usable
	 * here. The false default is replaced from the page data in the constructor.
	 */
	private final ACheckBox exportReferencedWSDLS = new ACheckBox(
				getBundle().getString("WSDL_EXPORT.EXPORT_REFERENCED_WSDLS.OBTN"), false); //$NON-NLS-1$
	private final ACheckBox concreteWSDLParts;

	public WSDLExportSettingsPage(IClientComponent cc, IWSDLExportSettingsData data) {
		super(cc, data);
		this.exportReferencedWSDLS.setMnemonic(getBundle().getMnemonic(
					"WSDL_EXPORT.EXPORT_REFERENCED_WSDLS.OBTN.MNE")); //$NON-NLS-1$
		this.exportReferencedWSDLS.setSelected(getPageData().getExportReferencedWSDLs());
		this.concreteWSDLParts = new ACheckBox(
					getBundle().getString("WSDL_EXPORT.EXPORT_CONCRETE_WSDLS.OBTN")); //$NON-NLS-1$
		this.concreteWSDLParts.setMnemonic(getBundle().getMnemonic(
					"WSDL_EXPORT.EXPORT_CONCRETE_WSDLS.OBTN.MNE")); //$NON-NLS-1$
		this.concreteWSDLParts.setSelected(getPageData().getExportConcreteParts());
		this.exportReferencedWSDLS.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setExportReferencedWSDLs(WSDLExportSettingsPage.this.exportReferencedWSDLS.isSelected());
			}
		});
		this.concreteWSDLParts.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setExportConcreteParts(WSDLExportSettingsPage.this.concreteWSDLParts.isSelected());
			}
		});
		// Must run after both checkboxes exist, since createPanel adds them to m_Panel, which
		// comes from the base class.
		createPanel();
	}

	private void createPanel() {
		m_Panel.add(new ARow(this.exportLocationLabel));
		m_Panel.add(new ARow(this.exportLocationBrowse, AResizing.HORIZONTAL));

		final ALayoutablePanel optionPanel = createPanelWithTitledBorder(getBundle().getString(
					"WSDL_EXPORT.WSDL_OPTIONS.DBI")); //$NON-NLS-1$
		optionPanel.add(new ARow(this.exportReferencedWSDLS, AResizing.HORIZONTAL));
		optionPanel.add(new ARow(this.concreteWSDLParts, AResizing.HORIZONTAL));
		m_Panel.add(optionPanel);

		final ALayoutablePanel xsdOptionPanel = createPanelWithTitledBorder(getBundle().getString(
					"WSDL_EXPORT.XSD_OPTIONS")); //$NON-NLS-1$
		xsdOptionPanel.add(new ARow(this.exportReferencedXSDsCheckBox, AResizing.HORIZONTAL));
		m_Panel.add(xsdOptionPanel);

		// zip and overwrite files
		m_Panel.add(new ARow(this.createZipFileCheckBox));
		m_Panel.add(new ARow(this.overwriteFilesCheckBox));

		// so the rest is empty again
		m_Panel.fillGap();
	}

	/**
	 * Clicking the checkbox is the only path that reaches this setter, so the data changes only
	 * through user action on this page.
	 */
	private void setExportReferencedWSDLs(boolean exportReferencedWSDLs) {
		getPageData().setExportReferencedWSDLs(exportReferencedWSDLs);
	}

	private void setExportConcreteParts(boolean exportConcreteParts) {
		getPageData().setExportConcreteParts(exportConcreteParts);
	}

	public String getHelpId() {
		return getBundle().getString("HID_WSDLEXPORT_ExportSettings_PAGE.HLP"); //$NON-NLS-1$
	}

	/**
	 * Narrows the base return type. The cast holds as long as the base returns the data given to
	 * the constructor, which accepts only IWSDLExportSettingsData.
	 */
	@Override
	protected IWSDLExportSettingsData getPageData() {
		return (IWSDLExportSettingsData) super.getPageData();
	}
}
