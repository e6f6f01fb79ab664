package com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Interface of the engine for export of BPMN by the ARIS Business Process Transformator to the webMethods Designer. It
 * shows a modal dialog which allows to change specific settings for this export.
 * 
 * @see AExportBpmnToXpdlDataContainer
 * @see AExportBpmnToXpdlDialog
 *
 */
public interface IExportBpmnToxpdlEngine {

    /**
     * Exports a BPMN process by the ARIS Business Process Transformator to the webMethods Designer. It shows a modal
     * dialog which allows to change specific settings for this export.
     * 
     * @param p_BpmnProcessToBeExported The BPMN process to be exported.
     */
    public void exportBpmnProcessToWmDesigner(INodeId p_BpmnProcessToBeExported);

    /**
     * Exports a BPMN process by the ARIS Business Process Transformator to the webMethods Designer.
     * 
     * @param p_DataContainer The data container that contains the necessary data for the export.
     */
    public void exportBpmnProcessToWmDesigner(IExportBpmnToXpdlDataContainer p_DataContainer);

}
