/*
 * Adds a fixed demo subtree under the META_EVALUATIONROOT node in the explorer's root section. The
 * constructor builds one top-level node and two sub nodes once. Each node is registered with a
 * NodeHandler, which gives it a kind-tagged id, and with a delete handler. getChildren then picks
 * a prebuilt array from the kind of the id being expanded. Both tree and table mode route through
 * getChildren, so they show the same nodes. Deleting any node only sets a flag on the provider.
 */
package com.quadetro.aris.client.components.democomp.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import javax.swing.Icon;
import javax.swing.tree.ExpandVetoException;

/**
 * Illustrates how to dynamically extend Explorers in tree view
 * and table view.
 * Provides the same nodes for the tree view and the table view.
 * 
 * 
 *  virtual Explorer structure:
 * 
 *  MetaEvaluationRoot
 *  	Demo Node No.1
 *  	 	Demo Sub Node No.1
 *  		Demo Sub Node No.2
 *   
 */
public class DemoNodeProvider implements INodeProviderHandler
{
	private IClientContainer m_container;
	/**
	 * Created once and returned as the same array on every expansion, so every caller sees these
	 * exact node objects.
	 */
	private AExplorerNode m_explorerNode[] = new AExplorerNode[1];
	/**
	 * Shared by every DEMO_NODE expansion: each top-level node shows these same two sub node
	 * objects.
	 */
	private AExplorerNode m_explorerSubNode[] = new AExplorerNode[2];
	private boolean m_isDeleted = false;
	
	public DemoNodeProvider()
	{
		super();
		for(int j=0;j<m_explorerNode.length;j++)
		{
			m_explorerNode[j] = new AExplorerNode();
			// The node handler is registered before setName is called through getNodeHandler, so
			// the name lands on this handler. The delete handler is added afterwards.
			m_explorerNode[j].registerHandler(new NodeHandler(false));
			// The numbering starts at one, so index 0 is named "Demo Node No.1".
			m_explorerNode[j].getNodeHandler().setName("Demo Node No." + (j+1));
			m_explorerNode[j].registerHandler(new MyNodeDeleteHandler(m_explorerNode[j]));
		}
		for(int i=0;i<m_explorerSubNode.length;i++)
		{
			m_explorerSubNode[i] = new AExplorerNode();
			m_explorerSubNode[i].registerHandler(new NodeHandler(true));
			m_explorerSubNode[i].getNodeHandler().setName("Demo Sub Node No." + (i+1));
			m_explorerSubNode[i].registerHandler(new MyNodeDeleteHandler(m_explorerSubNode[i]));
		}
	}
	
	@Override
	public AExplorerNode[] getTableChildren(IIdentifier _id) throws ExpandVetoException
	{
		// the same nodes in tablemode
		
		return getChildren(_id);
	}
	
	@Override
	public AExplorerNode[] getTreeChildren(IIdentifier _id) throws ExpandVetoException
	{
		return getChildren(_id);
	}

    private AExplorerNode[] getChildren(IIdentifier _id) throws ExpandVetoException
    {
        // Non-INodeId identifiers get an empty array.
        if(!(_id instanceof INodeId))
		{
			return new AExplorerNode[0];
		}
		INodeId id = (INodeId)_id;
	
		// Only META_EVALUATIONROOT and DEMO_NODE have children here. DEMO_SUB_NODE, which
		// NodeHandler gives to the sub nodes, falls into the empty case.
		if(id.getKind() == ANodeKind.META_EVALUATIONROOT)	
		{
			return m_explorerNode;
		}
		else if(id.getKind() == ANodeKind.DEMO_NODE)
		{
			return m_explorerSubNode;
		}
		else
			return new AExplorerNode[0];
    }

	@Override
	public AExplorerSection getSection()
	{	
		return AExplorerSection.SECTION_ROOT;
	}
	
	/**
	 * sets the deleted Flag within the NodeProvider
	 */
	public void deleteNode()
	{
		// Only records the flag; no node is removed from either array.
		this.m_isDeleted = true;
	}
	
	/**
	 * Permits deletion of every node it is attached to and forwards each delete to the owning
	 * provider's deleteNode.
	 */
	class MyNodeDeleteHandler extends DefaultDeleteHandler
	{
		private AExplorerNode m_node;
		
		public MyNodeDeleteHandler(AExplorerNode node)
		{
			super(node);
		}
		
		@Override
		public boolean canDelete()
		{
			return true; // always true
		}
		
		@Override
		public boolean delete()
		{
			DemoNodeProvider.this.deleteNode();
			return true;
		}
	}
	// Explorer element
	class NodeHandler extends DefaultNodeHandler
	{
		private IIdentifier m_id;
		
		public NodeHandler(boolean isSub)
		{
			// Each handler gets its own anonymous non-permanent object id. The boolean chooses the
			// kind: true gives DEMO_SUB_NODE and false gives DEMO_NODE, and getChildren uses that
			// kind.
			m_id = ANodeIdFactory.createNodeId(new IObjectId(){
			
				public boolean isPermanent()
				{
					return false;
				}
			}, isSub == true? ANodeKind.DEMO_SUB_NODE : ANodeKind.DEMO_NODE);
		}
		
		@Override
		public boolean canExpand()
		{
			return true;
		}
		
		@Override
		public boolean hasChildren()
		{
			// Tied to canExpand, so every demo node reports children, including sub nodes.
			return canExpand();
		}
		@Override
		public IIdentifier getID()
		{
			return m_id;
		}
		
		@Override
		public Icon getIcon(boolean expanded)
		{
			return expanded ? AIconType.DEMOCOMPONENT.getIcon() : AIconType.DEMOCOMPONENT.getIcon();
		}
	}
}
