package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.eclipse.core.util.TreeviewSelection;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAssociationImbedded;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.ABRDesignerTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerKeyListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATree;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Component for one test tree of a rule test, identified by mTreeID. It keeps the Swing expansion
 * state of the tree in step with the expansion state stored in the API.
 */
public class BRDesignerTestsheetTree extends ABRDesignerRuletestComponent implements IHasPopupMenu
{
	protected int mTreeID;
	private APopupMenu mPopupMenu;
	private TreePath mSelPath = null;
	private BRDesignerTestsheetTreeExpansionListener mExpansionListener;

	public BRDesignerTestsheetTree(BRDesignerRuletest ruletest, int treeID)
	{
		super(ruletest);
		// The listener must exist before expandCollapseAsInApi runs below, because that method
		// removes it and adds it back.
		mExpansionListener = new BRDesignerTestsheetTreeExpansionListener(this);

		// set the test tree id
		mTreeID = treeID;

		// The view is created before any getView() call below, which would otherwise return
		// nothing to attach listeners to.
		mView = new BRDesignerTestsheetTreeView(this);

		// attach controllers
		BRDesignerTree tree = getView().getTree();
		createPopupMenuItems(tree);
		tree.addKeyListener(new BRDesignerKeyListener(getRuletest()));
		tree.addTreeSelectionListener(new BRDesignerTestsheetTreeSelectionListener(this));
		tree.addTreeExpansionListener(mExpansionListener);

		// expand tree according to api
		expandCollapseAsInApi(false);
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerComponent#getView()
	 */
	public BRDesignerTestsheetTreeView getView()
	{
		return (BRDesignerTestsheetTreeView)super.getView();
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerComponent#getElementType()
	 */
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.RULETEST_TESTSHEET_TREE;
	}

	/**
	 * @return The test tree ID.
	 */
	public int getTreeID()
	{
		return mTreeID;
	}

	/**
	 * @return The first selected test node (<code>null</code> if no selection).
	 */
	public TestNode getSelectedTestNode()
	{
		TreePath selPath = getView().getTree().getSelectionPath();
		// The last path component is cast to TestNode, so the tree model must hold only TestNode
		// objects.
		return null != selPath ? (TestNode)selPath.getLastPathComponent() : null;
	}

	/**
	 * @param node Select the given node in this tree.
	 */
	public void setSelectedTestNode(TestNode node)
	{
		if (null != node)
		{
			ITestsheetTreeSetModelAPI api = getRuletest().getSecondaryAssetModelAPI();
			// Collects the node and then its ancestors up to one whose parent is null. The list is
			// then reversed, because a TreePath runs from the root: attribute, entity, root
			// becomes root, entity, attribute.
			ArrayList<TestNode> testNodeList = new ArrayList<TestNode>(16);
			do
			{
				testNodeList.add(node);
			}
			while (null != (node = api.getTestNodeParent(node)));

			Collections.reverse(testNodeList);
			getView().getTree().setSelectionPath(new TreePath(testNodeList.toArray()));
		}
	}

	/**
	 * Saves the current tree selection (e.g. before tree changes); it actually saves the first selected node.
	 */
	public void saveSelection()
	{
		// Only the first selection path is kept; other selected paths are not restored.
		mSelPath = getView().getTree().getSelectionPath();
	}

	/**
	 * Expands and collapses the tree as the life objects in the API.
	 * @param restoreSelection Whether to restore the previously saved selection after the tree reload.
	 */
	public void expandCollapseAsInApi(boolean restoreSelection)
	{
		BRDesignerTree tree = getView().getTree();
		ABRDesignerTreeModel model = (ABRDesignerTreeModel)tree.getModel();

		// block notifications from this tree because we don't want to modify the API while loading
		tree.removeTreeExpansionListener(mExpansionListener);
		// The structure is reloaded first, so that the expansion state is applied to the reloaded
		// nodes.
		model.fireTreeStructureChanged();
		expandCollapseAsInApiRecursive(new TreePath(model.getRoot()), tree);
		tree.addTreeExpansionListener(mExpansionListener);

		// now traverse along the saved selection path and restore the tree selection
		if (restoreSelection && null != mSelPath)
		{
			Object obj = model.getRoot();
			TreePath path = new TreePath(obj);

			// Starts at index 1 because index 0 is the root. The walk stops at the first saved
			// component that is no longer a child of the previous one, so the deepest surviving
			// ancestor gets selected. For example, a saved path root, e, a with a removed selects
			// root, e.
			for (int i = 1; i < mSelPath.getPathCount(); ++i)
			{
				Object via = mSelPath.getPathComponent(i);
				if (model.getIndexOfChild(obj, via) < 0)
					break;

				path = path.pathByAddingChild(via);
				obj = via;
			}

			tree.setSelectionPath(path);
			mSelPath = null;
		}
	}

	private void expandCollapseAsInApiRecursive(TreePath path, JTree tree)
	{
		TestNode node = (TestNode)path.getLastPathComponent();

		// only the root, entities and embedded associations follow the expansion state of the API
		if (node instanceof TestEntity || node instanceof TestAssociationImbedded || null == node.getParent())
		{
			for (Object child : node.getChildren())
				expandCollapseAsInApiRecursive(path.pathByAddingChild(child), tree);

			// Children are handled before their parent, because JTree.expandPath also expands the
			// ancestors. Applying the parent's own state last keeps a collapsed parent collapsed.
			if (node.isExpanded())
				tree.expandPath(path);
			else
				tree.collapsePath(path);
		}
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerComponent#getTreeviewSelection()
	 */
	public TreeviewSelection getTreeviewSelection()
	{
		ATree tree = getView().getTree();
		ArrayList<Object> selection = new ArrayList<Object>(tree.getSelectionCount());
		// getSelectionPaths returns null when nothing is selected, hence this check.
		if (!tree.isSelectionEmpty())
		{
			for (TreePath path : tree.getSelectionPaths())
				selection.add(path.getLastPathComponent());
		}
		return new TreeviewSelection(mTreeID, selection);
	}

	public void updateGUI()
	{
	}

	/**
	 * Starts the editor for the selected node.
	 */
	public void startTreeEditor()
	{
		ATree tree = getView().getTree();
		tree.startEditingAtPath(tree.getSelectionPath());
	}

	public void createPopupMenuItems(JComponent component)
	{
		mPopupMenu = BRDesignerGUIUtils.createPopupMenu(getBRDesignerComponent().getGuiAccessHandler().getRuletestTestTreePopupMenuActions());
		component.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.AElementNavigationHandler#selectedByMouse()
	 */
	public void selectedByMouse()
	{
		getRuletest().setActiveTestTree(this);
	}

	/**
	 * @return the JPopupMenu for this TestsheetTree
	 */
	public APopupMenu getPopupMenu(Point point)
	{
		return mPopupMenu;
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#updatePopupMenuItemsState()
	 */
	public void updatePopupMenuItemsState()
	{
		BRDesignerGUIUtils.updatePopupMenu(mPopupMenu, getBRDesignerComponent().getGuiAccessHandler().getRuletestTestTreePopupMenuActions());
	}
}
