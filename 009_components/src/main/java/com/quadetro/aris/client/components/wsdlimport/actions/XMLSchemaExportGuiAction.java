package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.XMLSchemaExporter;
import com.quadetro.aris.client.framework.identification.INodeId;

public class XMLSchemaExportGuiAction extends ImportExportActionBase {

    public XMLSchemaExportGuiAction(AWSDLImportComponent wsdlImportComponent, AGuiActionConfig config, INodeId[] nodeId, String key) {
        super(wsdlImportComponent, key, config, nodeId); 
    }

    public void startAction() {
        // A null or empty selection ends the action; otherwise every selected node is passed to
        // the exporter.
        if (getSelectedNodes() == null || getSelectedNodes().length == 0){
            return; //$JL-RETURN_SIMPLE$
        }
        new XMLSchemaExporter(getWSDLImportComponent()).doExport(getSelectedNodes());
    }

    /**
     * Ist Menüeintrag für den Export im ASE aktiv?
     */
    protected boolean hasValidSelection() {
        // The whole selection, not only the first node, decides whether the menu entry is active.
        return XMLSchemaExporter.areNodeIdsValid(getSelectedNodes(), getWSDLImportComponent());
    }

    /**
     * Muss vor der Aktion das SOA-Profil geprüft werden?
     * @return immer "true"
     */
    public boolean isProfileCheckNeeded() {
        // True makes execute check the SOA profile on the first selected node before the export.
        return true;
    }
    
    /**
     * Relevant, damit bei ReadOnly-DB Export noch aktiv ist
     * @return immer "true"
     */
    protected boolean getReadOnlyState() {
        // True keeps the export active when the selected node is read-only.
        return true;
    }
    
}
