/*
 * Export options for XML Schema output, using only the inherited file and three flags. The
 * no-argument constructor loads them from the SOA section of the user registry, falling back to an
 * empty path and true for each flag. saveToUserCFG writes the same four keys back.
 */
package com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaExportSettingsData;

import java.io.File;
import java.io.IOException;

/**
 * Container with settings to export a XML Schema zip file and the behavior if
 * the file or its contents exists already.
 * 
 */
public class XMLSchemaExportSettingsContainer extends
		GeneralExportSettingsContainer implements XMLSchemaExportSettingsData {

	public XMLSchemaExportSettingsContainer() {
		setExportFile(new File(ARegistry.getInstance().getStringProperty(
				AUserSectionType.SOA,
				AUserPropertyType.XSD_EXPORT_FILE_LOCATION, "")));
		setExportReferecnedSchemas(ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.XSD_EXPORT_PROCESS_REFERNCED_SCHEMAS, true));
		setOverwriteFiles(ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.XSD_EXPORT_OVERWRITE_OUTPUT, true));
		setCreateZipFile(ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.SOA,
				AUserPropertyType.XSD_EXPORT_COMPRESS_OUTPUT, true));
	}

	/**
	 * Takes the flags from the caller and reads nothing from the registry, so the export file
	 * starts null. setExportFile must be called before saveToUserCFG, because saving reads that
	 * file's canonical path.
	 */
	public XMLSchemaExportSettingsContainer(boolean createZipFile,
			boolean overwriteFiles, boolean exportReferencedSchemas) {
		super(null, createZipFile, overwriteFiles, exportReferencedSchemas);
	}

	/**
	 * If resolving the canonical path fails, the stored location keeps its old value while the
	 * three flags are still written.
	 */
	public void saveToUserCFG() {
		try {
			ARegistry.getInstance().setProperty(
					AUserSectionType.SOA,
					AUserPropertyType.XSD_EXPORT_FILE_LOCATION,
					getExportFile().getCanonicalPath());
		} catch (IOException e) {
			// nothing
		}
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.SOA,
				AUserPropertyType.XSD_EXPORT_PROCESS_REFERNCED_SCHEMAS,
				getExportReferencedSchemas());
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.SOA,
				AUserPropertyType.XSD_EXPORT_OVERWRITE_OUTPUT,
				getOverwriteFiles());
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.SOA,
				AUserPropertyType.XSD_EXPORT_COMPRESS_OUTPUT,
				getCreateZipFile());
	}
}
