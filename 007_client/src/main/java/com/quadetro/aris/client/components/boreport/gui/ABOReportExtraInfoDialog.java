/*
 * A wizard page where the user picks extra context items for a BO report. The page shows a
 * dimension matrix for a base selection of kind BO_NODE or BO_ANALYSISGRP, and a browser tree for
 * BO_SHEET. The constructors fix the node kind and database context from the first given node id.
 * Each activate rebuilds the info pane and tree panel when the options' last script ID differs
 * from the one seen before. Selection callbacks from either control call fireStateHasChanged so
 * isInValidState is re-evaluated. Deactivate stores the filtered selection, which getAddSelection
 * returns, and detaches the matrix listener that the next activate re-attaches.
 */
package com.quadetro.aris.client.components.boreport.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportOptions;
import com.quadetro.aris.client.components.bodatamanagement.gui.ABODimensionMatrix;
import com.quadetro.aris.client.components.bodatamanagement.gui.ABODimensionMatrixControl;
import com.quadetro.aris.client.components.boexplorer.common.ABOBrowserControl;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * This page contains a browser tree where you can choose the desired analysis group or object in BO report dialog.
 *
 */
public class ABOReportExtraInfoDialog extends ADefaultWizardPage implements ABODimensionMatrix.IBOMatrixSelectionChange
{

	protected AResourceProvider m_resourceProvider;
	protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
	protected IReportOptions m_options;

	protected APanel m_treePanel;
	/**
	 * Kind of the first node id given to the constructor, or UNKNOWN if none; it decides between
	 * matrix and browser tree in activate, createTreePanel, isInValidState and deactivate.
	 */
	protected ANodeKind m_NodeKind;
	protected IDatabaseContext m_databaseContext;
	/**
	 * Set only by the three-argument constructor; the matrix is rooted at this object's analysis
	 * group, and its server context is used for the explorer proxy lookup.
	 */
	protected INodeId m_selectedBaseObj;
	/**
	 * Filled by deactivate; starts empty so getAddSelection does not return null before the page
	 * has been left once.
	 */
	protected INodeId[] m_selectedNodeIds = new INodeId[0];

	/**
	 * Recomputed from the script's item kinds by setAnalysisGroupContextAllowed before it is read.
	 */
	private boolean m_bAnalysisGroupsAllowed = false;

	/**
	 * Set when the script ID changes and cleared after the panels are rebuilt, so activate
	 * rebuilds only once per change.
	 */
	private boolean m_bContextHasChanged = false;
	private AInfoPane m_txtInfoPane = null;
	/**
	 * Script ID seen at the last activate, compared with the options' last script ID to detect a
	 * changed report context.
	 */
	private String m_scriptId = "";

	/** Constructor and helper methods */

	public ABOReportExtraInfoDialog() {
	    super();
	 }

	 /**
	 * context sensitive help
	 */
   public String getHelpId() {
		// A BO_SHEET first selection gets the second help id; an analysis group, a node, a null
		// entry, an empty selection or any other kind falls back to the first.
		if (m_options.getSelection().length > 0 ) {
			INodeId sel = m_options.getSelection()[0];
			if (sel!=null) {
				ANodeKind nodeKind = sel.getKind();
				if ( nodeKind == ANodeKind.BO_ANALYSISGRP
					|| nodeKind == ANodeKind.BO_NODE ) {
					return m_resourceProvider.getBundle().getString( "HID_BO_REPORT_EXTRAINFO_DIALOG.HLP" );
				} else if (nodeKind == ANodeKind.BO_SHEET)	{
					return m_resourceProvider.getBundle().getString( "HID_BO_REPORT_EXTRAINFO2_DIALOG.HLP" );
				}
			}
		}
		return m_resourceProvider.getBundle().getString( "HID_BO_REPORT_EXTRAINFO_DIALOG.HLP" );
	}

	public ABOReportExtraInfoDialog(IReportOptions options, AResourceProvider resourceProvider, INodeId[] nodeIds) {
		this(options, resourceProvider, ADialogPageSize.NORM, nodeIds);
		// Only this constructor records the base object; the four-argument constructor leaves
		// m_selectedBaseObj null.
		m_selectedBaseObj = nodeIds.length > 0 ? nodeIds[0] : null;
	}

	public ABOReportExtraInfoDialog(IReportOptions options, AResourceProvider resourceProvider, ADialogPageSize size, INodeId[] nodeIds) {
		init(size, resourceProvider, options);
		// With an empty array the kind is UNKNOWN, so createTreePanel yields null and
		// isInValidState returns false.
		m_NodeKind = nodeIds.length > 0 ? nodeIds[0].getKind() : ANodeKind.UNKNOWN;
		m_databaseContext = nodeIds.length > 0 ? getDatabaseContext(nodeIds[0]) : null;
	}

