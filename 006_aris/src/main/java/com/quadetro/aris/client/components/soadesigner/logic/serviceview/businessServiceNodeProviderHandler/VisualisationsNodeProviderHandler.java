/*
 * Supplies the model nodes listed under the visualisations header of a service type.
 * getTreeChildren answers only identifiers of kind SOA_VISUALISATIONS whose parent element is an
 * SOAServiceType. It fetches that type's visualisation models, sorts them and wraps each in a leaf
 * node that cannot expand. Other input, or a failing model lookup, yields an empty array, and the
 * table view gets no children.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler;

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
import com.quadetro.aris.common.soa.soaom.SOAServiceType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class VisualisationsNodeProviderHandler implements INodeProviderHandler {

	/**
	 *  Get the section for the explorer nodes.
	 *
	 *  @return AExplorerSection.SECTION_DATA
	 */
	@Override
	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_DATA;
	}
	
	@Override
	public AExplorerNode[] getTableChildren(IIdentifier parent) throws ExpandVetoException {
		return new AExplorerNode[0];
	}
	
	/**
	 *  Get the children for the given node.
	 *
	 *  @param parent the parent id for which the children are created
	 *  @return the child AExplorerNode array.
	 */
	
	@Override
	public AExplorerNode[] getTreeChildren(IIdentifier parent) throws ExpandVetoException {
		AExplorerNode[] children = new AExplorerNode[0];
		if (parent instanceof ServiceViewNodeId) {
			ServiceViewNodeId serviceViewNodeId = (ServiceViewNodeId)parent;
			// The kind check keeps this provider from answering for the other header nodes that
			// share the same parent service type.
			if (serviceViewNodeId.getKind() != ANodeKind.SOA_VISUALISATIONS) {
				return new AExplorerNode[0];
			}
			SOABaseElement soaElement = serviceViewNodeId.getParent();
			if ((soaElement == null) || (soaElement instanceof SOAServiceType == false)) {
				return new AExplorerNode[0];
			}
			
			try{
				SOAServiceType serviceType = (SOAServiceType)soaElement;
				List<SOAModel> soaModels;
				// An empty list returns early; otherwise the models are sorted in place by natural
				// order before nodes are built.
				soaModels = serviceType.getVisualizations();
				if (soaModels.isEmpty()) {
					return new AExplorerNode[0];
				} else {
					Collections.sort(soaModels);
					children = new AExplorerNode[soaModels.size()];
					int i = 0;
					for (SOAModel model : soaModels) {
						AExplorerNode node = new AExplorerNode();
						// Each leaf is tied to the service carried by the header's id, not to the
						// element cast above.
						ServiceViewNodeHandler handler = new ServiceViewNodeHandler(model, serviceViewNodeId.getService());
						node.registerHandler(handler);
						// canExpand false marks visualisation models as leaves, so the tree does
						// not ask for their children.
						handler.setCanExpand(false);
						children[i] = node;
						i++;
					}
				}
			} catch (SOAException soaException){
				// ignore, no children are shown
			}
		}
		// If getVisualizations throws SOAException, this is still the empty array set at the
		// start.
		return children;
	}
	
}
