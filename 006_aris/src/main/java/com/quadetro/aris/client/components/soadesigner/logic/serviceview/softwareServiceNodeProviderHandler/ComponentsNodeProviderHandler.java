/*
 * Gives a WSDL definition node in the service view a single child, an expandable Interfaces
 * header. getTreeChildren does not check the node kind. It accepts any ServiceViewNodeId and
 * decides only by the element's type, so ids whose element is not a WSDLTypes.Definition get an
 * empty array. The header label comes from the resource bundle reached through the element's
 * environment.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.softwareServiceNodeProviderHandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeHandler;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.tree.ExpandVetoException;

public class ComponentsNodeProviderHandler implements INodeProviderHandler {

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
			SOABaseElement soaElement = serviceViewNodeId.getSoaElement();
			// Only definition elements get a child; every other element type falls through to the
			// empty array.
			if (soaElement.getElementType() == WSDLTypes.Definition) {
				children = new AExplorerNode[1];
				AExplorerNode node = new AExplorerNode();
				// The bundle lookup casts the base environment to SOAClientEnvironment, as in the
				// service type provider.
				IResourceBundle bundle = SoaDesignerUtils.getBundle(((SOAClientEnvironment) soaElement.getEnvironment()
						.getBaseEnvironment()).getContainer());
		        
				// The header has kind SOA_INTERFACES, keeps the definition as its element and
				// passes on the service from the id.
				ServiceViewNodeHandler handler = new ServiceViewNodeHandler(bundle.getString("SERVICE_VIEW.TREE.INTERFACES.DBI"),soaElement, ANodeKind.SOA_INTERFACES, serviceViewNodeId.getService());
				handler.setIconIsShown(false);
				// canExpand true lets the tree request the entries beneath this header; its icon
				// stays hidden, as with the other header nodes.
				handler.setCanExpand(true);
				
				node.registerHandler(handler);
				children[0] = node;
				
			}
		}
		// The result has length 1 for a definition and length 0 otherwise, never null.
		return children;
	}

}
