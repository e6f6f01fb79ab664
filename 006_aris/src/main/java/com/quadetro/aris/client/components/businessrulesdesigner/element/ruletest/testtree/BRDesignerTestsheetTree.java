/*
 * Wraps one of the ruletest's test-sheet trees, identified by mTreeID, with its view, a popup menu
 * and a key listener. The view is created in the constructor before the popup menu and key
 * listener are attached to its tree, so that order must stay. Popup items are built once from the
 * GUI access handler's action list. Later, updatePopupMenuItemsState enables them by position, so
 * both methods must receive the same actions in the same order. saveTreeExpandCollapseState is
 * meant to run before a model change and updateTree after it, so the earlier expansion is
 * restored.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.eclipse.core.util.TreeviewSelection;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerKeyListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATree;

import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.tree.TreePath;

public class BRDesignerTestsheetTree extends ABRDesignerRuletestComponent implements IHasPopupMenu
{
	protected int mTreeID;
	private APopupMenu mPopupMenu; 
	
	public BRDesignerTestsheetTree(BRDesignerRuletest ruletest, int treeID) 
	{
		super(ruletest);
		mTreeID = treeID;
		// mView must be assigned here, because the following lines reach the tree through getView.
		mView = new BRDesignerTestsheetTreeView(this);
		
		//create popup menu
		BRDesignerTree tree = getView().getTree();
		createPopupMenuItems(tree);
		tree.addKeyListener(new BRDesignerKeyListener(getRuletest()));
	}
	
	@Override
	public BRDesignerTestsheetTreeView getView()
	{
		// Narrows the inherited view to the type created in the constructor.
		return (BRDesignerTestsheetTreeView) super.getView();
	}

	public EBRDesignerElementType getElementType() 
	{
		return EBRDesignerElementType.RULETEST_TESTSHEET_TREE;
	}

	public int getTreeID()
	{
		return mTreeID;
	}

	public TestNode getSelectedTestNode() 
	{
		TestNode node = null;
		TreePath path = getView().getTree().getSelectionPath();
		if (null != path)
		{
			// Assumes every node in this tree is a TestNode.
			node = (TestNode) path.getLastPathComponent();
		}
		return node;
	}
	
	public void saveTreeExpandCollapseState()
	{
		getView().getTree().saveExpandCollapseState(true);
	}	
	
	public void updateTree()
	{
		getView().getTree().restoreExpandCollapseState(true);
	}
	
	public TreeviewSelection getTreeviewSelection()
	{
		ATree tree = getView().getTree();
		// Collects the last component of each selected path, in the order getSelectionPaths
		// returns them; with no selection the list stays empty.
		ArrayList objects = new ArrayList(tree.getSelectionCount());
		if (!tree.isSelectionEmpty())
		{
			TreePath[] paths = tree.getSelectionPaths();
			for (TreePath path : paths)
			{
				objects.add(path.getLastPathComponent());
			}
		}
		
		// The selection is tagged with this tree's ID, so the receiver knows which tree it came
		// from.
		return new TreeviewSelection(mTreeID, objects);
	}
	
	@Override
	public void updateGUI()
	{
	}
	
	public void startTreeEditor()
	{
		ATree tree = getView().getTree();
		tree.startEditingAtPath(tree.getSelectionPath());
	}
	
	//**************************************
	//popup menu methods
	//**************************************	
	public void createPopupMenuItems(JComponent tree)
	{
		mPopupMenu = new APopupMenu();
		
		// One menu item is created per action, in array order; updatePopupMenuItemsState depends
		// on this order.
		AGuiAction[] actions = getBRDesignerComponent().getGuiAccessHandler().getRuletestTestTreePopupMenuActions();
		
		for (AGuiAction action : actions)
		{
			mPopupMenu.add(new AMenuItem(action.getName(), action.getIcon(), action.getMnemonic(), action.getAccelerator(), action));
		}
	
		// The listener shows the popup through this object's IHasPopupMenu methods.
		tree.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}

	public void selectedByMouse()
	{
		// Clicking makes this tree the ruletest's active test tree.
		getRuletest().setActiveTestTree(this);
	}
	
	public APopupMenu getPopupMenu()
	{
		return mPopupMenu;
	}
	
	public void updatePopupMenuItemsState() 
	{
		// actionIdx walks the actions in step with the menu items. An item is enabled only when
		// its action's handler reports ACTIVE for a null argument.
		int actionIdx = 0;
		AGuiAction[] actions = getBRDesignerComponent().getGuiAccessHandler().getRuletestTestTreePopupMenuActions();
		MenuElement[] menuItems = mPopupMenu.getSubElements();
		for (MenuElement item : menuItems)
		{
			((JMenuItem) item).setEnabled(actions[actionIdx++].getHandler().getState(null) == AGuiActionState.ACTIVE);	
		}
	}
}
