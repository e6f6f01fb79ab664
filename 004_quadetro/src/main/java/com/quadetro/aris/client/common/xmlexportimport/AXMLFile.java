/*
 * Holds the import or export file and reports its path, or a default XMLExport file in the client
 * log directory when none is set.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.common.AClientPath;

import java.io.File;

public class AXMLFile implements IXMLFile {
    public static final String DEFAULT_OUTPUT_FILE =
            AClientPath.getClientLogDir() + File.separator + "XMLExport" + AXMLFileHelper.XML_FILE_EXTENSION;
    private File m_xmlFile;

    public String getXMLFileName() {
        if (null == getXMLFile()) {
            return DEFAULT_OUTPUT_FILE;
        }
        return getXMLFile().getPath();
    }

    public File getXMLFile() {
        return m_xmlFile;
    }

    public void setXMLFile(File file) {
        // A null file or a name not ending in .xml or .zip is ignored, and the previous file is
        // kept.
        if (AXMLFileHelper.hasValidFileExtension(file)) {
            m_xmlFile = file;
        }
    }

}
