/*
 * Second wizard page: a browser tree of groups and models in which the user picks where the
 * assignment goes. The tree's filters follow the first page's choices: in new-model mode only
 * groups are shown and only a group can be picked; in existing-model mode models of the chosen
 * types are shown and picked. The browser is rebuilt on each activate so it reflects the current
 * choices. Loading objects for the tree is wrapped in a begin/end pair on the command controller,
 * keyed by the definition's OID.
 */
package com.quadetro.aris.client.components.info.gui.assignmentwizard;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandlerExt;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

public class AModelGroupPage
	extends AWizardPage
	implements IBrowserControlHandlerExt
{
	private final AConnectableDef m_def;
	private INodeId[] m_selectedNodes = null;
	private ALabel m_infoTextArea;
	private ABrowserControl m_browserControl = null;

	public AModelGroupPage(AConnectableDef def, AAssignmentWizard parent)
	{
		super(parent);
		m_def = def;
		// m_def is assigned first because the cache clearing reads its context.
		clearCacheInXICase();
		init();
	}

	public String getHelpId()
	{
		return m_Parent.getResource().getString("HID_ASSIGNMENTWIZARD.MODELGROUP.HLP");
	}

	public String getTitle()
	{
		return m_Parent.getResource().getString("ASSIGNMENTWIZARD.MODELGROUP.Title.DBT");
	}

	protected void init()
	{
		m_infoTextArea = new ALabel();
		m_Panel.add(new ARow(m_infoTextArea, AResizing.HORIZONTAL));
	}

	public void activate()
	{
		// Reads the first page's radio choice, so the description text always matches the mode
		// chosen there.
		if( m_Parent.isNewModel() )
		{
			m_infoTextArea.setText(m_Parent.getResource().getString("ASSIGNMENTWIZARD.MODELGROUP.DescTextNewModel.DBI"));
		}
		else {
			m_infoTextArea.setText(m_Parent.getResource().getString("ASSIGNMENTWIZARD.MODELGROUP.DescTextExistingModel.DBI"));
		}

		// A control from an earlier activation is destroyed and removed, and the cache cleared
		// again, before the new one is added, so the panel holds one browser.
		if(m_browserControl != null)
		{
			m_browserControl.destroy();
			clearCacheInXICase();
			m_Panel.remove(m_browserControl);
		}

		m_browserControl = new ABrowserControl(
			m_Parent.getClientComponent(),
			this, m_def.getContext().getIDatabaseContext());

		// For an object definition the tree opens on the group that holds it.
		if (m_def instanceof AObjDef) {
			AObjDef source = (AObjDef)m_def;
			
			INodeId nodeId = source.getContext().createNodeId(source.getParentGroup(),
				10003);
			
			m_browserControl.selectNode(nodeId);
		}

		m_Panel.add(new ARow(m_browserControl, AResizing.BOTH));
	}

	/**
	 * In EMBEDDED runtime mode only, drops the explorer proxy's cache for the definition's
	 * database so the tree loads current data.
	 */
	private void clearCacheInXICase()
	{
		 ARuntimeMode mode = m_Parent.getClientComponent().getContainer().getEnvironmentController().
			 getRuntimeMode();
		 if(mode == ARuntimeMode.EMBEDDED)
		 {
			 AServerProxyFactory.getExplorerProxy(m_def.getContext().getServerContext()).
				 clearCache(m_def.getContext().getDatabase().getNodeId());
		 }
	}

	/**
	 * Returns the single selected node only if creating a model is allowed there and it fits the
	 * mode: a group for a new model, a model of a selected type otherwise; anything else,
	 * including no or multiple selection, gives null.
	 */
	private INodeId getSelectedNode()
	{
		if(m_selectedNodes == null || m_selectedNodes.length != 1)
		{
			return null;
		}
		if(!m_Parent.getClientComponent().getContainer().
			getCommandController().isCreateModelAllowed(m_selectedNodes[0]))
		{
			return null;
		}

		ANodeKind kind = m_selectedNodes[0].getKind();
		if(m_Parent.isNewModel())
		{
			if(kind == ANodeKind.GROUP)
			{
				return m_selectedNodes[0];
			}
		}
		else
		{
			if(isModelOfCorrectType(m_selectedNodes[0]))
			{
				return m_selectedNodes[0];
			}
		}

		return null;
	}

	/**
	 * Takes the types from the first page, which returns every offered type when its list has no
	 * selection; a model node without a node type never matches.
	 */
	private boolean isModelOfCorrectType(INodeId nodeId)
	{
		if(nodeId.getKind() == ANodeKind.MODEL)
		{
			int[] modelTypes = ((AModelTypePage)m_Parent.getPage(0)).getSelModelTypes();
			for(int i = 0; i < modelTypes.length; i++)
			{
				if(nodeId instanceof IHasNodeType && ((IHasNodeType)nodeId).getNodeType() == modelTypes[i])
				{
					return true;
				}
			}
		}
		return false;
	}


	public boolean isInValidState()
	{
		// Beyond getSelectedNode, new-model mode also needs the command controller to accept the
		// group for a new model.
		INodeId selectedNode = getSelectedNode();
		if (selectedNode == null)
		{
			return false;
		}
		if (m_Parent.isNewModel())
		{
			return m_Parent.getClientComponent()
				.getContainer().getCommandController().isValidGroupForNewModel(selectedNode);
		}
		return true;
	}

	public ABrowserViewType getViewType()
	{
		return ABrowserViewType.GROUP_MODEL;
	}

	/**
	 * Only groups can be expanded.
	 */
	public boolean isLeaf(INodeId node)
	{
		return node.getKind() != ANodeKind.GROUP;
	}

	public boolean isVisible(INodeId node)
	{
		// The command controller filter applies to every node; after it, groups always show and
		// models only in existing-model mode with a matching type.
		if (!m_Parent.getClientComponent().getContainer().
			getCommandController()
			.isVisibleInAssignmentWizard(getIOIDForSWCV(m_def), node))
		{
			return false;
		}

		if (node.getKind() == ANodeKind.GROUP)
		{
			return true;
		}
		else
		{
			if (!m_Parent.isNewModel())
			{
				if (isModelOfCorrectType(node))
				{
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Resolves the OID to pass to the visibility check: a saved definition gives its own ID, a new
	 * object definition its parent group, and a new connection recurses into its source, so a new
	 * connection from a saved object yields that object's ID.
	 */
	private IOID getIOIDForSWCV(AConnectableDef def)
	{
		if(!def.isNew())
		{
			return AArisObject.toIOID(def.getID());
		}
		if(def instanceof AObjDef)
		{
			return AArisObject.toIOID(((AObjDef)def).getParentGroup());
		}
		return this.getIOIDForSWCV(((ACxnDefBase)def).getConnectableSource());
	}

	public void selectionChanged(INodeId[] selectedNodes)
	{
		// Storing the selection and firing the change lets the wizard re-check isInValidState.
		m_selectedNodes = selectedNodes;
		fireStateHasChanged();
	}

	public AExplorerSelectionMode getSelectionMode()
	{
		// Single selection matches getSelectedNode, which rejects anything but exactly one node.
		return AExplorerSelectionMode.SINGLE;
	}

	public INodeId getModelNode()
	{
		return getSelectedNode();
	}

	public boolean isStateValid(INodeId[] nodes)
	{
		return true;
	}

	public boolean mustEncapsulateCallForTree() {
		return true;
	}
	
	/**
	 * Paired with endCallLoadObjects around each object load for the tree.
	 */
	public void beginCallLoadObjects( INodeId nodeId ) {
		m_Parent.getClientComponent().getContainer().
			getCommandController().beginSWCConcerningAction( 
					m_def.getArisOID() );
	}

	
	public void endCallLoadObjects( INodeId nodeId ) {
		m_Parent.getClientComponent().getContainer().
			getCommandController().endSWCConcerningAction();
	}

	public void mouseDblClicked(INodeId id)
	{
		// intentionally left blank		
	}

}
