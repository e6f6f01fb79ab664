package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceOperationType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

/**
 * Lists the capabilities of a software service operation type below its capabilities header. Table
 * children are never provided.
 */
public class CapabilityOperationNodeProviderHandler implements INodeProviderHandler {

	/**
	 *  Get the section for the explorer nodes.
	 *
	 *  @return AExplorerSection.SECTION_DATA
	 */
	@Override
	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_DATA;
	}
	
	/**
	 *  Get the table children for the given node.
	 *
	 *  @param parent the parent id for which the children are created
	 *  @return the child AExplorerNode array.
	 */
	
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
		// Stays empty when the id does not fit, the operation has no capabilities, or they cannot
		// be read.
		AExplorerNode[] children = new AExplorerNode[0];
		if (parent instanceof ServiceViewNodeId) {
			ServiceViewNodeId serviceViewNodeId = (ServiceViewNodeId)parent;
			// Shares this header kind with CapabilityNodeProviderHandler; the parent element type
			// decides which one yields children, and here only operation types do.
			if (serviceViewNodeId.getKind() != ANodeKind.SOA_CAPABILITIES) {
				return new AExplorerNode[0];
			}
			SOABaseElement soaElement = serviceViewNodeId.getParent();
			if ((soaElement == null) || (soaElement instanceof SOASoftwareServiceOperationType == false)) {
				return new AExplorerNode[0];
			}
			
			try{
				SOASoftwareServiceOperationType serviceOpType = (SOASoftwareServiceOperationType)soaElement;
				List<SOACapability> capabilityList = serviceOpType.getCapabilities();
				// Sorted in place by the capabilities' own ordering; an empty list still gives no
				// children.
				Collections.sort(capabilityList);
				if (capabilityList.isEmpty() == false) {
					children = new AExplorerNode[capabilityList.size()];
					int i = 0;
					for (SOACapability capability : capabilityList) {
						AExplorerNode node = new AExplorerNode();
						// Entries are leaves tied to the service of the id.
						ServiceViewNodeHandler handler = new ServiceViewNodeHandler(capability, serviceViewNodeId.getService());
						node.registerHandler(handler);
						handler.setCanExpand(false);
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
