/*
 * Supplies the explorer tree children for a parameter or fault element of the service view. When
 * the node identifier carries a WSDL element of type Param or Fault, it yields one child node for
 * that element's WSDL message; otherwise it yields none. The node belongs to the data section and
 * contributes no table children. The child gets its own ServiceViewNodeHandler, built from the
 * message and the identifier's service, and is marked expandable with its icon shown.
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
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLFault;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLMessage;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLParam;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import javax.swing.tree.ExpandVetoException;

public class ParameterNodeProviderHandler implements INodeProviderHandler {

    public ParameterNodeProviderHandler() {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getSection()
     */
    public AExplorerSection getSection() {
        return AExplorerSection.SECTION_DATA;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTableChildren(com.quadetro.aris.client.common.logic.IIdentifier)
     */
    public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException {
        return new AExplorerNode[0];
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTreeChildren(com.quadetro.aris.client.common.logic.IIdentifier)
     */
    public AExplorerNode[] getTreeChildren(IIdentifier id) throws ExpandVetoException
    {
        // Starts as an empty array, so every early exit and every failed lookup returns no
        // children rather than null.
        AExplorerNode[] children = new AExplorerNode[0];
        // An identifier of another class, or one without an element, cannot be resolved to a
        // message and gives no children.
        if(!(id instanceof ServiceViewNodeId) || ((ServiceViewNodeId)id).getSoaElement() == null)
        {
            return children;
        }
        ServiceViewNodeId si = (ServiceViewNodeId)id;
        SOABaseElement ps = si.getSoaElement();
        // The element type decides which cast is used; an element of any other type falls through
        // and leaves the result empty.
        if(ps.getElementType() == WSDLTypes.Param) {
            // If reading the message throws SOAException, the exception is swallowed and the
            // result stays empty, so the node simply shows no children.
            try {
                WSDLMessage msg = ((WSDLParam)ps).getMessage();
                if(msg != null) {
                    // A message that is found yields exactly one child; a null message leaves the
                    // empty array.
                    children = new AExplorerNode[1];
                    AExplorerNode node = new AExplorerNode();
                    // The identifier's service is passed on to the message node, so the message
                    // stays tied to the same service as the parameter.
                    ServiceViewNodeHandler subHandler = new ServiceViewNodeHandler(msg, si.getService());
                    node.registerHandler(subHandler);
                    subHandler.setCanExpand(true);
                    subHandler.setIconIsShown(true);
                    children[0] = node;
                }
            } catch (SOAException e) {
                // empty
            }
        } else if(ps.getElementType() == WSDLTypes.Fault) {
            // Same construction as the Param branch; only the cast to WSDLFault differs.
            try {
                WSDLMessage msg = ((WSDLFault)ps).getMessage();

                if(msg != null) {
                    children = new AExplorerNode[1];
                    AExplorerNode node = new AExplorerNode();
                    ServiceViewNodeHandler subHandler = new ServiceViewNodeHandler(msg, si.getService());
                    node.registerHandler(subHandler);
                    subHandler.setCanExpand(true);
                    subHandler.setIconIsShown(true);
                    children[0] = node;
                }
            } catch (SOAException e) {
                // empty
            }
        }

        return children;
    }
}
