/*
 * Builds the child nodes shown under a service type in the service view tree. getTreeChildren
 * accepts only a ServiceViewNodeId whose element is a service type. It lists that type's
 * encompassed service types first, then appends eight fixed header nodes without icons, labelled
 * from the resource bundle. Each header carries a node kind such as SOA_USAGES or
 * SOA_VISUALISATIONS, and those kinds are what providers such as VisualisationsNodeProviderHandler
 * test before listing their entries. The table view gets no children.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview.businessServiceNodeProviderHandler;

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
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class ServiceTypeNodeProviderHandler implements INodeProviderHandler {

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
		// Service types add nothing to the table view; an empty array, not null, is returned.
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
		// Any other identifier type yields an empty array rather than null.
		if ((parent instanceof ServiceViewNodeId) == false) {
			// wrong id
			return new AExplorerNode[0];
		}
		
		ServiceViewNodeId serviceViewNodeId = (ServiceViewNodeId) parent;
		if (serviceViewNodeId.getSoaElement() == null) {
			return new AExplorerNode[0];
		}
		AExplorerNode[] children = null;
		SOABaseElement soaElement = serviceViewNodeId.getSoaElement();
		
		// The numeric type check guards the cast to SOAServiceType further down; elements of any
		// other ARIS type get no children.
		if (soaElement.getTypeNum() != SOAObjectTypes.SERVICE_TYPE.getArisType()) {
			return new AExplorerNode[0];
		}
		
		// The resource bundle is reached through the environment's container, and this cast
		// requires the base environment to be an SOAClientEnvironment.
		IResourceBundle bundle = SoaDesignerUtils.getBundle(((SOAClientEnvironment) soaElement.getEnvironment()
				.getBaseEnvironment()).getContainer());
		
		SOAServiceType serviceType = (SOAServiceType) soaElement;

		List<SOAServiceType> encompassedServicelist = null;
		try {
			// When getEncompassedServiceTypes throws, the list stays null and the tree gets only
			// the eight headers. Otherwise the returned list is sorted in place by its natural
			// ordering.
			encompassedServicelist = serviceType.getEncompassedServiceTypes();
			Collections.sort(encompassedServicelist);
		} catch (SOAException e) {
			// ignore, only the header nodes are shown
		}
		int numberOfElements = 0;
		if (encompassedServicelist != null && !encompassedServicelist.isEmpty()) {
			numberOfElements = encompassedServicelist.size();
			// Encompassed types fill indices 0 to n-1 and the eight headers fill n to n+7. For
			// example, three encompassed types give length 11, with capabilities at index 3 and
			// KPIs at index 10. The +8 must match the number of header blocks below.
			children = new AExplorerNode[numberOfElements + 8];
			for (int i = 0; i < numberOfElements; i++) {
				SOAServiceType encompassedServiceType = encompassedServicelist.get(i);
				AExplorerNode node = new AExplorerNode();
				// Each encompassed node gets its own element and the current service type as
				// owner, and, unlike the headers, it shows an icon.
				ServiceViewNodeHandler handler = new ServiceViewNodeHandler(encompassedServiceType, serviceType);
				handler.setIconIsShown(true);
				node.registerHandler(handler);
				children[i] = node;
				
			}
		} else {
			// With no encompassed types, numberOfElements stays 0, so the headers take indices 0
			// to 7.
			children = new AExplorerNode[8];
		}
		
		AExplorerNode node = new AExplorerNode();
		// The order of these blocks fixes the display order: capabilities, business objects,
		// realisations, usages, visualisations, owners, objectives, KPIs.
		ServiceViewNodeHandler capabilitiesHandler = new ServiceViewNodeHandler(
				bundle.getString("SERVICE_VIEW.TREE_CAPABILITIES.DBI"), soaElement, //$NON-NLS-1$
				ANodeKind.SOA_CAPABILITIES, serviceType);
		capabilitiesHandler.setIconIsShown(false);
		node.registerHandler(capabilitiesHandler);
		children[numberOfElements] = node;
		
		node = new AExplorerNode();
		ServiceViewNodeHandler businessObjectsHandler = new ServiceViewNodeHandler(
				bundle.getString("SERVICE_VIEW.TREE_BUSINESSOBJECTS.DBI"), soaElement, //$NON-NLS-1$
				ANodeKind.SOA_BUSINESSOBJECTS, serviceType);
		businessObjectsHandler.setIconIsShown(false);
		node.registerHandler(businessObjectsHandler);
		children[numberOfElements+1] = node;
		
		node = new AExplorerNode();
		ServiceViewNodeHandler realisationsHandler = new ServiceViewNodeHandler(
				bundle.getString("SERVICE_VIEW.TREE_REALISATIONS.DBI"), soaElement, //$NON-NLS-1$
				ANodeKind.SOA_RELASATIONS, serviceType);
		realisationsHandler.setIconIsShown(false);
		node.registerHandler(realisationsHandler);
		children[numberOfElements+2] = node;
		
		node = new AExplorerNode();
		ServiceViewNodeHandler usagesHandler = new ServiceViewNodeHandler(
				bundle.getString("SERVICE_VIEW.TREE_USAGES.DBI"), soaElement, //$NON-NLS-1$
				ANodeKind.SOA_USAGES, serviceType);
		usagesHandler.setIconIsShown(false);
		node.registerHandler(usagesHandler);
		children[numberOfElements+3] = node;
		
		node = new AExplorerNode();
		ServiceViewNodeHandler visualizationHandler = new ServiceViewNodeHandler(
				bundle.getString("SERVICE_VIEW.TREE_VISUALISATIONS.DBI"), soaElement, //$NON-NLS-1$
				ANodeKind.SOA_VISUALISATIONS, serviceType);
		visualizationHandler.setIconIsShown(false);
		node.registerHandler(visualizationHandler);
		children[numberOfElements+4] = node;
		
		node = new AExplorerNode();
		ServiceViewNodeHandler ownersHandler = new ServiceViewNodeHandler(
				bundle.getString("SERVICE_VIEW.TREE_OWNERS.DBI"), soaElement, //$NON-NLS-1$
				ANodeKind.SOA_OWNERS, serviceType);
		ownersHandler.setIconIsShown(false);
		node.registerHandler(ownersHandler);
		children[numberOfElements+5] = node;
		
		
		node = new AExplorerNode();
		ServiceViewNodeHandler objectivesHandler = new ServiceViewNodeHandler(
				bundle.getString("SERVICE_VIEW.TREE_OBJECTIVES.DBI"), soaElement, //$NON-NLS-1$
				ANodeKind.SOA_OBJECTIVES, serviceType);
		objectivesHandler.setIconIsShown(false);
		node.registerHandler(objectivesHandler);
		children[numberOfElements+6] = node;
		
		node = new AExplorerNode();
		ServiceViewNodeHandler kpiHandler = new ServiceViewNodeHandler(
				bundle.getString("SERVICE_VIEW.TREE_KPIS.DBI"), soaElement, //$NON-NLS-1$
				ANodeKind.SOA_KPIs, serviceType);
		kpiHandler.setIconIsShown(false);
		node.registerHandler(kpiHandler);
		// The last header fills index numberOfElements+7, the final slot, so every entry of the
		// returned array is set.
		children[numberOfElements+7] = node;

		return children;
	}
	
}
