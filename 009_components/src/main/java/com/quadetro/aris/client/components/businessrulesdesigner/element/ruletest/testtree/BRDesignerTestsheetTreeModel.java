/*
 * Adapts the owning ruletest's secondary asset model API to Swing's tree model interface, so a
 * JTree walks test nodes by asking that API for a node's children on every query. The root is
 * looked up by the owning tree's ID. Nothing is cached here, so each count, child or index query
 * reflects the model's current child list.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.ABRDesignerTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;

public class BRDesignerTestsheetTreeModel extends ABRDesignerTreeModel {

	public BRDesignerTestsheetTreeModel(BRDesignerTestsheetTree treeModelOwner) {
		super(treeModelOwner);
	}

	@Override
	public Object getRoot() {
		return getSecondaryBusinessRulesLogic().findTestRoot(((BRDesignerTestsheetTree)mTreeModelOwner).getTreeID());
	}

	@Override
	public Object getChild(Object parent, int index) {
		return getSecondaryBusinessRulesLogic().getTestNodeChildren((TestNode)parent).get(index);
	}

	@Override
	public int getChildCount(Object parent) {
		return getSecondaryBusinessRulesLogic().getTestNodeChildren((TestNode)parent).size();
	}

	@Override
	public boolean isLeaf(Object node) {
		return getChildCount(node) == 0;
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		// Starts at -1 so the first increment yields 0. Matching uses reference identity, and a
		// child not found also yields -1, as the TreeModel contract expects.
		int index = -1;
		
		for(Object testNode : getSecondaryBusinessRulesLogic().getTestNodeChildren((TestNode)parent)) {
			index++;
			
			if( testNode == child )
				return index;
		}
		
		return -1;
	}

	public ITestsheetTreeSetModelAPI getSecondaryBusinessRulesLogic() {
		return ((BRDesignerRuletest)mTreeModelOwner.getParentBRDElement()).getSecondaryAssetModelAPI();
	}
}
