/*
 * Supplies the child nodes under the visualisations node of a software service. It acts only for a
 * ServiceViewNodeId of kind SOA_VISUALISATIONS whose parent element is a SOASoftwareServiceType.
 * The service's visualisations are sorted, and each one becomes a leaf node whose
 * ServiceViewNodeHandler pairs that SOAModel with the service. Table requests always return zero
 * nodes, and the class keeps no state.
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

/**
 * Alle Sichten über einen Dienst
 */
public class VisualisationsNodeProviderHandler implements INodeProviderHandler {
	/**
	 * No setup is needed, because the provider is stateless.
	 */
	public VisualisationsNodeProviderHandler() {
		super();
	}

	/*===================================================
	 * Beginn Block mit den Methoden der Schnittstelle
	 ====================================================*/

	public AExplorerSection getSection() {
		// These nodes belong to the same data section as the other service view providers.
		return com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection.SECTION_DATA;
	}

	public AExplorerNode[] getTableChildren(IIdentifier parentIdentifier) throws ExpandVetoException {
		// Visualisations are shown only in the tree.
		return new AExplorerNode[0];
	}

	public AExplorerNode[] getTreeChildren(IIdentifier parentIdentifier) throws ExpandVetoException {
		// Any identifier that fails a check below leaves this empty array in place.
		AExplorerNode[] children = new AExplorerNode[0];

		// wir gehen mal davon aus, dass  die Identität vom Typ her in Ordnung ist
		if (parentIdentifier instanceof ServiceViewNodeId) {
			ServiceViewNodeId identifier = (ServiceViewNodeId)parentIdentifier;

			//** den Identifier prüfen ...
			if (identifier.getKind() == ANodeKind.SOA_VISUALISATIONS) {
				SOABaseElement elmt = identifier.getParent();
				if (elmt != null && elmt instanceof SOASoftwareServiceType) {
					try {
						// Sichten über dem Dienst bestimmen ...
						SOASoftwareServiceType especialService = (SOASoftwareServiceType)elmt;
						java.util.List visualizations = (especialService).getVisualizations();
						// Sorting in natural order gives the visualisation nodes a stable order.
						java.util.Collections.sort(visualizations);

						if (!visualizations.isEmpty()) {
							// The array length equals the list size; for example, two
							// visualisations fill slots 0 and 1.
							children = new AExplorerNode[visualizations.size()];
							int childNr = 0;

							//über alle Sichten iterieren und Teilsicht bilden
							Iterator visualizationsIterator = visualizations.iterator();
							while (visualizationsIterator.hasNext()) {
								AExplorerNode child = new AExplorerNode();
								ServiceViewNodeHandler nodeHdl = new ServiceViewNodeHandler((SOAModel)visualizationsIterator.next(), especialService);
								child.registerHandler(nodeHdl);

                                // Visualisation entries are leaves, so the tree never requests
                                // children below them.
                                nodeHdl.setCanExpand(false);

								children[childNr] = child;
								++childNr;
							}
						}
					}
					catch (SOAException e) {
						// Unlike the usages provider, children is not reset here, so the method
						// returns the array as it stood when the exception occurred.
						e.printStackTrace();
					}
				}
			}
		}
		return children;
	}

	/*===================================================
	 * Ende Block mit den Methoden der Schnittstelle
	 ====================================================*/

}
