/*
 * Supplies the child nodes under the usages node of a software service. It acts only for a
 * ServiceViewNodeId of kind SOA_USAGES whose parent element is a SOASoftwareServiceType. The
 * service's usages are sorted, and each one is wrapped as a leaf node whose handler pairs the
 * usage SOAModel with the owning service. The table view is always empty, and the class holds no
 * state.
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
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.util.Iterator;

import javax.swing.tree.ExpandVetoException;

public class UsagesNodeProviderHandler implements INodeProviderHandler {
	public UsagesNodeProviderHandler() {
		// The class has no fields to initialise.
		super();
	}

	/*===================================================
	 * Beginn Block mit den Methoden der Schnittstelle
	 ====================================================*/

	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_DATA;
	}

	public AExplorerNode[] getTableChildren(IIdentifier parentIdentifier) throws ExpandVetoException {
		// Usages appear only in the tree, never as table rows.
		return new AExplorerNode[0];
	}

	public AExplorerNode[] getTreeChildren(IIdentifier parentIdentifier) throws ExpandVetoException {
		// A wrong identifier type, a wrong kind or a wrong parent leaves this empty array as the
		// result.
		AExplorerNode[] children = new AExplorerNode[0];

		// wir gehen mal davon aus, dass  die Identität vom Typ her in Ordnung ist
		if (parentIdentifier instanceof ServiceViewNodeId) {
			ServiceViewNodeId identifier = (ServiceViewNodeId)parentIdentifier;

			//** den Identifier prüfen ...
			if (identifier.getKind() == ANodeKind.SOA_USAGES) {
				SOABaseElement elmt = identifier.getParent();
				if (elmt != null && elmt instanceof SOASoftwareServiceType) {
					try {
						// Verwendungen des Dienstes bestimmen ...
						SOASoftwareServiceType softwareService = (SOASoftwareServiceType)elmt;
						java.util.List especialService = ((SOASoftwareServiceType)elmt).getUsages();
						// Natural-order sorting keeps the usages in a stable sequence in the tree.
						java.util.Collections.sort(especialService);

						if (!especialService.isEmpty()) {
							// There is one slot per usage, filled in sorted order by the loop.
							children = new AExplorerNode[especialService.size()];
							int childNr = 0;

							//über alle SOAModels der Dienst-Nutzungen iterieren und Teilsicht bilden
							Iterator especialServiceIterator = especialService.iterator();
							while (especialServiceIterator.hasNext()) {
								AExplorerNode child = new AExplorerNode();
								// The handler is bound to the service element itself rather than
								// to identifier.getService(), as the operation providers do.
								ServiceViewNodeHandler nodeHdl = new ServiceViewNodeHandler((SOAModel)especialServiceIterator.next(), softwareService);
								child.registerHandler(nodeHdl);

                                // Usage entries are leaves: they cannot be expanded.
                                nodeHdl.setCanExpand(false);

								children[childNr] = child;
								++childNr;
							}
						}
					}
					catch (SOAException e) {
						e.printStackTrace();
						// Resetting here means an exception raised after the array was allocated
						// still yields a zero-length array rather than a partly filled one.
						children = new AExplorerNode[0];
					}
				}
			}
		}
		// On SOAException the stack trace is printed, and an empty array is returned.
		return children;
	}

	/*===================================================
	 * Ende Block mit den Methoden der Schnittstelle
	 ====================================================*/

}
