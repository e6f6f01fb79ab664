package com.quadetro.aris.client.components.wsdlimport.macro.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IExportMacroOptions;

import java.io.File;
import java.io.IOException;

/**
 * Implementation of {@link IGeneralExportSettingsData} that bridges
 * to the {@link IExportMacroOptions}.
 */
public class AGeneralExportSettingsDataAdapter
                                implements IGeneralExportSettingsData {
    /**
     * All export state lives in this wrapped object. The adapter keeps no copies, so a change made
     * through either side is visible to the other.
     */
    private IExportMacroOptions exportMacroOptions;

    /**
     * @param exportMacroOptions The {@link IExportMacroOptions} to be wrapped
     * by this adapter
     */
    public AGeneralExportSettingsDataAdapter(IExportMacroOptions exportMacroOptions) {
        // A null argument is not rejected here. It fails with NullPointerException on the first
        // delegated call.
        this.exportMacroOptions = exportMacroOptions;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#getCreateZipFile()
     */
    public boolean getCreateZipFile() {
        return exportMacroOptions.getCreateZipFile();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#setCreateZipFile(boolean)
     */
    public void setCreateZipFile(boolean createZipFile) {
        exportMacroOptions.setCreateZipFile(createZipFile);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#getExportReferencedSchemas()
     */
    public boolean getExportReferencedSchemas() {
        return exportMacroOptions.getExportReferencedSchemas();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#setExportReferecnedSchemas(boolean)
     */
    public void setExportReferecnedSchemas(boolean exportReferecnedSchemas) {
        exportMacroOptions.setExportReferecnedSchemas(exportReferecnedSchemas);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#getExportFile()
     */
    public File getExportFile() {
        // A new File is built on every call from the current file name. If the name has been set
        // to null, the File constructor throws NullPointerException.
        return new File(exportMacroOptions.getExportFileName());
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#getFileExtension()
     */
    public String getFileExtension() {
        // not used in export macro handler implementation
        return ""; //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#setFileExtension(java.lang.String)
     */
    public void setFileExtension(String extension) {
        // not used in export macro handler implementation
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#setExportFile(java.io.File)
     */
    public void setExportFile(File exportFile) {
        // The canonical path resolves relative segments such as "." and "..". A null exportFile
        // throws NullPointerException, because only IOException is caught.
        try {
            // If canonicalisation throws IOException, the absolute path is stored instead.
            exportMacroOptions.setExportFileName(exportFile.getCanonicalPath());
        } catch (IOException e) {
            // TODO - indicate problems!
            exportMacroOptions.setExportFileName(exportFile.getAbsolutePath());
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#getOverwriteFiles()
     */
    public boolean getOverwriteFiles() {
        // export macro only - we always allow files to be overwritten
        return true;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData#setOverwriteFiles(boolean)
     */
    public void setOverwriteFiles(boolean overwriteFiles) {
        // export macro only - we always allow files to be overwritten
    }

    /**
     * @return The underlying {@link IExportMacroOptions}
     */
    public IExportMacroOptions getExportMacroOptions() {
        // Gives access to the same instance that all getters and setters delegate to.
        return exportMacroOptions;
    }
}
