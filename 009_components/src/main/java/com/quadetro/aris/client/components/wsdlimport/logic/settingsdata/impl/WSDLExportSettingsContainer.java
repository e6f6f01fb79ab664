/*
 * Adds two WSDL-specific flags, for concrete parts and referenced WSDLs, to the general export
 * options. The constructor loads all six settings from the SOA section of the user registry.
 * saveToUserCFG writes the same six keys back, so a dialog can construct the container, let the
 * user edit it and then save it.
 */
package com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLExportSettingsData;

import java.io.File;
import java.io.IOException;

/**
 * Container with settings to export a WSDL zip file and the behavior
 * if the file or its contents exists already.
 * 
 */
public class WSDLExportSettingsContainer extends GeneralExportSettingsContainer
		implements IWSDLExportSettingsData {

	/**
	 * Both flags start false and the constructor then assigns them from the registry.
	 */
	private boolean exportConcreteParts;
	private boolean exportReferencedWSDLs;

	/**
	 * Constructor.
	 */
	public WSDLExportSettingsContainer() {
		// The last argument of each read is the fallback value: an empty path, false for
		// referenced WSDLs and true for the other four flags. An empty path still yields a
		// non-null File object.
		setExportFile(new File(ARegistry.getInstance().getStringProperty(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_EXPORT_PATH, "")));
		setExportReferencedWSDLs(ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_REFERENCED_WSDLS, false));
		setExportConcreteParts(ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_CONCRETE_PARTS, true));
		setExportReferecnedSchemas(ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_REFERENCED_XSDS, true));
		setOverwriteFiles(ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_OVERWRITE_FILES, true));
		setCreateZipFile(ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_CREATE_ZIP, true));
	}

	public boolean getExportReferencedWSDLs() {
		return exportReferencedWSDLs;
	}

	public void setExportReferencedWSDLs(boolean exportReferencedWSDLs) {
		this.exportReferencedWSDLs = exportReferencedWSDLs;
	}

	public boolean getExportConcreteParts() {
		return exportConcreteParts;
	}

	public void setExportConcreteParts(boolean exportConcreteParts) {
		this.exportConcreteParts = exportConcreteParts;
	}

	/**
	 * The path is stored in canonical form. If getCanonicalPath throws IOException, the stored
	 * path keeps its previous value while the five flags below are still written.
	 */
	public void saveToUserCFG() {
		try {
			ARegistry.getInstance().setProperty(
					AUserSectionType.SOA,
					AUserPropertyType.WSDL_EXPORT_EXPORT_PATH,
					getExportFile().getCanonicalPath());
		} catch (IOException e) {
			// nothing
		}
		// The keys match those read in the constructor, so a later instance reloads exactly what
		// was saved here.
		ARegistry.getInstance().setBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_REFERENCED_WSDLS,
				getExportReferencedWSDLs());
		ARegistry.getInstance().setBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_CONCRETE_PARTS,
				getExportConcreteParts());
		ARegistry.getInstance().setBooleanProperty
			(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_REFERENCED_XSDS,
				getExportReferencedSchemas()
			);
		ARegistry.getInstance().setBooleanProperty
		(	
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_OVERWRITE_FILES,
				getOverwriteFiles()
		);
		ARegistry.getInstance().setBooleanProperty
		(
				AUserSectionType.SOA,
				AUserPropertyType.WSDL_EXPORT_CREATE_ZIP,
				getCreateZipFile()
		);
	}

}