	public void activate() {
		String scriptID = m_options.getLastScriptID();

	  // A different script ID, or a null stored one, means the allowed context kinds may differ,
	  // so the existing panels are marked for rebuilding.
	  if (m_scriptId == null || !m_scriptId.equals(scriptID)) {
	    m_bContextHasChanged = true;
	    m_scriptId = scriptID;
	  }
	  // Refreshed on every activation because the script and its item kinds can change between
	  // visits.
	  setAnalysisGroupContextAllowed();

	  // Build on the first activation or after a context change; otherwise the existing panel is
	  // reused, keeping the user's selection.
	  if (m_treePanel == null || m_bContextHasChanged)	{
	  	ALayoutablePanel pnlIDlg = ( ALayoutablePanel ) getGuiPanel();

	  	// The old info pane is removed before a new one is created so the panel never holds two of
	  	// them.
	  	if (m_bContextHasChanged && m_txtInfoPane != null) {
	  		pnlIDlg.remove( m_txtInfoPane );
	  	}

      String infoText;
      // The matrix gets a fixed hint; the browser tree gets a hint followed by the names of the
      // object types the script allows.
      if ((m_NodeKind == ANodeKind.BO_NODE) || (m_NodeKind == ANodeKind.BO_ANALYSISGRP)) {
        infoText = getBundle().getString("EXTRAINFOIALOG.CategoryPage.InfoPane.DBI");
      } else {
        String allowedTypeNames = ABOUserTypeHelper.getAllowedObjectTypesAsName(m_databaseContext, getBundle(), m_options.getScriptInfo());
        infoText = getBundle().getString("EXTRAINFOIALOG.Object.InfoPane.DBI") + allowedTypeNames;
      }
			m_txtInfoPane = new AInfoPane( infoText );

			if (m_bContextHasChanged && m_treePanel != null) {
		  	pnlIDlg.remove( m_treePanel );
			}

			m_treePanel= createTreePanel();
			// The info pane is added before the tree so it sits above it, stretching only
			// horizontally while the tree takes the remaining space.
			pnlIDlg.add( m_txtInfoPane, AResizing.HORIZONTAL );
			pnlIDlg.add( m_treePanel, AResizing.BOTH );
			m_bContextHasChanged = false;

			// The new panel starts without a selection, so the wizard must re-check validity.
			fireStateHasChanged();
		} else if (m_treePanel instanceof ABODimensionMatrixControl) {
			// The reused matrix lost its listener when the page was left.
			((ABODimensionMatrixControl) m_treePanel).addListener( this );
		}
	}

	protected void init(ADialogPageSize size, AResourceProvider resourceProvider, IReportOptions options) {
		m_PageSize = size;
    m_resourceProvider = resourceProvider;
    m_options = options;
    setTitle( getBundle().getString( "EXTRAINFOIALOG.Title.DBT" ) );
	}

	/**
	 * Null-safe accessor: a null node id gives a null context.
	 */
	protected IDatabaseContext getDatabaseContext(INodeId nodeId) {
		IDatabaseContext context =  null;
		if ( nodeId != null )
		{
			context = nodeId.getDatabaseContext();
		}
		return context;
	}

	protected IServerContext getServerContext(INodeId nodeId) {
		IServerContext context =  null;
		if ( nodeId != null )
		{
			context = nodeId.getServerContext();
		}
		return context;
	}

	protected IResourceBundle getBundle() {
		return m_resourceProvider.getBundle();
	}

	/* create dimension matrix or complete object tree */
	protected APanel createTreePanel() {
		APanel pnlTree = null;

		if ( (m_NodeKind == ANodeKind.BO_NODE) || (m_NodeKind == ANodeKind.BO_ANALYSISGRP) ) {  // tree of dimension matrixes
  		// The page registers as listener so matrix selection changes reach selectionChanged and
  		// update the page state.
  		ABODimensionMatrixControl cntlDimMatrix = new ABODimensionMatrixControl( m_resourceProvider.getBundle(), getAnalysisGroupOfSelectedObj(m_selectedBaseObj) );
      cntlDimMatrix.addListener( this );
      cntlDimMatrix.setRestrictions(1, false);
      pnlTree = cntlDimMatrix;
		} else if	( m_NodeKind == ANodeKind.BO_SHEET ) {
			ABrowserControlHandler cntlHandler = new ABrowserControlHandler();	// control handler; provides the visibility rules for the nodes
			// The handler limits which node kinds are visible, and the allowed user types come
			// from the script's extra item types.
			pnlTree = new ABOBrowserControl ( m_resourceProvider.getIClientComponent(), cntlHandler, m_databaseContext, ABOUserTypeHelper.getAllowedUserTypes(m_options.getScriptInfo(), m_databaseContext));
		}
		return pnlTree;
	}

