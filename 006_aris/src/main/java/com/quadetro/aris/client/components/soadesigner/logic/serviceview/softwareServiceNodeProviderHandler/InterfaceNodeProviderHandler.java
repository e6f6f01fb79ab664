/*
 * Expands a port-type node into its operations. getTreeChildren requires the identifier's own SOA
 * element to have element type WSDLTypes.PortType, then sorts that port type's operations. It
 * returns one expandable node with an icon per operation, carrying the identifier's service. No
 * node kind is checked, so any ServiceViewNodeId whose element is a port type is handled; other
 * identifiers, an empty operation list and an SOAException give an empty array.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class InterfaceNodeProviderHandler implements INodeProviderHandler{

    @Override
    public AExplorerSection getSection() {
        return AExplorerSection.SECTION_DATA;
    }

    @Override
    public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
        return new AExplorerNode[0]; // no childs
    }

    @Override
    public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
       
        AExplorerNode[] childNodes = new AExplorerNode[0];
        if(identifier instanceof ServiceViewNodeId){
            ServiceViewNodeId nodeID = (ServiceViewNodeId)identifier;
                // Unlike the folder providers, this reads the identifier's own element, held here
                // in 'parent', rather than calling getParent.
                SOABaseElement parent =  nodeID.getSoaElement();
                // The check uses getElementType rather than instanceof, and it is the condition
                // the WSDLPortType cast below relies on.
                if(parent != null && parent.getElementType()==WSDLTypes.PortType){
                    try {

                        List<WSDLOperation> wsdlOperations = ((WSDLPortType)parent).getOperations();
                        // Sorts in place by natural ordering; on an empty list nothing happens and
                        // the empty default is kept.
                        Collections.sort(wsdlOperations);
                        if(!wsdlOperations.isEmpty())
                        {
                            // One slot per operation: 3 operations fill indices 0 to 2 in sorted
                            // order.
                            childNodes = new AExplorerNode[wsdlOperations.size()];
                            int i = 0;
                            for (WSDLOperation wsdlOperation : wsdlOperations) {
                                //we need to create these nodes 
                                   AExplorerNode node = new AExplorerNode();
                                   ServiceViewNodeHandler handler = new ServiceViewNodeHandler(wsdlOperation, nodeID.getService());
                                   node.registerHandler(handler);
                                   // Operation nodes are expandable and show their icon.
                                   handler.setCanExpand(true);
                                   handler.setIconIsShown(true);
                                   childNodes[i] = node;
                                  i++;
                            }
                        }
                    } catch (SOAException e) {
                        // fall through to return empty array node
                    }
                }
        }
        // The result is still the empty default when the element is not a port type or the
        // exception arises before allocation.
        return  childNodes; 
    }

}
