/*
 * Copies each expand or collapse the user makes in the tree into the API's expanded flag for that
 * node. BRDesignerTestsheetTree.expandCollapseAsInApi later reads these flags to rebuild the tree,
 * and detaches this listener while doing so, so its own expandPath and collapsePath calls are not
 * written back.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;

/**
 * Controller for the TestsheetTreeExpansionListener.
 *
 */
public class BRDesignerTestsheetTreeExpansionListener implements TreeExpansionListener
{
	private BRDesignerTestsheetTree mController;

	/**
	 * Creates the controller.
	 */
	public BRDesignerTestsheetTreeExpansionListener(BRDesignerTestsheetTree ctrl)
	{
		mController = ctrl;
	}

	/**
	 * @see javax.swing.event.TreeExpansionListener#treeExpanded(javax.swing.event.TreeExpansionEvent)
	 */
	public void treeExpanded(TreeExpansionEvent ev)
	{
		ITestsheetTreeSetModelAPI api = mController.getRuletest().getSecondaryAssetModelAPI();
		TestNode node = (TestNode)ev.getPath().getLastPathComponent();
		// Writes only when the API flag differs, so repeated expansion events cause no redundant
		// updates.
		if (!api.isNodeExpanded(node))
			api.setNodeExpanded(node, true);
	}

	/**
	 * @see javax.swing.event.TreeExpansionListener#treeCollapsed(javax.swing.event.TreeExpansionEvent)
	 */
	public void treeCollapsed(TreeExpansionEvent ev)
	{
		ITestsheetTreeSetModelAPI api = mController.getRuletest().getSecondaryAssetModelAPI();
		TestNode node = (TestNode)ev.getPath().getLastPathComponent();
		// Mirrors the expansion case: clears the flag only if the API still marks the node as
		// expanded.
		if (api.isNodeExpanded(node))
			api.setNodeExpanded(node, false);
	}
}
