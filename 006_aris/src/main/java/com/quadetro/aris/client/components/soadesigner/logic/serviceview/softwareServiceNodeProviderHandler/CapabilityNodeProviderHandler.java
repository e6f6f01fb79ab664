/*
 * Lists the capabilities under the capabilities header of a software service type. getTreeChildren
 * accepts only ids of kind SOA_CAPABILITIES whose parent element is an SOASoftwareServiceType. It
 * shows the type's own capabilities first and its indirect ones after, each group sorted, with
 * every node a leaf. A capability that is both own and indirect appears once, among the own
 * entries. Other input, or an SOAException, gives an empty array.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.CapabilityNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class CapabilityNodeProviderHandler implements INodeProviderHandler {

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
		AExplorerNode[] children = new AExplorerNode[0];
		if (parent instanceof ServiceViewNodeId) {
			ServiceViewNodeId serviceViewNodeId = (ServiceViewNodeId)parent;
			if (serviceViewNodeId.getKind() != ANodeKind.SOA_CAPABILITIES) {
				return new AExplorerNode[0];
			}
			SOABaseElement soaElement = serviceViewNodeId.getParent();
			if ((soaElement == null) || (soaElement instanceof SOASoftwareServiceType == false)) {
				return new AExplorerNode[0];
			}
			
			try{
				SOASoftwareServiceType serviceType = (SOASoftwareServiceType)soaElement;
				List<SOACapability> ownCapabilityList = serviceType.getOwnCapabilities();
				Collections.sort(ownCapabilityList);
				// Own capabilities are removed from the indirect list so none is shown twice.
				// remove matches by equals and drops only the first equal entry. Example: own {A,
				// B} and indirect {B, C, D} leave indirect {C, D}.
				List<SOACapability> indirectCapabilityList = serviceType.getInDirectCapabilities();
				for (SOACapability capability : ownCapabilityList) {
					if (indirectCapabilityList.contains(capability)) {
						indirectCapabilityList.remove(capability);
					}
				}
				// Indirect entries are sorted only after the removal, so the sort works on the
				// final set.
				Collections.sort(indirectCapabilityList);
				
				int numberOfOwnCapabilities = ownCapabilityList.size();
				int numberOfIndirectCapabilities = indirectCapabilityList.size();
				
				// The length is the sum of both lists. In the example above it is 4, with own A
				// and B at indices 0 and 1 and indirect C and D at 2 and 3. The counter i carries
				// over from the first loop into the second.
				children = new AExplorerNode[numberOfOwnCapabilities+numberOfIndirectCapabilities];
				int i = 0;
				
				if (numberOfOwnCapabilities > 0) {
					for (SOACapability ownCapability : ownCapabilityList) {
						AExplorerNode node = new AExplorerNode();
						// The third constructor argument is false for own capabilities and true
						// for indirect ones; it is the only difference between the two loops.
						ServiceViewNodeHandler handler = new CapabilityNodeHandler(ownCapability, serviceType, false);
						node.registerHandler(handler);
						handler.setCanExpand(false);
						children[i] = node;
						i++;
					}					
				}
				
				if (numberOfIndirectCapabilities > 0) {
					for (SOACapability indirectCapability : indirectCapabilityList) {
						AExplorerNode node = new AExplorerNode();
						ServiceViewNodeHandler handler = new CapabilityNodeHandler(indirectCapability, serviceType, true);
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
