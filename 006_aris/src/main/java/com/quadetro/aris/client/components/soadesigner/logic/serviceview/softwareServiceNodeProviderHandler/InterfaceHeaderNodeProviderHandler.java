/*
 * Lists the port types of a WSDL definition under an interfaces folder. For a ServiceViewNodeId of
 * kind SOA_INTERFACES whose parent is a WSDLDefinition, getTreeChildren sorts the definition's
 * port types. It returns one expandable node with an icon per port type, each bound to the
 * identifier's service. Port-type elements are what InterfaceNodeProviderHandler expands into
 * operations; every other identifier gets no children.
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
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class InterfaceHeaderNodeProviderHandler implements INodeProviderHandler{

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
        // This empty default is what an identifier that fails the kind or parent check gets.
        AExplorerNode[] certNodes = new AExplorerNode[0];
        if(identifier instanceof ServiceViewNodeId){
            ServiceViewNodeId nodeID = (ServiceViewNodeId)identifier;
            if(nodeID.getKind() == ANodeKind.SOA_INTERFACES){
                SOABaseElement parent = nodeID.getParent();
                if(parent!=null && (parent instanceof WSDLDefinition)){
                    WSDLDefinition wsdlDefinition = (WSDLDefinition) parent;
                    List<WSDLPortType> wsdlPortTypes;
                    try {
                        wsdlPortTypes = wsdlDefinition.getPortTypes();

                    } catch (WSDLOMException e) {
                        // A WSDLOMException while reading port types ends the call at once with a
                        // fresh empty array, so no partial list is built.
                        return  new AExplorerNode[0]; // return empty node
                    }
                    // Sorts in place by the port types' natural ordering, so the tree shows that
                    // order rather than the order in which the definition returned them.
                    Collections.sort(wsdlPortTypes);
                    if(!wsdlPortTypes.isEmpty()){
                        certNodes = new AExplorerNode[wsdlPortTypes.size()];
                        int i = 0;
                        for (WSDLPortType wsdlPortType : wsdlPortTypes) {
                            //we need to create these nodes
                            AExplorerNode node = new AExplorerNode();
                            // Each handler gets the port type plus the service from the
                            // identifier, not the definition, so the service context passes down
                            // to the next level.
                            ServiceViewNodeHandler handler = new ServiceViewNodeHandler(wsdlPortType, nodeID.getService());
                            node.registerHandler(handler);
                            // Port-type nodes are expandable and show an icon, unlike the leaf
                            // nodes built for data, objectives and owners.
                            handler.setCanExpand(true);
                            handler.setIconIsShown(true);
                            certNodes[i] = node;
                            i++;
                        }
                    }
                }
            }
        }
        return  certNodes; 
    }

}
