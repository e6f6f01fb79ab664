package com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.io.File;

/**
 * Interface of the <code>AExportBpmnToXpdlDataContainer</code>.
 * 
 * @see AExportBpmnToXpdlDataContainer
 *
 */
public interface IExportBpmnToXpdlDataContainer {
    
    /**
     * Gets the BPMN process to be exported.
     * 
     * @return the BPMN process to be exported
     */
    public INodeId getBpmnProcessToBeExported();
    
    /**
     * Sets the export file.
     * 
     * @param p_ExportFile the export file
     */
    public void setExportFile(File p_ExportFile);
    
    /**
     * Gets the export file.
     * 
     * @return The export file.
     */
    public File getExportFile();
    
    /**
     * Sets the indicator if file shall be overwritten.
     * 
     * @param p_OverwriteFile the indicator if file shall be overwritten
     */
    public void setOverwriteFile(boolean p_OverwriteFile);
    
    /**
     * Returns true if file shall be overwritten.
     * 
     * @return true if file shall be overwritten
     */
    public boolean isOverwriteFile();

}
