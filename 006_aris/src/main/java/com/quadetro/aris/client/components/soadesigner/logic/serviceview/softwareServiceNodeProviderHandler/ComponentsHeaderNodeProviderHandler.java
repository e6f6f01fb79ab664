/*
 * Fills the components header of a software service type with one node per WSDL definition
 * returned by getComponents. getTreeChildren requires an id of kind SOA_COMPONENTS whose parent
 * element is an SOASoftwareServiceType. The definitions are sorted and each becomes an expandable
 * node with an icon. ComponentsNodeProviderHandler answers ids whose element is a WSDL definition
 * and gives each one an interfaces header. Anything else, or an SOAException, gives an empty
 * array.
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
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class ComponentsHeaderNodeProviderHandler implements INodeProviderHandler {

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
			// The kind check stops this provider from answering for sibling headers that share the
			// same software service type.
			if (serviceViewNodeId.getKind() != ANodeKind.SOA_COMPONENTS) {
				return new AExplorerNode[0];
			}
			SOABaseElement soaElement = serviceViewNodeId.getParent();
			if ((soaElement == null) || (soaElement instanceof SOASoftwareServiceType == false)) {
				return new AExplorerNode[0];
			}
			
			try{
				SOASoftwareServiceType serviceType = (SOASoftwareServiceType)soaElement;
				List<WSDLDefinition> soaComponentList = serviceType.getComponents();
				// The sort runs before the empty check; on an empty list it does nothing, and the
				// initial empty array is returned.
				Collections.sort(soaComponentList);
				if (soaComponentList.isEmpty() == false) {
					children = new AExplorerNode[soaComponentList.size()];
					int i = 0;
					for (WSDLDefinition soaComponent : soaComponentList) {
						AExplorerNode node = new AExplorerNode();
						// Each component node receives the service carried by the header's id as
						// its owner.
						ServiceViewNodeHandler handler = new ServiceViewNodeHandler(soaComponent, serviceViewNodeId.getService());
						node.registerHandler(handler);
						// Unlike the leaf nodes of the other providers, component nodes can expand
						// and show their icon.
						handler.setCanExpand(true);
						handler.setIconIsShown(true);
						children[i] = node;
						i++;
					}
				}
			} catch (SOAException soaException){
				// ignore, no children are shown
			}
		}
		return children;
	}

}
