/*
 * Holds the shared export options: the target file and three flags for zip output, overwriting
 * existing files and exporting referenced schemas. Subclasses fill these through the setters from
 * stored user settings and can write them back.
 */
package com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData;

import java.io.File;

/**
 * Base container with settings to export a zip file and the behavior
 * if the file or its contents exists already.
 * 
 */
public class GeneralExportSettingsContainer implements
		IGeneralExportSettingsData {

	private File exportFile;
	/**
	 * With the no-argument constructor all three flags start true and the export file stays null
	 * until it is set.
	 */
	private boolean createZipFile = true;
	private boolean overwriteFiles = true;
	private boolean exportReferencedSchemas = true;

	/**
	 * Constructor.
	 */
	public GeneralExportSettingsContainer() {
	}

	/**
	 * Stores the given values unchanged, and a null export file is accepted here; the XML schema
	 * subclass passes null.
	 */
	public GeneralExportSettingsContainer(File exportFile,
			boolean createZipFile, boolean overwriteFiles,
			boolean exportReferencedSchemas) {
		super();
		this.exportFile = exportFile;
		this.createZipFile = createZipFile;
		this.overwriteFiles = overwriteFiles;
		this.exportReferencedSchemas = exportReferencedSchemas;
	}

	public File getExportFile() {
		return exportFile;
	}

	public void setExportFile(File exportFile) {
		this.exportFile = exportFile;
	}

	public boolean getCreateZipFile() {
		return createZipFile;
	}

	public void setCreateZipFile(boolean createZipFile) {
		this.createZipFile = createZipFile;
	}

	public boolean getOverwriteFiles() {
		return overwriteFiles;
	}

	public void setOverwriteFiles(boolean overwriteFiles) {
		this.overwriteFiles = overwriteFiles;
	}

	public boolean getExportReferencedSchemas() {
		return exportReferencedSchemas;
	}

	public void setExportReferecnedSchemas(boolean exportReferencedSchemas) {
		this.exportReferencedSchemas = exportReferencedSchemas;
	}

}
