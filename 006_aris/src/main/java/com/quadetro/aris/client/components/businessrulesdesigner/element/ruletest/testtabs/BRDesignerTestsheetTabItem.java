/*
 * Builds one test-sheet tab: a read-only text field showing the test subject path sits above three
 * side-by-side trees for input, output and expected values, all built from the ruletest held by
 * the owning tabs object. Callers pick a tree by its integer ID (1 input, 2 output, 3 expected).
 * Each public tree method resolves that ID through getTestsheetTree. For any other ID it does
 * nothing, or reports the tree as empty. The subject path is read from the tabs object at
 * construction and again only when updateTestSubjectPath is called.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree.BRDesignerTestsheetTree;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.ATextField;

import java.awt.BorderLayout;

import javax.swing.JSplitPane;

public class BRDesignerTestsheetTabItem extends APanel
{
	private BRDesignerRuletestTestsheetTabs mTabs;
	private BRDesignerTestsheetTree mInputTree;
	private BRDesignerTestsheetTree mOutputTree;
	private BRDesignerTestsheetTree mExpectedTree;
	private ATextField mTestSubjectEdit;

	public BRDesignerTestsheetTabItem(BRDesignerRuletestTestsheetTabs tabs) 
	{
		// BorderLayout puts the text field at the top and lets the split panes fill the rest.
		super(new BorderLayout());
		mTabs = tabs;
		
		//create text field
		mTestSubjectEdit = new ATextField(mTabs.getTestSubjectPath());
		mTestSubjectEdit.setEditable(false);
		
		//create trees (1 = input, 2 = output, 3 = expected)
		BRDesignerRuletest ruletest = mTabs.getRuletest();
		mInputTree = new BRDesignerTestsheetTree(ruletest, 1);
		mOutputTree = new BRDesignerTestsheetTree(ruletest, 2);
		mExpectedTree = new BRDesignerTestsheetTree(ruletest, 3);

		//place components
		add(mTestSubjectEdit, BorderLayout.NORTH);
		
		ASplitPane inoutPane = new ASplitPane(JSplitPane.HORIZONTAL_SPLIT, mInputTree.getView().getSwingComponent(), mOutputTree.getView().getSwingComponent());
		// A weight of 0.5 splits extra width evenly between the input and output trees.
		inoutPane.setResizeWeight(0.5);
		
		ASplitPane allPane = new ASplitPane(JSplitPane.HORIZONTAL_SPLIT, inoutPane, mExpectedTree.getView().getSwingComponent());
		// A weight of 0.66 gives about two thirds of extra width to the inner input/output pane,
		// so all three trees grow roughly alike. For example, 300 extra pixels give 198 to the
		// inner pane (99 per tree) and 102 to the expected tree.
		allPane.setResizeWeight(0.66);
		// Added without a constraint, so BorderLayout places the pane in the center.
		add(allPane);
	}
	
	/**
	 * Returns null for any ID other than 1, 2 or 3, so every caller checks for null.
	 */
	private BRDesignerTestsheetTree getTestsheetTree(int treeID)
	{
		BRDesignerTestsheetTree tree = null;
		
		switch(treeID)
		{
		case 1:
		{
			tree = mInputTree;
			break; 
		}
		case 2:
		{
			tree = mOutputTree;
			break; 
		}
		case 3:
		{
			tree = mExpectedTree;
			break; 
		}
		}
		
		return tree;
	}
	
	public boolean isTreeEmpty(int treeID)
	{
		BRDesignerTestsheetTree logicalTree = getTestsheetTree(treeID);
		// An unknown ID counts as empty; otherwise the result depends on how many rows the tree
		// currently displays.
		return (null == logicalTree) ? true : logicalTree.getView().getTree().getRowCount() == 0;
	}	

	public void saveTreeExpandCollapseState(int treeID)
	{
		BRDesignerTestsheetTree logicalTree = getTestsheetTree(treeID);
		if (null != logicalTree)
			logicalTree.saveTreeExpandCollapseState();
	}
	
	public void updateTree(int treeID)
	{
		BRDesignerTestsheetTree logicalTree = getTestsheetTree(treeID);
		if (null != logicalTree)
			logicalTree.updateTree();
	}
	
	public void repaintTree(int treeID)
	{
		BRDesignerTestsheetTree logicalTree = getTestsheetTree(treeID);
		if (null != logicalTree)
			logicalTree.getView().getTree().repaint();
	}
	
	public void updateTestSubjectPath()
	{
		// The text field is not bound to the path, so it must be refreshed explicitly after the
		// subject changes.
		mTestSubjectEdit.setText(mTabs.getTestSubjectPath());
	}
}
