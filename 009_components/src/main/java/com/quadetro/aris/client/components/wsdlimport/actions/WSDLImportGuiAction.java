/*
 * Menu action that imports a service description for the selected node, after
 * ImportExportActionBase has run the SOA profile check switched on here. hasValidSelection feeds
 * the base getState, which also needs an explorer, designer or matrix modeller module and turns
 * the action inactive on read-only nodes, since getReadOnlyState is not overridden. startAction
 * hands the node to the engine from AWSDLXSDImportFactory.
 */
package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.wsdl.AWSDLXSDImportFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Achtung: es darf keine Klasse abgeleitet werden - als final gekennzeichnet.
 */
public final class WSDLImportGuiAction extends ImportExportActionBase {

    /**
     * Leaves the source component id at 0, so an SOA service repository node stays invalid until
     * an update event sets the id.
     */
    public WSDLImportGuiAction(AWSDLImportComponent wsdlImportComponent, AGuiActionConfig config, INodeId[] nodeId, String key) {
        super(wsdlImportComponent, key, config, nodeId); 
    }

    /**
     * Der 5te Parameter ist die Id der Quell-Komponente.
     */
    public WSDLImportGuiAction(AWSDLImportComponent wsdlImportComponent, AGuiActionConfig config, INodeId[] nodeId, String key, int nSourceCompType) {
        super(wsdlImportComponent, key, config, nodeId, nSourceCompType);
    }
    
    public void startAction() {
        // Null when the selection is null or empty; with several nodes, only the first is
        // imported.
        INodeId selectedNode = getSelectedNode();
        if (selectedNode == null) {
            return; //$JL-RETURN_SIMPLE$
        }
        AWSDLXSDImportFactory.getWSDLImportEngine(getWSDLImportComponent()).importServiceDescription(selectedNode);
    }

    /**
     * Ist Menüeintrag für den Import im ASE aktiv?
     * Aktiv bei Gruppen, bei Objekten der Typen 6 und 294 sowie beim SOA-Service-Repository.
     */
    protected boolean hasValidSelection() {
        INodeId selectedNode = getSelectedNode();
        if (selectedNode == null) {
            return false; //$JL-RETURN_0$
        }
        // Any group qualifies, without looking at its contents.
        if (selectedNode.getKind() == ANodeKind.GROUP){
            return true; //$JL-RETURN_SIMPLE$
        } else if ((selectedNode.getKind() == ANodeKind.OBJDEF || 
                    selectedNode.getKind() == ANodeKind.OBJOCC
                   ) 
                   && (selectedNode instanceof IHasNodeType)){
            // A designer is created only for this lookup and destroyed right after the definition
            // is fetched, before its type is read.
            IDesigner macroDesigner = getMacroDesigner();
            IConnectableDef def = Utils.getObjDefFromNode(macroDesigner, selectedNode);
            AMacroDesignerHelper.destroy(macroDesigner);
            return (def.getType() == 6)
                   || (def.getType() == 294); 
        } else if (selectedNode.getKind() == ANodeKind.SOA_SERVICE_REPOSITORY 
                   && getSourceCompId() == 161
                   && selectedNode.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE) {
            // Reached only for a repository node coming from source component 161 that has a real
            // database context, not NULL_DATABASE.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Muss vor der Aktion das SOA-Profil geprüft werden?
     * @return immer "true"
     */
    public boolean isProfileCheckNeeded() {
        // Makes execute in the base ask ISOAProfileCheckAndImport to check the first selected node
        // and skip startAction if no checker is registered or the check fails.
        return true;
    }
}
