package com.quadetro.aris.client.components.boreport.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportOptions;
import com.quadetro.aris.client.components.boexplorer.common.ABOBrowserControl;
import com.quadetro.aris.client.components.boexplorer.common.IBONodeProviderListener;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Options Dialog Page for ABO user reports
 */
public class ABODebugReportContextDialog extends ADefaultWizardPage
{
	private AResourceProvider m_resourceProvider;

	private ABOBrowserControl m_treePanel;

	private IReportOptions m_options;

	private IServerContext m_serverContext;

	/**
	 * Values compared against the item kinds from the script info; checkAllowedContext maps each
	 * one to a flag index below.
	 */
	private static final int CONTEXT_DIMENSION = 62;
	private static final int CONTEXT_OBJECT = 25;
	private static final int CONTEXT_GROUP = 40;

	private static final int DIMENSION = 0;
	private static final int OBJECT = 1;
	private static final int GROUP = 2;

	/**
	 * One flag per index DIMENSION, OBJECT and GROUP. All are false until checkAllowedContext runs
	 * in activate, so before that only database nodes are visible.
	 */
	private boolean[] m_AllowedContext = new boolean[3];

	private AInfoPane m_txtInfoPane = new AInfoPane("");

	private class ABrowserControlHandler implements IBrowserControlHandler
	{
		public AExplorerSelectionMode getSelectionMode()
		{
			return AExplorerSelectionMode.SINGLE;
		}

		public ABrowserViewType getViewType()
		{
			return null;
		}

		/**
		 * A dimension never expands. An analysis group expands only when object context is
		 * allowed; otherwise it is shown as a leaf.
		 */
		public boolean isLeaf(INodeId newNode)
		{
			ANodeKind ancestorNodeKind = newNode.getKind();
			if (ancestorNodeKind == ANodeKind.BO_DIMENSION)
				return true;
			if (ancestorNodeKind == ANodeKind.BO_ANALYSISGRP)
				return !m_AllowedContext[OBJECT];

			return false;
		}

		/**
		 * Database nodes are always shown as roots. Other kinds are shown only when their context
		 * is allowed, and analysis groups also stay visible for object context. Any kind not
		 * listed is hidden.
		 */
		public boolean isVisible(INodeId newNode)
		{
			ANodeKind ancestorNodeKind = newNode.getKind();
			if (ancestorNodeKind == ANodeKind.DATABASE)
				return true;
			if (ancestorNodeKind == ANodeKind.BO_DIMENSION || ancestorNodeKind == ANodeKind.BO_DIMENSION_TYPE
				|| ancestorNodeKind == ANodeKind.BO_SHEET)
				return m_AllowedContext[DIMENSION];
			else if (ancestorNodeKind == ANodeKind.BO_ANALYSISGRP)
				return m_AllowedContext[GROUP] || m_AllowedContext[OBJECT];
			else if (ancestorNodeKind == ANodeKind.BO_NODE || ancestorNodeKind == ANodeKind.BO_FOLDER)
				return m_AllowedContext[OBJECT];
			else if (ancestorNodeKind == ANodeKind.BO_NODE || ancestorNodeKind == ANodeKind.BO_COCKPIT_FOLDER)
				return m_AllowedContext[OBJECT];
			return false;
		}

		public boolean isStateValid(INodeId[] nodeIds)
		{
			return true;
		}

		/**
		 * An empty selection leaves the info pane and user types unchanged. For a non-database
		 * node, the allowed user types are recomputed from that node's database context.
		 * fireStateHasChanged then makes the wizard re-check isInValidState.
		 */
		public void selectionChanged(INodeId[] ids)
		{
			if (ids.length > 0)
			{
				setInfoPaneText(ids[0].getDatabaseContext());
				if (ids[0].getKind() != ANodeKind.DATABASE)
					m_treePanel.setAllowedUserTypes(ABOUserTypeHelper.getAllowedUserTypes(m_options.getScriptInfo(),
						ids[0].getDatabaseContext()));
				fireStateHasChanged();
			}
		}

		public void mouseDblClicked(INodeId nodeId)
		{
		};
	}

	/**
	 * Listener to provide custom handling while loading the explorer tree.
	 */
	private class ABONodeProviderHandler implements IBONodeProviderListener
	{

		/**
		 * Expanding a node refreshes the info pane and the allowed user types for its database,
		 * the same way a selection does.
		 */
		public void treeChildrenRequested(INodeId nodeID)
		{
			setInfoPaneText(nodeID.getDatabaseContext());
			if (nodeID.getKind() != ANodeKind.DATABASE)
				m_treePanel.setAllowedUserTypes(ABOUserTypeHelper.getAllowedUserTypes(m_options.getScriptInfo(),
					nodeID.getDatabaseContext()));
			fireStateHasChanged();
		}
	}

	public String getHelpId()
	{
		return m_resourceProvider.getBundle().getString("HID_BO_REPORTSTART_FIRSTPAGE.HLP");
	}

	/**
	 * Interface for a listener on this dialog
	 */
	public interface IHTMLDialogActionListener
	{
		void actionPerformed(String message);
	}

	@Override
	public void activate()
	{
		// Runs on every activation, before the tree exists, so the context flags are set when
		// visibility is first queried.
		checkAllowedContext();
		// The tree and info pane are built only on the first activation; later activations reuse
		// them.
		if (m_treePanel == null)
		{
			// Get the content panel which will hold the usual tree view
			ALayoutablePanel guiPanel = (ALayoutablePanel) getGuiPanel();

			m_treePanel = createTreePanel();

			// A null database context gives the initial info text, before any node is chosen.
			setInfoPaneText(null);
			guiPanel.add(m_txtInfoPane, AResizing.HORIZONTAL);
			guiPanel.add(m_treePanel, AResizing.BOTH);

		}
	}

