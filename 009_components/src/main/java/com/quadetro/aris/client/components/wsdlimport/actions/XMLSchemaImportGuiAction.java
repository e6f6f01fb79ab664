package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImport;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.XMLSchemaImporter;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class XMLSchemaImportGuiAction extends ImportExportActionBase {

    public XMLSchemaImportGuiAction(AWSDLImportComponent wsdlImportComponent, AGuiActionConfig config, INodeId[] nodeId, String key) {
        super(wsdlImportComponent, key, config, nodeId);
    }

    public void startAction() {
        // Only the first selected node is used; further nodes are ignored.
        INodeId selectedNode = getSelectedNode();
        if (selectedNode == null) {
            return; //$JL-RETURN_SIMPLE$
        }
        // The importer is used only through the IXMLSchemaImport interface.
        IXMLSchemaImport xmlSchemaImport = (IXMLSchemaImport) new XMLSchemaImporter(getWSDLImportComponent());
        xmlSchemaImport.importSchema(selectedNode);
    }

    /**
     * Ist Menüeintrag für den Import im ASE aktiv?
     * Es darf nur dann aktiv sein, wenn ich eine Gruppe markiert habe
     */
    protected boolean hasValidSelection() {
        // Only a group as first selected node qualifies; with several nodes, the first one
        // decides.
        return (getSelectedNode() != null)
                && getSelectedNode().getKind() == ANodeKind.GROUP;
    }

    /**
     * Muss vor der Aktion das SOA-Profil geprüft werden?
     * @return immer "true"
     */
    public boolean isProfileCheckNeeded() {
        // True makes execute check the SOA profile on the first selected node before the import.
        return true;
    }
}
