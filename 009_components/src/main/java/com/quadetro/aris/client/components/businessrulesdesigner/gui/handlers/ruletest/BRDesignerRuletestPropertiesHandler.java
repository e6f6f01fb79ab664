/*
 * Lets the user edit the comment stored on the test node selected in a rule test's active test
 * tree. getState returns INVISIBLE when no rule test is selected, ACTIVE when there is an active
 * test tree with a selected node and the asset model API enables properties, and INACTIVE
 * otherwise; it does not check writability. execute shows an input dialog filled with the node's
 * current comment and writes a non-null answer back through the secondary asset model API. It then
 * fires a node-changed event on the tree model so the view shows the new comment.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree.BRDesignerTestsheetTreeModel;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerRuletestPropertiesHandler extends ABRDesignerRuletestHandler {
	
	public BRDesignerRuletestPropertiesHandler(BRDesignerComponent comp) {
		super(comp);
	}
	
	public void execute() {
		// Fetch the selected rule test
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		
		// Fetch the selected test node (if any)
		TestNode selectedNode = null;
		// When no rule test is selected the node stays null, so the null check below covers that
		// case as well.
		if (null != srcRuletest)
			selectedNode = srcRuletest.getActiveTestTree().getSelectedTestNode();

		if (null != selectedNode) {
			IResourceBundle resBundle = super.mComp.getResourceBundle();
			// The dialog starts from the node's stored comment, and a null result leaves the node
			// unchanged.
			String modifiedComment = (String) AOptionPane.showInputDialog(
					super.mComp.getParentFrame(),
					resBundle.getString("BRDESIGNER.ruletest.comment.EnterData.DBI"),
					resBundle.getString("BRDESIGNER.ruletest.comment.Title.DBT"),
					null,
					srcRuletest.getSecondaryAssetModelAPI().getComments(selectedNode)
					);

			// If the user entered a value, store the comment in the TestNode
			if (null != modifiedComment) {
				srcRuletest.getSecondaryAssetModelAPI().setComments(selectedNode, modifiedComment);
				// Model has now changed, notify the TreeView
				BRDesignerTree designerTreeview = srcRuletest.getActiveTestTree().getView().getTree();
				// The cast relies on the tree's model being the test sheet model, and the change
				// is announced for the tree's current selection path.
				BRDesignerTestsheetTreeModel designerTreeViewModel = (BRDesignerTestsheetTreeModel) designerTreeview.getModel();
				designerTreeViewModel.fireTreeNodesChanged(designerTreeview.getSelectionPath());
			}
		}
	}

	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState retValue = AGuiActionState.INVISIBLE;

		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if (null == srcRuletest) {
			return retValue;
		}
		
		if ((srcRuletest.hasActiveTestTree()) &&
			(null != srcRuletest.getActiveTestTree().getSelectedTestNode()) &&
			 srcRuletest.getAssetModelAPI().isEnabledProperties() ) {
			retValue = AGuiActionState.ACTIVE;
		}
		else {
			retValue = AGuiActionState.INACTIVE;
		}
		
		return retValue;
	}
}
