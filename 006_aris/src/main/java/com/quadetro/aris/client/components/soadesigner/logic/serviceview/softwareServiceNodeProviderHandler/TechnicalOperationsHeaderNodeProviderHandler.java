/*
 * Supplies the child nodes under a technical-operations header in the service explorer tree. It
 * acts only when the parent identifier is a ServiceViewNodeId of kind SOA_TECHNICALOPERATIONS
 * whose parent element is a SOASoftwareServiceOperationType. It reads that element's WSDL
 * operations, sorts them, and wraps each one in an AExplorerNode with a ServiceViewNodeHandler
 * bound to the identifier's service. The class keeps no state, so its methods may be called in any
 * order.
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
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;

import java.util.Iterator;

import javax.swing.tree.ExpandVetoException;

public class TechnicalOperationsHeaderNodeProviderHandler implements INodeProviderHandler {

	/*===================================================
	 * Beginn Block mit den Methoden der Schnittstelle
	 ====================================================*/

	public AExplorerSection getSection() {
		// Children from this provider belong to the data section of the explorer.
		return AExplorerSection.SECTION_DATA;
	}

	public AExplorerNode[] getTableChildren(IIdentifier parentIdentifier) throws ExpandVetoException {
		// The table view never gets rows from this provider, only the tree does.
		return new AExplorerNode[0];
	}

	public AExplorerNode[] getTreeChildren(IIdentifier parentIdentifier) throws ExpandVetoException {
		// Starting with an empty array means a wrong identifier, kind or parent, or a swallowed
		// SOAException, all yield a zero-length result rather than null.
		AExplorerNode[] children = new AExplorerNode[0];

		// wir gehen mal davon aus, dass  die Identität vom Typ her in Ordnung ist
		if (parentIdentifier instanceof ServiceViewNodeId) {
			ServiceViewNodeId identifier = (ServiceViewNodeId)parentIdentifier;

			//** den Identifier prüfen ...
			if (identifier.getKind() == ANodeKind.SOA_TECHNICALOPERATIONS) {
				SOABaseElement elmt = identifier.getParent();
				if (elmt != null && elmt instanceof SOASoftwareServiceOperationType) {
					try {
						// Operationen des Dienstes bestimmen ...
						java.util.List operations = ((SOASoftwareServiceOperationType)elmt).getWSDLOperations();
						// Sorting uses the elements' natural order, so the operations always
						// appear in a stable sequence regardless of how the model returns them.
						java.util.Collections.sort(operations);

						if (!operations.isEmpty()) {
							// The array is sized exactly to the list, so three operations give
							// slots 0, 1 and 2, each filled by one pass of the loop below.
							children = new AExplorerNode[operations.size()];
							int childNr = 0;

							//über alle Operationen iterieren und Teilsicht bilden
							Iterator operationsIterator = operations.iterator();
							while (operationsIterator.hasNext()) {
								AExplorerNode child = new AExplorerNode();
								ServiceViewNodeHandler nodeHdl = new ServiceViewNodeHandler((WSDLOperation)operationsIterator.next(), identifier.getService());
								child.registerHandler(nodeHdl);

								// Each operation node is marked expandable, so the tree may ask a
								// provider for its children when it is opened.
								nodeHdl.setCanExpand(true);

								children[childNr] = child;
								++childNr;
							}
						}
					}
					catch (SOAException e) {
					}
				}
			}
		}
		// This is the sorted operation nodes, or the empty array from the start.
		return children;
	}

	/*===================================================
	 * Ende Block mit den Methoden der Schnittstelle
	 ====================================================*/

}