	/* determines whether the script allows analysis groups as context */
  protected void setAnalysisGroupContextAllowed() {
	  int[] item_kinds = m_options.getScriptInfo().getItemKinds();

		// Reset first so an analysis group kind allowed by a previous script does not carry over;
		// any matching item kind sets the flag.
		m_bAnalysisGroupsAllowed = false;
		for (int i =0 ; i< item_kinds.length; i++) {
			if (item_kinds[i] == ANodeKind.BO_ANALYSISGRP.getItemKind()) {
				m_bAnalysisGroupsAllowed = true;
			}
		}
	}

	/* returns the nodeId of an analysis group where the selected object is in */
  protected INodeId getAnalysisGroupOfSelectedObj(INodeId objId) {
  	// The object is looked up in the BO explorer; if it is not found there, the designer cache is
  	// asked for its analysis group directly.
  	IBOExplorerObject  parent = AServerProxyFactory.getBOExplorerProxy(getServerContext(m_selectedBaseObj)).getExplorerObject( objId );

  	if (parent == null) {
  		IDatabaseContext ctxtDB = objId.getDatabaseContext();
  	  return AServerProxyFactory.getBODesignerProxy(getServerContext(objId)).getCache(ctxtDB).getAnalysisGroup(objId);
  	}
  	// An object that is itself an analysis group is returned unchanged; otherwise the loop climbs
  	// parents until one is an analysis group.
  	if (isAnalysisGroup(parent))
		  return parent.getID();

	  boolean found = false;
	  INodeId analGroupId = null;
		while (!found) {
  		parent = parent.getParent();
  		if (isAnalysisGroup(parent)){
  		  analGroupId = parent.getID();
  		  found = true;
  		}
	  }
	  return analGroupId;
	}

	protected boolean isAnalysisGroup(IBOExplorerObject obj) {
		return obj.getID().getKind() == ANodeKind.BO_ANALYSISGRP;
	}

	public void selectionChanged(INodeId[] selectedNodeIds) {
		fireStateHasChanged();
	}

