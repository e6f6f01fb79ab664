/*
 * Expands a WSDL message node into its parts. When the identifier's own SOA element has element
 * type WSDLTypes.Message, getTreeChildren returns one expandable node with an icon per WSDLPart,
 * each bound to the identifier's service. The parts are not sorted, unlike the port types and
 * operations in the neighbouring providers. Any other element, a null or empty part list, or an
 * SOAException gives no children.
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
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLMessage;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPart;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class MessageNodeProviderHandler implements INodeProviderHandler{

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
        // The null test is joined to the instanceof test, so getElementType below is never called
        // on a null element.
        if(identifier instanceof ServiceViewNodeId && (((ServiceViewNodeId) identifier).getSoaElement()!=null)){
            ServiceViewNodeId nodeID = (ServiceViewNodeId)identifier;
            SOABaseElement parent =  nodeID.getSoaElement();
                // The element type picks the case, and it is the condition the WSDLMessage cast
                // relies on.
                if(parent.getElementType() == WSDLTypes.Message){
                    try {
                        List<WSDLPart> parts = ((WSDLMessage)parent).getParts();   
                        // A null or empty part list keeps the default empty array.
                        if(parts!=null && !parts.isEmpty()){
                            childNodes = new AExplorerNode[parts.size()];
                            int i = 0;
                            // The parts keep the order in which the message returns them, and the
                            // index follows that order.
                            for (WSDLPart wsdlPart : parts) {
                                AExplorerNode node = new AExplorerNode();
                                ServiceViewNodeHandler handler= new ServiceViewNodeHandler(wsdlPart,nodeID.getService());
                                node.registerHandler(handler);
                                // Part nodes are expandable; MessagePartNodeProviderHandler turns
                                // a part into its XSD type or element.
                                handler.setCanExpand(true);
                                handler.setIconIsShown(true);
                                childNodes[i] = node;
                                i++;
                            } 
                        }
                        
                    } catch (SOAException e) {
                      // fall through return empty node
                    }
                }
        }
        // The result is the empty default when the element is not a message or when reading the
        // parts fails before allocation.
        return childNodes;
    }

}
