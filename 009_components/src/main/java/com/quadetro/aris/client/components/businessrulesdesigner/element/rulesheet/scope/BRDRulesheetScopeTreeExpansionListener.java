package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;

/**
 * Listener that reacts on expansion/collapsion of nodes in the scope model tree that is visible in the
 * designer.
 * It makes sure that corticon remains aware of which nodes are expanded/collapsed.
 *   
 */
public class BRDRulesheetScopeTreeExpansionListener implements TreeExpansionListener {

	private BRDesignerRulesheetScopeTree  mController;
	
	/**
	 * Constructs a new instance with the given {@link BRDesignerRulesheetScopeTree} around.
	 * 
	 * @param pTreeController the tree
	 */
	public BRDRulesheetScopeTreeExpansionListener(BRDesignerRulesheetScopeTree pTreeController) {
		this.mController = pTreeController;
	}

	/**
	 * Handles the expansion. Calls the {@link IRulesheetTableModelAPI} to expand the node.
	 * 
	 * @see javax.swing.event.TreeExpansionListener#treeExpanded(javax.swing.event.TreeExpansionEvent)
	 */
	public void treeExpanded(TreeExpansionEvent pEvent) {
		IRulesheetTableModelAPI api = mController.getRulesheet().getAssetModelAPI();
		
		// The model hands out ScopeNode objects for every row, so the last path component can
		// always be cast to ScopeNode.
		ScopeNode selNode = (ScopeNode) pEvent.getPath().getLastPathComponent();
		
		// The state is written only when it differs, so a repeated expansion event leaves the API
		// untouched.
		if (!api.isScopeNodeExpanded(selNode)) {
			api.setScopeNodeExpanded(selNode, true);
		}
	}

	/**
	 * Handles the collapsion. Calls the {@link IRulesheetTableModelAPI} to collapse the node.
	 * 
	 * @see javax.swing.event.TreeExpansionListener#treeCollapsed(javax.swing.event.TreeExpansionEvent)
	 */
	public void treeCollapsed(TreeExpansionEvent pEvent) {
		IRulesheetTableModelAPI api = mController.getRulesheet().getAssetModelAPI();
		
		ScopeNode selNode = (ScopeNode) pEvent.getPath().getLastPathComponent();
		
		// Mirrors the expansion case: only a node the API holds as expanded is written back as
		// collapsed.
		if (api.isScopeNodeExpanded(selNode)) {
			api.setScopeNodeExpanded(selNode, false);
		}
	}
}
