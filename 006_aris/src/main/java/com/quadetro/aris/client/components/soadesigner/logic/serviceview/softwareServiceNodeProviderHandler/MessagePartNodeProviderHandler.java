/*
 * Expands a WSDL message part into at most one child. For an identifier whose own SOA element has
 * element type WSDLTypes.MessagePart, getTreeChildren reads the part's XSD type and XSD element.
 * It builds a single non-expandable node with an icon for whichever of the two is set, preferring
 * the type when both are. Otherwise the result is an empty array.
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
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPart;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

import javax.swing.tree.ExpandVetoException;

public class MessagePartNodeProviderHandler implements INodeProviderHandler{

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
        // The null test on the element comes before getElementType, so that call is never made on
        // null.
        if(identifier instanceof ServiceViewNodeId && (((ServiceViewNodeId) identifier).getSoaElement()!=null)){
            ServiceViewNodeId nodeID = (ServiceViewNodeId)identifier;
            SOABaseElement parent =  nodeID.getSoaElement();
            // The matching element type is what the two WSDLPart casts below rely on.
            if(parent.getElementType() == WSDLTypes.MessagePart){
                try {
                    XSDXMLType xsdType =  ((WSDLPart)parent).getType();
                    XSDElement xsdElement = ((WSDLPart)parent).getElement();
                    // A part with neither a type nor an element gets no child; with either one,
                    // the array has exactly one slot.
                    if(xsdType!= null || xsdElement!=null){
                        childNodes = new AExplorerNode[1];
                        AExplorerNode node = new AExplorerNode();
                        ServiceViewNodeHandler handler;
                        // The type takes priority: with both set the node shows the type, and with
                        // the type null and the element set it shows the element.
                        if(xsdType!=null)
                            handler= new ServiceViewNodeHandler(xsdType, nodeID.getService());
                        else
                            handler= new ServiceViewNodeHandler(xsdElement, nodeID.getService());
                        node.registerHandler(handler);
                        // The XSD node is a leaf, and no expansion is offered below it.
                        handler.setCanExpand(false);
                        handler.setIconIsShown(true);
                        childNodes[0] = node;
                    }
                }catch (SOAException e) {
                   // The exception's stack trace goes to standard error, and the method still
                   // returns normally.
                   e.printStackTrace();
                   // fall through return empty node
                }
            }
            
        }
        return childNodes;
    }

}
