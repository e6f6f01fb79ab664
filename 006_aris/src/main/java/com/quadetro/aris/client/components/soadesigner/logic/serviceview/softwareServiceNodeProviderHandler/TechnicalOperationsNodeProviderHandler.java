/*
 * Builds the child nodes of a single WSDL operation: an input node if there is one, then an output
 * node if there is one, then one node per fault. The method first counts the nodes to size the
 * array exactly, then fills the slots in that fixed order. nodeIdx marks where the faults begin.
 * Input and output become DataNodeHandler nodes tagged with their ParameterDirections, while
 * faults get a plain ServiceViewNodeHandler. Every node is expandable and shows its icon. The
 * table view always gets an empty array.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.DataNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ParameterDirections;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLFault;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLParam;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;

import java.util.Iterator;

import javax.swing.tree.ExpandVetoException;

public class TechnicalOperationsNodeProviderHandler implements INodeProviderHandler {
    /**
     * No setup is needed, because the provider holds no fields.
     */
    public TechnicalOperationsNodeProviderHandler() {
    }

    public AExplorerSection getSection() {
        return AExplorerSection.SECTION_DATA;
    }

    public AExplorerNode[] getTableChildren(IIdentifier parentIdentifier)
        throws ExpandVetoException {
        // Only the tree view is populated, so table requests always get zero nodes.
        return new AExplorerNode[0];
    }

    public AExplorerNode[] getTreeChildren(IIdentifier parentIdentifier)
        throws ExpandVetoException {
        // Any identifier rejected below leaves this zero-length array as the result.
        AExplorerNode[] children = new AExplorerNode[0];

        // wir gehen mal davon aus, dass  die Identität vom Typ her in Ordnung ist
        if (parentIdentifier instanceof ServiceViewNodeId) {
            ServiceViewNodeId identifier = (ServiceViewNodeId)parentIdentifier;

            // Unlike the header provider, which checks the node kind, this one selects by the
            // element attached to the identifier.
            if(identifier.getSoaElement() != null) {
                SOABaseElement elmt = identifier.getSoaElement();
                // This type check is what makes the WSDLOperation casts below valid; any other
                // element type yields no children.
                if (elmt.getElementType() == WSDLTypes.Operation) {
                    try {
                        // Parameter der Operation bestimmen ...
                        WSDLParam input = ((WSDLOperation)elmt).getInput();
                        WSDLParam output = ((WSDLOperation)elmt).getOutput();
                        java.util.List faults = ((WSDLOperation)elmt).getFaults();

                        // nodeCount counts the total slots, while nodeIdx will record how many
                        // parameter slots come before the faults.
                        int nodeCount = 0;
                        int nodeIdx = 0;
                        if (input != null) {
                            nodeCount += 1;
                        }
                        if (output != null) {
                            nodeCount += 1;
                        }
                        // Faults folgen hinter Input und Output
                        nodeIdx = nodeCount;
                        // nodeIdx now equals the number of parameter nodes, so faults start right
                        // after them. For example, input and output plus two faults give nodeCount
                        // 4 and faults in slots 2 and 3.
                        if (faults != null && !faults.isEmpty()) {
                            nodeCount += faults.size();
                        }
                        // When the operation has no input, no output and no faults, the array is
                        // allocated with length zero.
                        children = new AExplorerNode[nodeCount];
                        int childNr = 0;

                        // Input
                        if (input != null) {
                            AExplorerNode child = new AExplorerNode();
                            ServiceViewNodeHandler nodeHdl =
                                new DataNodeHandler((SOABaseElement)input, identifier.getService(), ParameterDirections.INPUT);
                            child.registerHandler(nodeHdl);
                            nodeHdl.setCanExpand(true);
                            nodeHdl.setIconIsShown(true);

                            children[childNr] = child;
                            childNr += 1;
                        }

                        // Output
                        if (output != null) {
                            AExplorerNode child = new AExplorerNode();
                            ServiceViewNodeHandler nodeHdl =
                                new DataNodeHandler((SOABaseElement)output, identifier.getService(), ParameterDirections.OUTPUT);
                            child.registerHandler(nodeHdl);
                            nodeHdl.setCanExpand(true);
                            nodeHdl.setIconIsShown(true);

                            // The output slot follows from whether an input exists: slot 0 without
                            // an input, slot 1 with one. This matches the count made above.
                            if(input == null) {
                                childNr = 0;
                            } else {
                                childNr = 1;
                            }

                            children[childNr] = child;
                            childNr += 1;
                        }

                        // Exceptions/faults
                        if (faults != null && !faults.isEmpty()) {
                            // This offset is added to nodeIdx, so fault slots never overlap the
                            // input or output slots.
                            int faultNodeIdx = 0;
                            Iterator operationsIterator = faults.iterator();
                            while (operationsIterator.hasNext()) {
                                AExplorerNode child = new AExplorerNode();
                                ServiceViewNodeHandler nodeHdl =
                                    new ServiceViewNodeHandler((WSDLFault)operationsIterator.next(),
                                                               identifier.getService());
                                child.registerHandler(nodeHdl);

                                nodeHdl.setCanExpand(true);
                                nodeHdl.setIconIsShown(true);

                                // With only an output and one fault, nodeIdx is 1, so the fault
                                // lands in slot 1.
                                children[nodeIdx + faultNodeIdx] = child;
                                faultNodeIdx++;
                            }
                        }
                    } catch (SOAException e1) {
                        // After the trace is printed, control falls through and returns whatever
                        // the children array holds at that point.
                        e1.printStackTrace();
                    }
                }
            }
        }
        return children;
    }
}
