package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.XMLSchemaImporter;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Represents the GUI action to invoke the dialog for import XML schemas to ARIS
 */
public class XMLSchemaImportGuiAction extends ImportExportActionBase {

    /**
     * C'tor.
     * 
     * @param model WSDL import component
     * @param config AGuiAction configuration
     * @param selNodes selected nodes
     * @param actionType resource bundle key prefix of the action
     */
    public XMLSchemaImportGuiAction(AWSDLImportComponent model, AGuiActionConfig config, INodeId[] selNodes, String actionType) {
        // actionType is the resource bundle key prefix for the menu text, mnemonic and tooltip.
        super(model, actionType, config, selNodes);
    }

    @Override
    public void startAction() {
        INodeId selNode = getSelectedNode();
        // Nothing is imported without a selected node.
        if (selNode == null) {
            return;
        }

        XMLSchemaImporter xmlSchemaImporter = new XMLSchemaImporter(getWSDLImportComponent());

        xmlSchemaImporter.importSchema(selNode);
    }

    /**
     * Enabled only when the first selected node is a group. Further selected nodes do not affect
     * the result.
     */
    @Override
    protected boolean hasValidSelection() {
        ANodeKind kind = getSelectedNode() != null ? getSelectedNode().getKind() : null;
        return getSelectedNode() != null && kind == ANodeKind.GROUP;
    }

    /**
     * Makes execute run the SOA profile check on the selected node before the schema import
     * starts.
     */
    @Override
    public boolean isProfileCheckNeeded() {
        return true;
    }
}
