package com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl;

import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToXpdlDataContainer;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.io.File;

/**
 * This class is a container for the necessary data for export of BPMN by the ARIS Business Process Transformator to
 * the webMethods Designer.
 * 
 * @see AExportBpmnToXpdlEngine
 * @see AExportBpmnToXpdlDialog
 *
 */
class AExportBpmnToXpdlDataContainer implements IExportBpmnToXpdlDataContainer {

    /**
     * The process is fixed at construction. The export file stays null and the overwrite flag
     * stays false until the factory fills them from the registry.
     */
    private INodeId m_BpmnProcessToBeExported;
    private File m_ExportFile;
    private boolean m_OverwriteFile;

    /**
     * Constructor.
     * 
     * @param p_BpmnProcessToBeExported the BPMN process instance that shall be exported.
     */
    public AExportBpmnToXpdlDataContainer(INodeId p_BpmnProcessToBeExported) {
        m_BpmnProcessToBeExported = p_BpmnProcessToBeExported;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl.IExportBpmnToXpdlDataContainer#getBpmnProcessToBeExported()
     */
    public INodeId getBpmnProcessToBeExported() {
        return m_BpmnProcessToBeExported;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl.IExportBpmnToXpdlDataContainer#setExportFile(java.io.File)
     */
    public void setExportFile(File p_ExportFile) {
        // Stored as given, with no check. Callers later call getCanonicalPath on it, so it must be
        // non-null by the time settings are persisted or the export runs.
        m_ExportFile = p_ExportFile;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl.IExportBpmnToXpdlDataContainer#getExportFile()
     */
    public File getExportFile() {
        return m_ExportFile;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl.IExportBpmnToXpdlDataContainer#setOverwriteFile(boolean)
     */
    public void setOverwriteFile(boolean p_OverwriteFile) {
        // Only stored and read back here; what the flag changes is left to code outside this
        // class.
        m_OverwriteFile = p_OverwriteFile;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl.IExportBpmnToXpdlDataContainer#isOverwriteFile()
     */
    public boolean isOverwriteFile() {
        return m_OverwriteFile;
    }

}
