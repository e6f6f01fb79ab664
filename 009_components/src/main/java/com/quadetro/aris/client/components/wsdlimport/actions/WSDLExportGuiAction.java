package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.wsdl.WSDLExportEngineFactory;
import com.quadetro.aris.client.components.wsdlimport.wsdl.WSDLExporterImpl;
import com.quadetro.aris.client.framework.identification.INodeId;

public class WSDLExportGuiAction extends ImportExportActionBase {

    public WSDLExportGuiAction(AWSDLImportComponent wsdlImportComponent, AGuiActionConfig config, INodeId[] nodeId, String key) {
        super(wsdlImportComponent, key, config, nodeId); 
    }

    public void startAction(){
        // Unlike the import actions, the export hands the whole selection to the engine, not just
        // the first node.
        if (getSelectedNodes() == null || getSelectedNodes().length == 0){
            return; //$JL-RETURN_SIMPLE$
        }
        
        WSDLExportEngineFactory.createWSDLExportEngine(getWSDLImportComponent()).doExport(getSelectedNodes());
    }

    /**
     * Ist Menüeintrag für den Export im ASE aktiv?
     */
    protected boolean hasValidSelection() {
        return WSDLExporterImpl.areNodeIdsValid(getSelectedNodes(), getWSDLImportComponent());
    }

    /**
     * Muss vor der Aktion das SOA-Profil geprüft werden?
     * @return immer "true"
     */
    public boolean isProfileCheckNeeded() {
        // True makes execute check the SOA profile on the first selected node before startAction.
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