	/**
	 * Create the tree panel
	 * 
	 */
	private ABOBrowserControl createTreePanel()
	{

		ABOBrowserControl treePanel = new ABOBrowserControl(m_resourceProvider.getIClientComponent(),
			new ABrowserControlHandler(), m_serverContext);
		treePanel.addNodeProviderListener(new ABONodeProviderHandler());

		return treePanel;

	}

	/**
	 * Create a new options page.
	 * 
	 * @param options
	 *            dialog runs with these options
	 * @param resourceProvider
	 *            class to capsule the access of information resources for the viewer/actuator
	 * @param fvContext
	 *            node whose server context is used, may be null
	 */
	public ABODebugReportContextDialog(IReportOptions options, AResourceProvider resourceProvider, INodeId fvContext)
	{
		this(options, resourceProvider, ADialogPageSize.NORM, fvContext);
	}

	/**
	 * Create a new options page
	 * 
	 * @param options
	 *            dialog runs with these options
	 * @param resourceProvider
	 *            class to capsule the access of information resources for the viewer/actuator
	 * @param dialogSize
	 * @param fvContext
	 */

	private ABODebugReportContextDialog(IReportOptions options, AResourceProvider resourceProvider,
		ADialogPageSize dialogSize, INodeId fvContext)
	{
		m_resourceProvider = resourceProvider;

		m_options = options;

		// fvContext may be null; the tree then gets a null server context.
		m_serverContext = getServerContext(fvContext);

		// Set the options page title
		setTitle(getBundle().getString("CONTEXT_DIALOG.Title.DBT"));

	}

	private IResourceBundle getBundle()
	{
		return m_resourceProvider.getBundle();
	}

	/**
	 * get servercontext of Node
	 * 
	 * @param nodeId
	 *            for which server context is fetched
	 * @return servercontext
	 */
	private IServerContext getServerContext(INodeId nodeId)
	{
		if (nodeId != null)
		{
			return nodeId.getServerContext(); // get the server context from the NodeID
		}
		return null;
	}

	/**
	 * Overrides the wizard page method
	 */
	@Override
	public boolean isInValidState()
	{
		// exactly one node of an allowed kind must be selected
		if (m_treePanel != null)
		{
			// Valid only after the tree exists and exactly one node is selected that
			// containsAllowedBONodeOrBOSheet accepts.
			if (m_treePanel.getExplorerComp().getControl().getSelectionController().getSelectedNodes().length == 1)
			{
				// check if the single selected node is an allowed one
				if (containsAllowedBONodeOrBOSheet(m_treePanel.getExplorerComp().getControl().getSelectionController()
					.getSelectedNodes()))
					return true;
			}
		}

		return false;
	}

	/**
	 * check if the singe BO Node could be selected
	 * 
	 * @param ascNodes
	 *            selection
	 * @return boolean
	 */
	private boolean containsAllowedBONodeOrBOSheet(AExplorerNode[] ascNodes)
	{
		// Reads only the first node, so the array must not be empty. A BO node also needs an
		// enabled handler. A sheet needs dimension context and an analysis group needs group
		// context. Every other kind is rejected.
		ANodeKind selectedANI = ((INodeId) ascNodes[0].getNodeHandler().getID()).getKind();

		if (selectedANI == ANodeKind.BO_NODE)
		{

			if (m_AllowedContext[OBJECT]) {
				return ascNodes[0].getNodeHandler().isEnabled();
			} else {
				return false;
			}

		}
		else if (selectedANI == ANodeKind.BO_SHEET)
			return m_AllowedContext[DIMENSION];

		else if (selectedANI == ANodeKind.BO_ANALYSISGRP)
			return m_AllowedContext[GROUP];
		return false;
	}

	/**
	 * Overrides the wizard page method
	 */
	@Override
	public void deactivate()
	{
		// store currently selected nodes IDs for the function
		AExplorerNode[] newNodes = m_treePanel.getExplorerComp().getControl().getSelectionController()
			.getSelectedNodes();

		// Takes the first selected node without a length check; the page is valid only with
		// exactly one selected.
		m_options.setSelection(new INodeId[]
		{ (INodeId) newNodes[0].getNodeHandler().getID() });
	}

	private void checkAllowedContext()
	{

		// Item kinds matching none of the constants are ignored. Flags are only set here, never
		// cleared.
		int[] allowedTypes = m_options.getScriptInfo().getItemKinds();

		for (int i = 0; i < allowedTypes.length; i++)
		{
			if (allowedTypes[i] == CONTEXT_OBJECT)
			{
				m_AllowedContext[OBJECT] = true;
			}
			else if (allowedTypes[i] == CONTEXT_DIMENSION)
			{
				m_AllowedContext[DIMENSION] = true;
			}
			else if (allowedTypes[i] == CONTEXT_GROUP)
			{
				m_AllowedContext[GROUP] = true;
			}

		}
	}

	private void setInfoPaneText(IDatabaseContext dbId)
	{
		String aTypes = ABOUserTypeHelper.getAllowedTypeNamesAsString(m_options.getScriptInfo(), dbId, getBundle());

		// The allowed type names are appended directly after the bundle prefix.
		m_txtInfoPane.setText(getBundle().getString("CONTEXT_DIALOG.Infopane.DBI") + aTypes);
	}

}
