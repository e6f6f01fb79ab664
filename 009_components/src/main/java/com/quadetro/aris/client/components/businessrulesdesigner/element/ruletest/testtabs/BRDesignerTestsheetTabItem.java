package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree.BRDesignerTestsheetTree;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTreeID;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.ATextField;

import java.awt.BorderLayout;

/**
 * A Ruletest Testsheet Tab Item contains a Testsheet Tree Set
 *
 */
public class BRDesignerTestsheetTabItem extends APanel {
    private BRDesignerRuletestTestsheetTabs mTabs; // The parent component container for tab items.
    private BRDesignerTestsheetTree mInputTree; // The Input tree
    private BRDesignerTestsheetTree mOutputTree; // The Output tree
    private BRDesignerTestsheetTree mExpectedTree; // The Expected tree
    private ATextField mTestSubjectEdit; // Spot as the top of tab item to display Test Subject

    /**
	 * {@link BRDesignerTestsheetTabItem} constructor
	 * 
     * @param tabs
     *            {@link BRDesignerRuletestTestsheetTabs}
     */

    public BRDesignerTestsheetTabItem(BRDesignerRuletestTestsheetTabs tabs) {
        super(new BorderLayout());

        mTabs = tabs;

        // The text is set once here. A later change of the test subject shows only after
        // updateTestSubjectPath is called.
        mTestSubjectEdit = new ATextField(mTabs.getTestSubjectPath());
        mTestSubjectEdit.setEditable(false);

        // Tree ids: 1 = Input, 2 = Output, 3 = Expected
        BRDesignerRuletest ruletest = mTabs.getRuletest();
        // These ids must match the cases in getTestsheetTree. linkToPrevious in the container
        // passes 1 to reach this Input tree.
        mInputTree = new BRDesignerTestsheetTree(ruletest, 1);
        mOutputTree = new BRDesignerTestsheetTree(ruletest, 2);
        mExpectedTree = new BRDesignerTestsheetTree(ruletest, 3);

        // Add a title area, and a split area to contain the trees.
        add(mTestSubjectEdit, BorderLayout.NORTH);
        ASplitPane horizSplit = new ASplitPane(1, mInputTree.getView().getSwingComponent(),
                mOutputTree.getView().getSwingComponent());
        // 0.5 splits extra width evenly between Input and Output. For 200 extra pixels, each gets
        // 100.
        horizSplit.setResizeWeight(0.5);
        // Nested split: the Input/Output pair sits on one side and the Expected tree on the other.
        ASplitPane rhsSplit = new ASplitPane(1, horizSplit, mExpectedTree.getView()
                .getSwingComponent());
        // The Input/Output pair gets 66% of extra space, the Expected pane the rest.
        rhsSplit.setResizeWeight(0.66);
        rhsSplit.setName(ABRDesignerTreeID.BRD_TEST_TREE_DIVIDER_ID.toString());

        // Add the TreeSet to the tab UI.
        add(rhsSplit);

    }

    /**
	 * @param treeId
	 *            ID of the Input (1), Output (2) or Expected (3) {@link BRDesignerTestsheetTree Testsheet Tree}
	 * @return the {@link BRDesignerTestsheetTree Testsheet Tree} associated with given id.
	 */
	public BRDesignerTestsheetTree getTestsheetTree(int treeId) {
		// get particular tree
		switch (treeId) {
		case 1:
			return mInputTree;
		case 2:
			return mOutputTree;
		case 3:
			return mExpectedTree;
		default:
			// Any id other than 1 to 3 gives null. The methods below treat that as "no tree": it
			// counts as empty, and there is nothing to save or update.
			return null;
		}
	}

	/**
	 * @param treeId
	 *            ID of the Input (1), Output (2) or Expected (3) {@link BRDesignerTestsheetTree Testsheet Tree}
	 * @return true if tree is empty.
	 */
	public boolean isTreeEmpty(int treeId) {
		BRDesignerTestsheetTree testsheetTree = getTestsheetTree(treeId);
		// A tree with zero visible rows counts as empty, even if the model holds collapsed data.
		return ((null == testsheetTree) || (testsheetTree.getView().getTree().getRowCount() == 0));
	}

	/**
	 * Save information about selected nodes into the corticon model.
	 * 
	 * @param treeId
	 *            ID of the Input (1), Output (2) or Expected (3) {@link BRDesignerTestsheetTree Testsheet Tree}
	 */
	public void saveSelection(int treeId) {
		BRDesignerTestsheetTree testsheetTree = getTestsheetTree(treeId);
		if (null != testsheetTree) {
			testsheetTree.saveSelection();
		}
	}

	/**
	 * @param treeId
	 *            ID of the Input (1), Output (2) or Expected (3) {@link BRDesignerTestsheetTree Testsheet Tree}
	 * @param expanded
	 *            whether to use an expanded or collapsed style.
	 */
	public void updateTree(int treeId, boolean expanded) {
		BRDesignerTestsheetTree testsheetTree = getTestsheetTree(treeId);
		if (null != testsheetTree) {
			testsheetTree.expandCollapseAsInApi(expanded);
		}
	}

	/**
	 * Update all trees for the given tab. Use the in-memory (API) expansion and collapse values to update the display trees.
	 * 
	 * @param expanded
	 *            whether to use an expanded or collapsed style.
	 */
	public void updateAllTrees(boolean expanded) {
		// The fields are used directly because the constructor always creates all three trees.
		mInputTree.expandCollapseAsInApi(expanded);
		mOutputTree.expandCollapseAsInApi(expanded);
		mExpectedTree.expandCollapseAsInApi(expanded);
	}

	/**
	 * Update the text field with the test subject info.
	 */
	public void updateTestSubjectPath() {
		mTestSubjectEdit.setText(mTabs.getTestSubjectPath());
	}

}
