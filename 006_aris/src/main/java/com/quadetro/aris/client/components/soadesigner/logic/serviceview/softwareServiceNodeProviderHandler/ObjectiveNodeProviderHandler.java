/*
 * Lists a software service's objectives under an objectives folder. For a ServiceViewNodeId of
 * kind SOA_OBJECTIVES with a non-null SOA element and a SOASoftwareServiceType parent,
 * getTreeChildren sorts the service's objectives. It builds one non-expandable node per objective,
 * with a ServiceViewNodeHandler tied to that service. Any other identifier gets an empty array; an
 * SOAException is printed and the call still returns.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjective;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class ObjectiveNodeProviderHandler implements INodeProviderHandler {

    @Override
    public AExplorerSection getSection() {
       return AExplorerSection.SECTION_DATA;
    }

    @Override
    public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
       return new AExplorerNode[0];
    }

    @Override
    public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
        AExplorerNode[] childNodes = new AExplorerNode[0];
        // Both the identifier's own SOA element and its parent must be present, even though the
        // children are read only from the parent.
        if((identifier instanceof ServiceViewNodeId) && (((ServiceViewNodeId) identifier).getSoaElement()!=null)){
            ServiceViewNodeId nodeID = (ServiceViewNodeId)identifier;
            if(nodeID.getKind() == ANodeKind.SOA_OBJECTIVES){
                SOABaseElement parent = nodeID.getParent();
                // The parent must be the software service whose objectives become the children.
                if(parent!=null && (parent instanceof SOASoftwareServiceType)){
                    try {
                        SOASoftwareServiceType softwareService = (SOASoftwareServiceType) parent;
                        List<SOAObjective> objectives = softwareService.getObjectives();
                        // Sorting runs only when there are at least two objectives, ordering them
                        // by their natural ordering in place.
                        if(!objectives.isEmpty() && objectives.size()>1) 
                             Collections.sort(objectives); 
                        if(!objectives.isEmpty()){
                        // One slot per objective: 4 objectives fill indices 0 to 3 in sorted
                        // order.
                        childNodes = new AExplorerNode[objectives.size()];
                        int i = 0;
                            for (SOAObjective objective : objectives) {
                                AExplorerNode node = new AExplorerNode();
                                // The handler receives the parent service itself as its context,
                                // not nodeID.getService() as the WSDL providers use.
                                ServiceViewNodeHandler handler= new ServiceViewNodeHandler(objective,softwareService);
                                node.registerHandler(handler);
                                // Objectives are leaves, and no expansion is offered below them.
                                handler.setCanExpand(false);
                                childNodes[i] = node;
                                i++;   
                            }
                        }
                    } catch (SOAException e) {
                        // The stack trace goes to standard error, and the method goes on to return
                        // childNodes.
                        e.printStackTrace();
                    }
                }
            }
        }
        return childNodes;
    }

}