	/**
	 * Valid only when a panel exists and something is selected; for the browser tree at least one
	 * selected node must pass containsEnabledBONodes, and UNKNOWN kinds are always invalid.
	 */
	public boolean isInValidState() {
		if (m_treePanel!=null)
		{
			if ( (m_NodeKind == ANodeKind.BO_NODE) || (m_NodeKind == ANodeKind.BO_ANALYSISGRP) ) {
	  		return ((ABODimensionMatrixControl) m_treePanel).getSelectedNodeIds().length!=0;
			} else if ( m_NodeKind == ANodeKind.BO_SHEET) {
				if (((ABOBrowserControl) m_treePanel).getExplorerComp().getControl().getSelectionController().getSelectedNodes().length != 0) {
					return containsEnabledBONodes(((ABOBrowserControl) m_treePanel).getExplorerComp().getControl().getSelectionController().getSelectedNodes());
				}
				else {
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Returns whether one of the selected nodes is an enabled BO node or an allowed analysis group
	 */
  protected boolean containsEnabledBONodes(AExplorerNode[] selNodes) {
  	// Refreshed here because this can run before activate has seen the current script.
  	setAnalysisGroupContextAllowed();
	  for (int i=0; i< selNodes.length; i++) {
		  boolean enabled = selNodes[i].getNodeHandler().isEnabled();
		  ANodeKind nk = ((INodeId) selNodes[i].getNodeHandler().getID()).getKind();
		  // Example: a disabled BO_NODE plus an analysis group, with a script that does not allow
		  // groups, returns false; enabling the node makes it true.
		  if ((nk == ANodeKind.BO_NODE && enabled) || (nk == ANodeKind.BO_ANALYSISGRP && m_bAnalysisGroupsAllowed))
				return true;
	  }
	  return false;
	}

	public INodeId[] getAddSelection() {
  	return m_selectedNodeIds;
  }

  /**
	 * Gets the selected nodes from the object tree.
	 */
	public void deactivate() {
		if ( (m_NodeKind == ANodeKind.BO_NODE) || (m_NodeKind == ANodeKind.BO_ANALYSISGRP) ) {
	  	INodeId[] selectedNodes = ( (ABODimensionMatrixControl) m_treePanel ).getSelectedNodeIds();

  	  // For the matrix only null entries are dropped.
  	  m_selectedNodeIds = getValidSelectedNodeIds( selectedNodes );
  	} else if	( m_NodeKind == ANodeKind.BO_SHEET )	{
  		// Uses the same filter as containsEnabledBONodes, relying on the analysis group flag from
  		// the last activate or validity check.
  		AExplorerNode[] selNodes = getValidSelectedNodes(((ABOBrowserControl) m_treePanel).getExplorerComp().getControl().getSelectionController().getSelectedNodes());
  		m_selectedNodeIds = new INodeId[selNodes.length];
  		for (int i=0; i<selNodes.length; i++) {
			  m_selectedNodeIds[i] = (INodeId) selNodes[i].getNodeHandler().getID();
		  }
	  }
  	// The listener is removed while the page is left; activate adds it again when the panel is
  	// reused.
  	if (m_treePanel instanceof ABODimensionMatrixControl) {
  		ABODimensionMatrixControl cntlDimMatrix = (ABODimensionMatrixControl)m_treePanel;
  		cntlDimMatrix.removeListener( this );
  	}
	}

  /**
   * Keeps the order of non-null ids; for example [a, null, b] gives [a, b].
   */
  private INodeId[] getValidSelectedNodeIds(INodeId[] selectedNodeIds)		{

		ArrayList allowedNodes = new ArrayList(20);
		for (int i=0; i<selectedNodeIds.length; i++) {
			if ( selectedNodeIds[i] == null ) {
				continue;
			}
			allowedNodes.add( selectedNodeIds[i] );
		}
		return (INodeId[])allowedNodes.toArray(new INodeId[0]);
  }

	protected AExplorerNode[] getValidSelectedNodes(AExplorerNode[] selNodes) {
		ArrayList allowedNodes = new ArrayList(20);

	  for (int i = 0; i < selNodes.length; i++) {
		  boolean enabled = selNodes[i].getNodeHandler().isEnabled();
		  ANodeKind nk = ((INodeId) selNodes[i].getNodeHandler().getID()).getKind();
		  if ((nk == ANodeKind.BO_NODE && enabled) || (nk == ANodeKind.BO_ANALYSISGRP && m_bAnalysisGroupsAllowed))
		  	allowedNodes.add(selNodes[i]);
	  }
	  return (AExplorerNode[])allowedNodes.toArray(new AExplorerNode[0]);
	}

  /**
	 * Control handler for the imported objects browser tree.
	 */
	private class ABrowserControlHandler implements IBrowserControlHandler {
		public ABrowserControlHandler() {
		}

		/**
		 * Only databases, BO folders, cockpit folders, analysis groups and BO nodes are shown;
		 * every other kind is hidden.
		 */
		public boolean isVisible( INodeId nodeId ) {
			// Provides the visibility rules for the nodes in the tree.
			ANodeKind nodeKind = nodeId.getKind();
			return nodeKind == ANodeKind.DATABASE || nodeKind == ANodeKind.BO_FOLDER || nodeKind == ANodeKind.BO_COCKPIT_FOLDER
					|| nodeKind == ANodeKind.BO_ANALYSISGRP || nodeKind == ANodeKind.BO_NODE;
		}

		public void mouseDblClicked( INodeId nodeId ) {
			// do nothing
		}

		public boolean isLeaf( INodeId nodeId ) {
			return false;
		}

		/**
		 * Selection changed in browser tree -> enables or disables the dialogs OK-Button.
		 */
		public void selectionChanged( INodeId[] nodeIds ) {
			fireStateHasChanged();  				//update status -> next page cannot be moved unless valid objects have been selected
		}

		/**
		 * Control selection mode; in this dialog we only allow multiple selection.
		 */
		public AExplorerSelectionMode getSelectionMode() {
			return AExplorerSelectionMode.MULTI;
		}

    //TODO: Understand the usage of this and change the return value
		public ABrowserViewType getViewType() {
			return null;
		}

		/**
		 * Every selection is considered valid.
		 */
		public boolean isStateValid( INodeId[] nodeIds ) {
			// Whether the page can proceed is decided by the page's isInValidState, not by this
			// handler.
			return true;
		}
	}

	// Listener for actions performed on an HTML dialog page.
	public interface IHTMLDialogActionListener {
		public void actionPerformed(String actionCommand);
	}

}
