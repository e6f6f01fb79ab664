/*
 * Base class for export macro options that stores an export file name, a zip flag and a flag for
 * exporting referenced schemas, each behind a plain getter and setter. A subclass supplies only
 * the default file name, and the constructor turns it into a zip path in the client log directory.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IExportMacroOptions;

import java.io.File;

/**
 * Implementation of {@link IExportMacroOptions}.
 */
public abstract class AExportMacroOptionsImpl
                                implements IExportMacroOptions {
    private String m_ExportFileName;
    /**
     * Both flags start true, so a fresh options object zips and includes referenced schemas until
     * a setter says otherwise.
     */
    private boolean m_CreateZipFile = true;
    private boolean m_ExportReferencedSchemas = true;

    /**
     * @return The default file name
     */
    abstract protected String getDefaultFileName();

    public AExportMacroOptionsImpl() {
        // getDefaultFileName runs here, before any subclass field initializer, so an
        // implementation must not depend on subclass instance state. With a default name "export"
        // and log directory D, the result is D, the platform separator, then "export.zip". The
        // suffix is added whatever m_CreateZipFile holds.
        m_ExportFileName = AClientPath.getClientLogDir() + File.separator + getDefaultFileName() + ".zip"; //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IExportMacroOptions#getExportFileName()
     */
    public String getExportFileName() {
        return m_ExportFileName;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IExportMacroOptions#setExportFileName(java.lang.String)
     */
    public void setExportFileName(String exportFileName) {
        // The name is stored exactly as given: no ".zip" is appended and null is accepted.
        m_ExportFileName = exportFileName;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IExportMacroOptions#getCreateZipFile()
     */
    public boolean getCreateZipFile() {
        return m_CreateZipFile;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IExportMacroOptions#setCreateZipFile(boolean)
     */
    public void setCreateZipFile(boolean createZipFile) {
        m_CreateZipFile = createZipFile;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IExportMacroOptions#getExportReferencedSchemas()
     */
    public boolean getExportReferencedSchemas() {
        return m_ExportReferencedSchemas;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IExportMacroOptions#setExportReferecnedSchemas(boolean)
     */
    public void setExportReferecnedSchemas(boolean exportReferencedSchemas) {
        m_ExportReferencedSchemas = exportReferencedSchemas;
    }
}
