/*
 * Fills the explorer's data section with one node per client component and, below each, nodes for
 * its sub components. Expanding a NET node lists every component known to the container's
 * component controller. Expanding a DEMO_COMPONENT node turns the node's string object id back
 * into a component number, looks the component up and lists its sub components. createNodes writes
 * that number into each id, so the two steps depend on each other. Tree and table mode get
 * identical children.
 */
package com.quadetro.aris.client.components.democomp.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.AComponentPool;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class DemoComponentNodeProvider implements INodeProviderHandler
{
	/**
	 * Gives access to the component controller; it is read on every expansion, so children reflect
	 * the components registered at that moment.
	 */
	private IClientContainer m_container;
	
	public DemoComponentNodeProvider(IClientContainer _container)
	{
		super();
		m_container = _container;
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier _id) throws ExpandVetoException
	{
		// same nodes in tablemode
		return getTreeChildren(_id);
	}

	@Override
	public AExplorerNode[] getTreeChildren(IIdentifier _id) throws ExpandVetoException
	{
		// Ids of any other type, or of kinds other than NET and DEMO_COMPONENT, fall through to an
		// empty array.
		if (_id instanceof INodeId)
		{
			INodeId id = (INodeId)_id;
			if (id.getKind() == ANodeKind.NET)
			{
				IClientComponent[] components = m_container.getComponentController()
             		   		 .getClientComponents();
				
				return createNodes(components);
			}
			if (id.getKind() == ANodeKind.DEMO_COMPONENT)
			{
				// createNodes always builds ids from a string, so any other object id type here
				// counts as a broken invariant and throws IllegalStateException.
				if (id.getObjectId() instanceof AStringObjectId)
				{
					AStringObjectId sid = (AStringObjectId)id.getObjectId();
					// Reverses createNodes: a component id of 42 became the string "42", which
					// parses back to 42 for the lookup. A non-numeric string throws
					// NumberFormatException.
					int number = Integer.parseInt(sid.getStringID());
					IClientComponent component = m_container.getComponentController().getClientComponent(number);

					// If the lookup returns null, or the component has no sub components, control
					// falls through to the empty array.
					if (hasSubComponents(component))
						return createNodes(component.getSubComponentHandler()
													.getSubComponents());
				}
				else
					throw new IllegalStateException();
			}
		}
		return new AExplorerNode[0];
	}
	
	/**
	 * Builds one node per component, each with a fresh DemoComponentNodeHandler. The id encodes
	 * the component id as a decimal string of kind DEMO_COMPONENT with no server, which
	 * getTreeChildren relies on when the node is expanded later.
	 */
	private AExplorerNode[] createNodes(IClientComponent[] _components)
	{
		List nodes = new ArrayList();
		
		for (IClientComponent component : _components)
		{
			AExplorerNode node = new AExplorerNode();
			// Computed once per component so the handler can report expandability without asking
			// the component again.
			boolean hasSubComponents = hasSubComponents(component);
			String name = AComponentPool.nameOf(component.getComponentId());
			
			INodeId id = ANodeIdFactory.createNodeId(Integer.toString(component.getComponentId()), 
													 ANodeKind.DEMO_COMPONENT, 
													 ANodeIdFactory.NULL_SERVER);
			
			node.registerHandler(new DemoComponentNodeHandler(id, name, hasSubComponents));
			nodes.add(node);
		}
		return (AExplorerNode[])nodes.toArray(new AExplorerNode[nodes.size()]);
	}

	private boolean hasSubComponents(IClientComponent _component)
	{
		// Each step guards the next one's dereference. Only a non-empty sub component array
		// counts, so an empty array gives false.
		return _component != null &&
			   _component.getSubComponentHandler() != null &&
			   _component.getSubComponentHandler().getSubComponents() != null &&
			   _component.getSubComponentHandler().getSubComponents().length > 0;
	}

	@Override
	public AExplorerSection getSection()
	{
		return AExplorerSection.SECTION_DATA;
	}
}
