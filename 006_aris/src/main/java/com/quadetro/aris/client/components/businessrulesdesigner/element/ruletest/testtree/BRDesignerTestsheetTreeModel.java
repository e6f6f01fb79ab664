/*
 * Presents the test sheet tree set as a Swing tree model without caching anything, so every query
 * fetches the current child list of a TestNode from the ruletest's secondary business rules logic.
 * The root is looked up with the owning tree's ID, which lets one model class serve several trees.
 * Leaf status is derived from the child count.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.ABRDesignerTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;

/**
 * BRDesignerTestsheetTreeModel
 */

public class BRDesignerTestsheetTreeModel extends ABRDesignerTreeModel {

    /**
     * Creates a new tree model.
     */
    public BRDesignerTestsheetTreeModel(BRDesignerTestsheetTree aTreeController) {

        super(aTreeController);

    }    

    /* (non-Javadoc)
	 * @see javax.swing.tree.TreeModel#getChild(java.lang.Object, int)
	 */
	public Object getChild(Object aObject, int aIndex) {
		// The parent must be a TestNode, and aIndex must lie within its current child list.
		return getSecondaryBusinessRulesLogic().getTestNodeChildren((TestNode) aObject).get(aIndex);
	}

	/* (non-Javadoc)
	 * @see javax.swing.tree.TreeModel#getChildCount(java.lang.Object)
	 */
	public int getChildCount(Object aParent) {
		return getSecondaryBusinessRulesLogic().getTestNodeChildren((TestNode) aParent).size();
	}

	/* (non-Javadoc)
	 * @see javax.swing.tree.TreeModel#getIndexOfChild(java.lang.Object, java.lang.Object)
	 */
	public int getIndexOfChild(Object aParent, Object aChild) {
		// Counts elements until one is the very same object as aChild, using == rather than
		// equals. For children [a, b, c] and child b the loop stops with 1; an empty child list
		// leaves -1.
		int result = -1;
		for (Object element : getSecondaryBusinessRulesLogic().getTestNodeChildren((TestNode) aParent)) {
			result++;
			if (element == aChild) {
				break;
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see javax.swing.tree.TreeModel#getRoot()
	 */
	public Object getRoot() {
        // The owner must be a BRDesignerTestsheetTree; its tree ID picks which test root this
        // model shows.
        return getSecondaryBusinessRulesLogic().findTestRoot(((BRDesignerTestsheetTree) mTreeModelOwner).getTreeID());
	}

	/* (non-Javadoc)
	 * @see javax.swing.tree.TreeModel#isLeaf(java.lang.Object)
	 */
	public boolean isLeaf(Object aNode) {
		// The child list is fetched again here, so a leaf becomes expandable as soon as the logic
		// reports children.
		return (getChildCount(aNode) == 0);
	}
	
	/**
	 * @return the secondary business rules logic
	 */
	public ITestsheetTreeSetModelAPI getSecondaryBusinessRulesLogic() {
		// The owner's element must be a BRDesignerRuletest, or this cast fails.
		return ((BRDesignerRuletest) mTreeModelOwner.getBRDesignerElement()).getSecondaryBusinessRulesLogic();
	}

}
