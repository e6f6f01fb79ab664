/*
 * Shows the nodes of an AExplorerDocument in a Swing tree with a hidden dummy root, and acts as
 * its own selection and validate controller. Notification methods take node identifiers, find the
 * matching ATreeNode (first on the selection path, then by depth-first search from the root),
 * reload the affected subtree, and then restore the previous expansion state and selection by id.
 * Children are loaded lazily in treeWillExpand through ensureLoaded. Selection changes are
 * forwarded as ASelectionChangeEvent and Enter sends AOpenNodeEvent, both through the document's
 * environment controller. The constructor registers with the document's interaction, help and
 * tooltip controllers, and destroy removes those registrations.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.tree;

import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IExplorerController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IValidateController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.AOpenNodeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation.ASelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultRootNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.IValidateChecker;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.testframework.TreeID;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The component listens to its own expansion, selection and key events, so most user interaction
 * comes back into this class.
 */
public class ATreeComponent extends ATree implements IExplorerControl, IValidateController, ISelectionController,
		TreeWillExpandListener, KeyListener, TreeSelectionListener
{

	/**
	 * The document supplies every controller used here: help, tooltip, interaction and
	 * environment.
	 */
	private final AExplorerDocument m_document;
	/**
	 * Set only through registerController. The constructor installs this component, and a later
	 * registration replaces it.
	 */
	private ISelectionController m_selectionController;
	private IValidateController m_validateController;

	public ATreeComponent(final AExplorerDocument document)
	{
		m_document = document;
		setTreeModel();
		setRootVisible(false);
		setEditable(true);
		setScrollsOnExpand(true);
		registerListeners();
		// This call must come before setSelectionMode, because setSelectionMode reads
		// getSelectionController(), which stays null until registration.
		registerDefaultController();
		setSelectionMode();
		addKeyListener(this);
		m_document.getHelpController().registerHelp(this);
		m_document.getToolTipController().enableToolTips(this, true);
	}

	/**
	 * The TreeID's string form becomes the component name.
	 */
	public ATreeComponent(final AExplorerDocument document, final TreeID id)
	{
		this(document);
		setName(id.toString());
	}

	/**
	 * The editor gets this component so it can reach the tree. The model starts with the hidden
	 * dummy root from createGroupRootNode.
	 */
	private void setTreeModel()
	{
		setModel(new ATreeModel());
		setCellRenderer(new AExplorerTreeRenderer());
		setCellEditor(new ATreeEditor(this));
	}

	AExplorerDocument getDocument()
	{
		return m_document;
	}

	private void registerDefaultController()
	{
		// This component implements both controller interfaces, so registering itself fills both
		// fields at once.
		registerController(this);
		getDocument().getInteractionController().registerControl(this);
	}

	private void setSelectionMode()
	{
		// By default the controller is this component, whose getSelectionMode reads the current
		// selection model, so the mode is mapped back through getTreeMode.
		setSelectionMode(getSelectionController().getSelectionMode());
	}

	private void registerListeners()
	{
		addTreeWillExpandListener(this);
		addTreeSelectionListener(this);
	}

	public final ISelectionController getSelectionController()
	{
		return m_selectionController;
	}

	public IValidateController getValidateController()
	{
		return m_validateController;
	}

	/**
	 * A controller implementing both interfaces replaces both fields. One implementing neither
	 * changes nothing. The latest registration wins.
	 */
	public void registerController(final IExplorerController controller)
	{
		if (controller instanceof ISelectionController)
			m_selectionController = (ISelectionController) controller;
		if (controller instanceof IValidateController)
			m_validateController = (IValidateController) controller;
	}

	public ATreeNode getRootNode()
	{
		return (ATreeNode) getModel().getRoot();
	}

	public JComponent getPane() {
		return this;
	}

	/**
	 * Returns null for a null point, or for a point that is not over any row.
	 */
	public AExplorerNode getNodeFor(final Point point)
	{
		if (point == null)
			return null;
		final TreePath pathForLocation = getPathForLocation(point.x, point.y);
		if (pathForLocation != null)
			return ((ATreeNode) pathForLocation.getLastPathComponent()).getExplorerNode();
		return null;
	}

	public Point getLocationForSelection()
	{
		final Rectangle pathBounds = getPathBounds(getSelectionPath());
		// x is fixed at 10 and y lies just below the selected row. For example, a row at y=40 with
		// height 18 gives (10, 58).
		return new Point(10, pathBounds.y + pathBounds.height);
	}

	/**
	 * Reverses the constructor's registrations and also disposes the document's interaction
	 * controller.
	 */
	public void destroy()
	{
		removeTreeWillExpandListener(this);
		removeTreeSelectionListener(this);
		getDocument().getToolTipController().enableToolTips(this, false);
		final IInteractionController interactionController = getDocument().getInteractionController();
		interactionController.unregisterControl(this);
		interactionController.dispose();
		getDocument().getHelpController().unregisterHelp(this);
	}

	/**
	 * The parent is resolved by getParentForNewNode, so an id already in the tree uses its real
	 * parent and an unknown id falls back to the selected node.
	 */
	public void notifyNodeInserted(final IIdentifier nodeToInsertId, final boolean select)
	{
		// With no parent, as for an unknown parent id, nothing is inserted.
		final ATreeNode parentNode = getParentForNewNode(nodeToInsertId);
		if (parentNode != null)
			notifyNodeInserted(parentNode, nodeToInsertId, select);
	}

	/**
	 * Returns the parent of the node if the id is already loaded, otherwise the last node of the
	 * selection, otherwise null.
	 */
	private ATreeNode getParentForNewNode(final IIdentifier nodeToInsertId)
	{
		final ATreeNode parent = getParentOfNode(nodeToInsertId);
		if(parent != null)
			return parent;

		// fall back to the currently selected node
		TreePath selection = getSelectionPath();
		if(selection != null)
			return getLastNode(selection);

		return null;
	}

	/**
	 * Nothing happens when the given parent id cannot be found in the loaded tree.
	 */
	public void notifyNodeInserted(final IIdentifier parentNode, final IIdentifier nodeToInsertId, final boolean select)
	{
		final ATreeNode parentNodeToUpdate = getTreeNode(parentNode);
		if (parentNodeToUpdate == null)
			return;
		notifyNodeInserted(parentNodeToUpdate, nodeToInsertId, select);
	}

	/**
	 * The parent is reloaded first. A disconnected database selects its parent and returns early,
	 * without reloading the node itself or restoring the old selection.
	 */
	public void notifyNodeChanged(final IIdentifier nodeToUpdateId)
	{
		final ATreeNode parentNodeToUpdate = getParentForNewNode(nodeToUpdateId);
		// The selection is taken before any reload, because the reload replaces the node objects
		// the old path points to.
		final TreePath selectionPath = getSelectionPath();
		if (parentNodeToUpdate != null)
		{
			updateNode(parentNodeToUpdate);
			if (handleDatabaseChanged(parentNodeToUpdate, nodeToUpdateId))
			{
				return;
			}
		}
		final ATreeNode nodeToUpdate = getTreeNode(nodeToUpdateId);
		if (nodeToUpdate != null)
			updateNode(nodeToUpdate);
		// The selection is restored by id, so it lands on the reloaded node objects rather than on
		// stale ones.
		clearSelection();
		restoreSelectionPath(selectionPath);
	}

	/**
	 * Selects the parent node if the changed node is a disconnected database.
	 *
	 * @param parentNodeToUpdate
	 * @param nodeToUpdateId
	 * @return true if the parent was selected
	 */
	private boolean handleDatabaseChanged(final ATreeNode parentNodeToUpdate, final IIdentifier nodeToUpdateId)
	{
		if (null == parentNodeToUpdate)
		{
			return false;
		}

		// Identifiers that are not INodeId never count as a database.
		if (false == nodeToUpdateId instanceof INodeId)
		{
			return false;
		}

		final INodeId nodeID = (INodeId) nodeToUpdateId;

		if (ANodeKind.DATABASE != nodeID.getKind())
		{
			return false;
		}

		// A connected database is treated as an ordinary change by the caller.
		if (nodeID.getDatabaseContext().isConnected())
		{
			return false;
		}

		selectParent(parentNodeToUpdate);
		return true;
	}

	public void notifyNodesChanged(final IIdentifier[] nodesToUpdateId)
	{
		// A single id takes the simpler path, which also handles a disconnected database.
		if (nodesToUpdateId.length == 1)
		{
			notifyNodeChanged(nodesToUpdateId[0]);
			return;
		}

		ATreeNode parentNodeToUpdate = null;
		// keep the expanded nodes
		HashSet expandedNodeSet = new HashSet();
		// Expansion is captured for the whole tree, because several subtrees may be reloaded.
		searchExpandedNodes(getRootNode(), expandedNodeSet);
		// keep the old selection
		TreePath oldSelectionPath = getSelectionPath();

		ArrayList parentsList = new ArrayList();

		for (int i = 0; i < nodesToUpdateId.length; i++)
		{
			final ATreeNode tempParentNodeToUpdate = getParentForNewNode(nodesToUpdateId[i]);
			if (tempParentNodeToUpdate != null)
			{
				// A parent is added when its explorer node differs from the previous one and it is
				// not already listed. For parents A, A, B, A the list becomes [A, B].
				if (parentNodeToUpdate == null)
				{
					parentNodeToUpdate = tempParentNodeToUpdate;
					parentsList.add(parentNodeToUpdate);
				}
				else if (!tempParentNodeToUpdate.getExplorerNode().equals(parentNodeToUpdate.getExplorerNode()))
				{
					parentNodeToUpdate = tempParentNodeToUpdate;
					if (!parentsList.contains(parentNodeToUpdate))
					{
						parentsList.add(parentNodeToUpdate);
					}
				}
			}
		}
		for (int i = 0; i < parentsList.size(); i++)
		{
			updateNode((ATreeNode) parentsList.get(i));
		}
		clearSelection();
		restoreSelectionPath(oldSelectionPath);
		// Expand the nodes
		expandNodeRecursively(getRootNode(), expandedNodeSet);
	}

	public void notifyNodeRemoved(final IIdentifier[] nodesToRemoveId, final boolean select)
	{
		if (nodesToRemoveId == null || nodesToRemoveId.length == 0)
			return;
		// The common parent is computed before shortcut removal changes the tree. Shortcuts are
		// cleared even when no parent is found.
		ATreeNode parentNodeToUpdate = getCommonParent(nodesToRemoveId);
		clearShortcuts(nodesToRemoveId);
		if (parentNodeToUpdate == null)
			return;
		updateNode(parentNodeToUpdate);
		if (select)
		{
			clearSelection();
			selectNode(parentNodeToUpdate);
		}
	}

	/**
	 * Takes the root-to-node path of the first found node. For each later node, it walks that
	 * node's path from deepest upward and cuts the list after the deepest shared entry. For
	 * example, [R,A,B,X] and [R,A,C,Y] leave [R,A], so A is the common parent.
	 */
	protected ATreeNode getCommonParent(final IIdentifier[] nodesToRemoveId)
	{
		List parentsList = new ArrayList();
		for (IIdentifier nodesToRemove : nodesToRemoveId)
		{
			ATreeNode aTreeNode = getTreeNode(nodesToRemove);
			if (aTreeNode != null)
			{
				Object[] nodeslist = getPathToRoot(aTreeNode).getPath();
				// Start calculation from highest element
				if (parentsList.isEmpty())
				{
					parentsList.addAll(Arrays.asList(nodeslist));
					continue;
				}

				for (int j = nodeslist.length - 1; j >= 0; j--)
				{
					int indexOfParent = parentsList.indexOf(nodeslist[j]);
					if (indexOfParent >= 0)
					{
						// found a common element; cut off list to this parent and continue iteration
						parentsList = parentsList.subList(0, indexOfParent + 1);
						break;
					}
				}
			}
		}

		// If no id was found, this falls back to the parent of the first id, which is null when
		// that id is unknown too.
		if (parentsList.isEmpty() || (!(parentsList.get(parentsList.size() - 1) instanceof ATreeNode)))
			return getParentOfNode(nodesToRemoveId[0]);

		ATreeNode commonParentNode = (ATreeNode) parentsList.get(parentsList.size() - 1);

		// If the common parent is itself one of the removed nodes, go one level up.
		IIdentifier check = getNodeId(commonParentNode);
		// For example, removing A and its child X leaves [R,A]. A is being removed, so the result
		// moves up to R.
		for (IIdentifier nodesToRemove : nodesToRemoveId)
		{
			if (nodesToRemove.equals(check))
			{
				commonParentNode = (ATreeNode) commonParentNode.getParent();
			}
		}

		return commonParentNode;
	}

	/**
	 * Only MODEL and OBJDEF ids trigger a scan from the root. The UI is updated once at the end,
	 * and only if something was removed.
	 */
	private void clearShortcuts(IIdentifier[] nodesToRemove)
	{
		// Remove shortcuts to deleted models and object definitions
		boolean changed = false;
		for (IIdentifier objectToBeRemoved : nodesToRemove)
		{
			if (objectToBeRemoved instanceof INodeId)
			{
				INodeId nodeId = (INodeId) objectToBeRemoved;
				if (nodeId.getKind() == ANodeKind.MODEL || nodeId.getKind() == ANodeKind.OBJDEF)
				{
					// start from the root
					changed = clearShortcuts(getRootNode(), nodeId, changed);
				}
			}
		}
		if (changed)
		{
			updateUI();
		}
	}

	/**
	 * changed is passed through as an accumulator, so a removal anywhere in the recursion stays
	 * true up to the caller.
	 */
	private boolean clearShortcuts(ATreeNode parentNode, INodeId nodeToRemove, boolean changed)
	{
		int childCount = parentNode.getChildCount();
		for (int j = 0; j < childCount; j++)
		{
			TreeNode aTreeNode = parentNode.getChildAt(j);
			if (aTreeNode instanceof ATreeNode)
			{
				Object userObject = ((ATreeNode) aTreeNode).getUserObject();
				if (userObject instanceof AExplorerNode)
				{
					IIdentifier targetID = ((AExplorerNode) userObject).getNodeHandler().getTargetID();
					if (targetID != null && targetID.equals(nodeToRemove))
					{
						// For example, with children [S1, S2, M] where S1 and S2 target the
						// removed id, S1 is removed at j=0, j drops to -1, and the next turn
						// checks S2 at index 0.
						parentNode.remove(j);
						childCount = parentNode.getChildCount();
						changed = true;
						// the next sibling has moved to index j
						j--;
					}
				}
				changed = clearShortcuts((ATreeNode) aTreeNode, nodeToRemove, changed);
			}
		}
		return changed;
	}

	/**
	 * If the node is not loaded yet, expanding the selected node loads its children through
	 * treeWillExpand, and the lookup is repeated.
	 */
	public void notifyDescendInHierarchy(final IIdentifier id)
	{
		ATreeNode nodeToExpandAndSelect = getTreeNode(id);
		if (nodeToExpandAndSelect == null)
		{
			final TreePath selectionPath = getSelectionPath();
			if (selectionPath == null) return;

			final ATreeNode parentNode = getLastNode(selectionPath);
			expandNode(parentNode);
			nodeToExpandAndSelect = getTreeNode(id);
		}
		if (!isExpanded(nodeToExpandAndSelect))
			expandNode(nodeToExpandAndSelect);
		// A disconnected database is expanded but not selected. Every other node is selected.
		if (!(id instanceof INodeId) || ((INodeId) id).getKind() != ANodeKind.DATABASE || ((INodeId) id).getDatabaseContext().isConnected())
		{
			clearSelection();
			selectNode(nodeToExpandAndSelect);
		}
	}

	/**
	 * Does nothing when the id is unknown or its parent is the hidden root.
	 */
	public void notifyGoUpInHierarchy(final IIdentifier id)
	{
		final ATreeNode parentOfNode = getParentOfNode(id);
		selectParent(parentOfNode);
	}

	private void selectParent(final ATreeNode parentOfNode)
	{
		if (parentOfNode == null)
			return;
		// The root is hidden, so selecting it would show nothing.
		if (parentOfNode.isRoot())
			return;
		clearSelection();
		selectNode(parentOfNode);
		scrollPathToVisible(getPathToRoot(parentOfNode));
	}

	/**
	 * Refreshes from the root and restores the selection by id, since the reload replaces the
	 * nodes.
	 */
	public void validateNodeAndChildren(final IClientComponent helper)
	{
		final TreePath selectionPath = getSelectionPath();
		updateNodeAndChildren(getRootNode(), helper);
		restoreSelectionPath(selectionPath);
	}

	/**
	 * The visitor picks which subtrees are reloaded. The selection is restored by id afterward.
	 */
	public void validate(final IValidateChecker visitor)
	{
		final TreePath selectionPath = getSelectionPath();
		updateNode(getRootNode(), visitor);
		restoreSelectionPath(selectionPath);
	}

	/**
	 * Reloads only subtrees whose handler is flagged as changed.
	 */
	public void validateControl()
	{
		final TreePath selectionPath = getSelectionPath();
		validateNode(getRootNode());
		restoreSelectionPath(selectionPath);
	}

	public AExplorerSelectionMode getSelectionMode()
	{
		// Contiguous and discontiguous selection modes both map to MULTI.
		return isSingleSelectionMode() ? AExplorerSelectionMode.SINGLE : AExplorerSelectionMode.MULTI;
	}

	private boolean isSingleSelectionMode()
	{
		return getSelectionModel().getSelectionMode() == TreeSelectionModel.SINGLE_TREE_SELECTION;
	}

	public void setSelectionMode(final AExplorerSelectionMode selectionMode)
	{
		getSelectionModel().setSelectionMode(selectionMode.getTreeMode());
	}

	/**
	 * Returns an empty array, not null, when nothing is selected. The order follows
	 * getSelectionPaths.
	 */
	public AExplorerNode[] getSelectedNodes()
	{
		final TreePath[] treePaths = getSelectionPaths();
		if (treePaths == null)
			return new AExplorerNode[0];
		AExplorerNode nodes[] = new AExplorerNode[treePaths.length];
		for (int i = 0; i < treePaths.length; i++)
			nodes[i] = getLastNode(treePaths[i]).getExplorerNode();
		return nodes;
	}

	public ATreePath[] getSelectedPaths()
	{
		final TreePath[] selectedPaths = getSelectionPaths();
		if (selectedPaths == null)
			return new ATreePath[0];
		final ATreePath[] paths = new ATreePath[selectedPaths.length];
		for (int i = 0; i < selectedPaths.length; i++)
			paths[i] = createATreePath(selectedPaths[i]);
		return paths;
	}

	/**
	 * Component 0 of each path is the hidden root, so every ATreePath starts with the dummy
	 * explorer node.
	 */
	private static ATreePath createATreePath(final TreePath path)
	{
		final AExplorerNode[] explorerPath = new AExplorerNode[path.getPathCount()];
		for (int i = 0; i < explorerPath.length; i++)
			explorerPath[i] = ((ATreeNode) path.getPathComponent(i)).getExplorerNode();
		return new ATreePath(explorerPath);
	}

	public void selectNodes(final IIdentifier[] nodeIds, final boolean suppressEvents)
	{
		// Removing this listener keeps valueChanged from sending ASelectionChangeEvent while the
		// selection is set. It is re-added at the end.
		if (suppressEvents)
			removeTreeSelectionListener(this);
		if (nodeIds == null || nodeIds.length == 0)
			clearSelection();
		else if (isSingleSelectionMode())
		{
			// In single mode only the first id is used. It is skipped if it is not loaded or its
			// selection handler refuses.
			final ATreeNode treeNode = getTreeNode(nodeIds[0]);
			if (treeNode != null && canSelected(treeNode))
				selectNode(treeNode);
		}
		else
		{
			final ArrayList workingNodes = new ArrayList();
			for (int i = 0; i < nodeIds.length; i++)
			{
				final ATreeNode nodeToSelect = getTreeNode(nodeIds[i]);
				// Ids are re-read from the found nodes, and only selectable ones are kept for the
				// path lookup.
				if (nodeToSelect != null && canSelected(nodeToSelect))
					workingNodes.add(getNodeId(nodeToSelect));
			}
			selectNodes((IIdentifier[]) workingNodes.toArray(new IIdentifier[workingNodes.size()]));
		}
		if (suppressEvents)
			addTreeSelectionListener(this);
	}

	public boolean isTemporarySelectionSupported()
	{
		return true;
	}

	private static boolean canSelected(final ATreeNode nodeToSelect)
	{
		return nodeToSelect.getExplorerNode().getSelectionHandler().canSelected();
	}

	/**
	 * Every selection-model change is forwarded while this listener is attached, including the
	 * clearSelection calls made elsewhere in this class.
	 */
	public void valueChanged(final TreeSelectionEvent e)
	{
		fireSelectionChanged();
	}

	public void fireSelectionChanged()
	{
		m_document.getEnvironmentController().sendEvent(new ASelectionChangeEvent(this));
	}

	/**
	 * Returns the parent when the node's handler allows editing, otherwise the node itself, and
	 * null when the id is not loaded.
	 */
	public ATreeNode getParentOrNode(IIdentifier nodeId)
	{
		final ATreeNode treeNode = getTreeNode(nodeId);
		if (treeNode != null)
			return (canEdit(treeNode)) ? (ATreeNode) treeNode.getParent() : treeNode;
		return null;
	}

	public ATreeNode getParentOfNode(final IIdentifier nodeId)
	{
		final ATreeNode treeNode = getTreeNode(nodeId);
		if (treeNode != null)
			return (ATreeNode) treeNode.getParent();
		return null;
	}

	private static boolean canEdit(final ATreeNode nodeToEdit)
	{
		return nodeToEdit.getExplorerNode().getNodeHandler().canEdit();
	}

	/**
	 * The first match wins. The selection path includes the hidden root, and the full search
	 * starts at the root's children.
	 */
	public ATreeNode getTreeNode(final IIdentifier nodeId)
	{
		// First check the selection path, which is cheaper.
		ATreeNode nodeToSelect = searchTreeNodeInSelectionPath(nodeId);
		if (nodeToSelect == null)
		{
			// If we cannot find the node in the selection, we search the whole tree for it.
			nodeToSelect = searchTreeNodeInChildrenRecursively(getRootNode(), nodeId);
		}
		return nodeToSelect;
	}

	/**
	 * A pre-order depth-first search over loaded children only. Nodes that were never expanded
	 * contribute no children.
	 */
	private ATreeNode searchTreeNodeInChildrenRecursively(final ATreeNode parent, final IIdentifier nodeId)
	{
		for (int i = 0; i < parent.getChildCount(); i++)
		{
			final ATreeNode nodeToSelect = (ATreeNode) parent.getChildAt(i);
			if (getNodeId(nodeToSelect).equals(nodeId))
				return nodeToSelect;
			else
			{
				// descend into the children
				final ATreeNode childNode = searchTreeNodeInChildrenRecursively(nodeToSelect, nodeId);
				if (childNode != null)
					return childNode;
			}
		}
		return null;
	}

	private ATreeNode searchTreeNodeInSelectionPath(final IIdentifier nodeId)
	{
		final TreePath selectedPath = getSelectionPath();
		if (selectedPath == null)
			return null;
		for (int i = 0; i < selectedPath.getPathCount(); i++)
		{
			final ATreeNode nodeToSelectOnSelection = (ATreeNode) selectedPath.getPathComponent(i);
			if (getNodeId(nodeToSelectOnSelection).equals(nodeId))
				return nodeToSelectOnSelection;
		}
		return null;
	}

	/**
	 * Reselects by id rather than by the old path object, so it still works after a reload
	 * replaced the nodes. A null path does nothing.
	 */
	private void restoreSelectionPath(final TreePath selectionPath)
	{
		if (null != selectionPath)
		{
			final IIdentifier savedPathId = getNodeId(getLastNode(selectionPath));
			if (null != savedPathId)
			{
				selectNode(savedPathId);
				final ATreeNode node = getTreeNode(savedPathId);
				if (null != node)
				{
					scrollPathToVisible(new TreePath(node.getPath()));
				}
			}
		}
	}

	public void selectNode(final ATreeNode nodeToSelect)
	{
		setSelectionPath(getPathToRoot(nodeToSelect));
	}

	/**
	 * Selects and scrolls only when the id resolves to a loaded node.
	 */
	public void selectNode(final IIdentifier nodeId)
	{
		final ATreeNode treeNode = getTreeNode(nodeId);

		if (treeNode != null)
		{
			final TreePath pathToRoot = getPathToRoot(getTreeNode(nodeId));

			if (pathToRoot != null)
				setSelectionPath(pathToRoot);
			scrollPathToVisible(pathToRoot);
		}
	}

	/**
	 * Expects every id to resolve. Callers pass only ids taken from found nodes.
	 */
	private void selectNodes(final IIdentifier[] selectionSpace)
	{
		final TreePath[] paths = new TreePath[selectionSpace.length];
		for (int i = 0; i < paths.length; i++)
			paths[i] = getPathToRoot(getTreeNode(selectionSpace[i]));
		setSelectionPaths(paths);
	}

	/**
	 * The parent is reloaded and expanded before the lookup, so the new child exists when
	 * getTreeNode searches for it. Without the selection flag, or if the child is not found, the
	 * parent is selected instead.
	 */
	private void notifyNodeInserted(final ATreeNode parentNode, final IIdentifier nodeToInsertId, final boolean selected)
	{
		final ATreeNode parentNodeToUpdate = parentNode;
		updateNode(parentNodeToUpdate);
		if (!isExpanded(parentNodeToUpdate))
			expandNode(parentNodeToUpdate);
		clearSelection();
		final ATreeNode nodeToInsert = getTreeNode(nodeToInsertId);
		if (selected && nodeToInsert != null)
			selectNode(nodeToInsert);
		else
			selectNode(parentNodeToUpdate);

	}

	/**
	 * Reloading the model drops the expansion state below the node, so expanded ids are collected
	 * first and reapplied by id afterward.
	 */
	private void updateNode(final ATreeNode nodeToUpdate)
	{
		// Keep the expanded nodes.
		HashSet expandedNodeSet = new HashSet();
		searchExpandedNodes(nodeToUpdate, expandedNodeSet);
		reloadNode(nodeToUpdate);
		// Expand the node.
		expandNodeRecursively(nodeToUpdate, expandedNodeSet);

	}

	private void reloadNode(final ATreeNode nodeToUpdate)
	{
		try
		{
			// The node is flagged as changed before ensureLoaded runs. The model reload then tells
			// the tree the structure below the node has changed.
			setChanged(nodeToUpdate);
			nodeToUpdate.ensureLoaded(getDocument());
			getTreeModel().reload(nodeToUpdate);
		}
		catch (ExpandVetoException e)
		{
		} catch (NullPointerException e) {
		}
	}

	/**
	 * Marks both the node and its parent as changed and collapses the node. The parent is always
	 * flagged, so validateNode reloads it directly, and then the parent is selected.
	 */
	public void invalidateNode(final IIdentifier nodeId)
	{
		final ATreeNode nodeForRefresh = getTreeNode(nodeId);
		if (nodeForRefresh != null)
		{
			setChanged(nodeForRefresh);
			collapsePath(getPathToRoot(nodeForRefresh));
			final ATreeNode parentNode = (ATreeNode) nodeForRefresh.getParent();
			if (parentNode != null)
			{
				setChanged(parentNode);
				validateNode(parentNode);
				selectNode(parentNode);
			}
		}
	}

	/**
	 * The first node the visitor accepts on each branch is reloaded. Its descendants are not
	 * visited further, since the reload covers them.
	 */
	private void updateNode(final ATreeNode nodeToUpdate, final IValidateChecker visitor)
	{
		final AExplorerNode explorerNode = nodeToUpdate.getExplorerNode();
		if (visitor.isNodeToUpdate(explorerNode))
		{
			clearSelection();
			updateNode(nodeToUpdate);
		}
		else
		{
			final int noc = nodeToUpdate.getChildCount();
			for (int i = 0; i < noc; i++)
				updateNode((ATreeNode) nodeToUpdate.getChildAt(i), visitor);
		}
	}

	/**
	 * Net nodes are never collapsed.
	 */
	@Override
	public void collapsePath(TreePath path) {
		// A null path gives no last node and falls through to the normal collapse. This check also
		// applies to internal collapses, such as those in treeWillExpand and expandNode(TreePath,
		// false).
		final ATreeNode last = getLastNode(path);
		if(last != null){
			final IIdentifier id = getNodeId(last);
			if(id instanceof INodeId){
				final INodeId nodeid = (INodeId) id;
				if(nodeid.getKind() == ANodeKind.NET){
					return;
				}
			}

		}
		super.collapsePath(path);
	}

	private void updateNodeAndChildren(ATreeNode nodeToUpdate, IClientComponent helper)
	{
		// A server node is skipped only when it is disconnected. The root and non-server nodes are
		// always reloaded.
		clearSelection();
		// we don't update nodes of disconnected servers
		if (!(getNodeId(nodeToUpdate) instanceof INodeId)
				|| !((INodeId) getNodeId(nodeToUpdate)).getKind().equals(ANodeKind.SERVER)
				|| ((INodeId) getNodeId(nodeToUpdate)).getServerContext().isConnected())
		{
			updateNode(nodeToUpdate);
		}

		// Recursion continues only below the root and NET nodes. For example, root → NET → SERVER
		// reloads the server but does not descend into it.
		if (!nodeToUpdate.isRoot()
				&& !((INodeId) getNodeId(nodeToUpdate)).getKind().equals(ANodeKind.NET))
			return;

		for (int i=0; i<nodeToUpdate.getChildCount(); i++)
		{
			ATreeNode child = (ATreeNode) nodeToUpdate.getChildAt(i);
			// Children of the root and NET nodes are cast to INodeId. Only connected servers are
			// refreshed through AExplorerHelper before the recursion.
			if (getNodeId(nodeToUpdate, i).getServerContext().isConnected())
			{
				AExplorerHelper.refreshNodes(helper, new INodeId[] { getNodeId(nodeToUpdate, i) });
			}

			updateNodeAndChildren(child, helper);
		}
	}

	private INodeId getNodeId(ATreeNode parent, int index)
	{
		// Reads the id of a child by index and casts it to INodeId.
		return (INodeId)((ATreeNode)parent.getChildAt(index)).getExplorerNode().getNodeHandler().getID();
	}

	/**
	 * The first changed node on each branch is reloaded, and its descendants are not examined.
	 */
	private void validateNode(final ATreeNode nodeToValidate)
	{
		if (isChanged(nodeToValidate))
		{
			clearSelection();
			updateNode(nodeToValidate);
		}
		else
		{
			for (int i = 0; i < nodeToValidate.getChildCount(); i++)
				validateNode((ATreeNode) nodeToValidate.getChildAt(i));
		}
	}

	public final void expandTopNode()
	{
		expandTopNode(true);
	}

	/**
	 * Only the first child of the root counts. If there is none, or it is already expanded,
	 * nothing happens, not even a selection.
	 */
	public final void expandTopNode(final boolean select)
	{
		final ATreeNode rootNode = getRootNode();
		if (rootNode.getChildCount() == 0)
			return;
		final ATreeNode topNode = (ATreeNode) rootNode.getChildAt(0);
		if (isExpanded(topNode))
			return;

		expandNode(topNode);
		if (select)
			selectNode(topNode);
	}

	/**
	 * Each id is looked up among the children of the node matched before it, falling back to a
	 * whole-tree search after a miss. Every node except the last is expanded, which loads its
	 * children for the next step. For example, [net, server, db] expands net and server and
	 * selects db.
	 */
	public void expandPath(final IIdentifier[] path)
	{
		ATreeNode node = getRootNode();
		for (int i = 0; i < path.length; i++)
		{
			// look among the children of the previous node, or in the whole tree if it was not found
			node = (node != null) ? getNodeByNodeId(node, path[i]) : getTreeNode(path[i]);
			if (node != null && !isExpanded(node) && i != path.length - 1)
				expandNode(node);
		}
		if (node != null)
		{
			selectNode(node);
			scrollPathToVisible(getPathToRoot(node));
		}
	}

	/**
	 * Checks direct children only. A null parent returns null.
	 */
	private ATreeNode getNodeByNodeId(final ATreeNode parent, final IIdentifier nodeID)
	{
		if (parent != null)
		{
			final int childsNr = parent.getChildCount();
			for (int i = 0; i < childsNr; i++)
			{
				final ATreeNode explorerTreeNode = (ATreeNode) parent.getChildAt(i);
				if (nodeID.equals(getNodeId(explorerTreeNode)))
					return explorerTreeNode;
			}
		}
		return null;
	}

	public void expandNode(final ATreeNode nodeToExpand)
	{
		if (nodeToExpand != null)
			expandPath(getPathToRoot(nodeToExpand));
	}

	/**
	 * An unknown id produces a null path, which the tree's expandPath ignores.
	 */
	public void expandNode(final IIdentifier nodeIdToExpand)
	{
		if (nodeIdToExpand != null)
			expandPath(getPathToRoot(getTreeNode(nodeIdToExpand)));
	}

	private boolean isExpanded(final ATreeNode nodeToExpand)
	{
		return isExpanded(getPathToRoot(nodeToExpand));
	}

	/**
	 * Stops at the first collapsed node, so only nodes reached through an unbroken chain of
	 * expanded ancestors are recorded. If the start node is collapsed, the set stays empty.
	 */
	private void searchExpandedNodes(final ATreeNode node, final HashSet map)
	{
		// collect the ids of the node and all expanded descendants
		if (isExpanded(node))
		{
			map.add(getNodeId(node));
			final int noc = node.getChildCount();
			for (int i = 0; i < noc; i++)
				searchExpandedNodes((ATreeNode) node.getChildAt(i), map);
		}
	}

	/**
	 * Each level gets its own copy without the current id, so sibling branches still see the full
	 * set. Expanding runs treeWillExpand first, so the children exist before the loop reads them.
	 */
	private void expandNodeRecursively(final ATreeNode node, final HashSet map)
	{
		if (map.contains(getNodeId(node)))
		{
			final HashSet localMap = new HashSet();
			localMap.addAll(map);
			localMap.remove(getNodeId(node));
			expandNode(node);
			for (int i = 0; i < node.getChildCount(); i++)
				expandNodeRecursively((ATreeNode) node.getChildAt(i), localMap);
		}
	}

	private static ATreeNode getLastNode(final TreePath path)
	{
		return path != null ? (ATreeNode) path.getLastPathComponent() : null;
	}

	private static IIdentifier getNodeId(final ATreeNode nodeToSelectOnSelection)
	{
		return nodeToSelectOnSelection.getExplorerNode().getNodeHandler().getID();
	}

	/**
	 * Returns null for a null node, which lets callers pass unresolved lookups straight through.
	 */
	private static TreePath getPathToRoot(final ATreeNode nodeToSelect)
	{
		if (nodeToSelect == null)
			return null;
		final TreeNode[] path = nodeToSelect.getPath();
		return path != null ? new TreePath(path) : null;
	}

	/**
	 * Reads the handler flag set by setChanged. validateNode and validateControl use it to pick
	 * which subtrees to reload.
	 */
	private static boolean isChanged(final ATreeNode nodeToValidate)
	{
		return nodeToValidate.getExplorerNode().getNodeHandler().isChanged();
	}

	private static void setChanged(final ATreeNode nodeToValidate)
	{
		nodeToValidate.getExplorerNode().getNodeHandler().setChanged(true);
	}

	// TreeWillExpandListener implementation
	public void treeWillExpand(final TreeExpansionEvent event) throws ExpandVetoException
	{
		// No loading happens while a cell is being edited, and the expansion continues.
		if (isEditing())
			return;
		final ATreeNode treeNode = getLastNode(event.getPath());
		if (treeNode != null)
		{
			boolean success = false;
			try
			{
				AGuiHelper.setWaitCursor(this, true);
				success = treeNode.ensureLoaded(getDocument());
				// A failed load cannot undo the expansion still in progress, so the collapse and
				// model reload are queued until after it finishes.
				if (!success)
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							collapsePath(event.getPath());
							getTreeModel().reload(treeNode);
						}
					});
				}
			}
			catch (ExpandVetoException eve)
			{
				// rethrow so it is not swallowed by the generic catch below
				throw eve;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				AGuiHelper.setWaitCursor(this, false);
			}
		}
	}

	// Vetoes collapsing a top-level node while the root is not visible
	public void treeWillCollapse(final TreeExpansionEvent event) throws ExpandVetoException
	{
		final ATreeNode treeNode = getLastNode(event.getPath());
		// A node whose parent is the root is top-level. The root is hidden since construction, so
		// such nodes are never collapsed.
		if (treeNode != null && treeNode.getParent() != null)
		{
			if (treeNode.getParent().equals(treeNode.getRoot()))
			{
				final TreePath path = new TreePath(treeNode.getRoot());
				if (!isVisible(path))
				{
					throw new ExpandVetoException(event);
				}
			}
		}
	}

	/**
	 * A plain DefaultTreeModel whose root is the dummy node built below.
	 */
	private static class ATreeModel extends DefaultTreeModel
	{
		public ATreeModel()
		{
			super(createGroupRootNode());
		}
	}

	/**
	 * Static, so the model can build it inside the constructor before any instance state exists.
	 * The DefaultRootNodeHandler gives the root a handler like every other node.
	 */
	private static ATreeNode createGroupRootNode()
	{
		// Transient Node
		AExplorerNode dummyRootNode = new AExplorerNode();
		dummyRootNode.registerHandler(new DefaultRootNodeHandler());
		return new ATreeNode(dummyRootNode);
	}

	private ATreeModel getTreeModel()
	{
		return (ATreeModel) getModel();
	}

	@Override
	public String getToolTipText(final MouseEvent event)
	{
		// Tooltip text comes from the document's tooltip controller rather than from the renderer.
		return getDocument().getToolTipController().getToolTipText(this, event);
	}

	/**
	 * Starts inline editing of the selected node if possible.
	 */
	public void startDirectEdit()
	{
		final TreePath selection = getSelectionPath();
		if (selection != null)
		{
			// Editing starts only if the editor accepts the node. The tree was made editable at
			// construction.
			startEditingAtPath(selection);
		}
	}

	// also stops the editor timer
	@Override
	public void cancelEditing()
	{
		super.cancelEditing();
		stopEditorTimer();
	}

	private void stopEditorTimer()
	{
		final TreeCellEditor cellEditor = getCellEditor();
		if (cellEditor instanceof ATreeEditor)
			((ATreeEditor) cellEditor).stopTimer();
	}

	public void keyTyped(final KeyEvent e)
	{
	}

	public void keyPressed(final KeyEvent e) {
		// Action keys such as arrows and function keys are left to the tree's own navigation.
		if (e.isActionKey()) {
			return;
		}
		switch (e.getKeyCode()) {
		case KeyEvent.VK_ENTER:
			// Alt+Enter passes through. Plain Enter sends the open event and is consumed, so no
			// other handling reacts to it.
			if (!KeyboardHelper.isAltDown(e)) {
				openSelectedNode();
				e.consume();
			}
		}
	}

	public void keyReleased(final KeyEvent e)
	{}

	private void openSelectedNode()
	{
		// The event carries the registered selection controller, so the receiver reads the
		// selection from whichever controller is installed.
		getDocument().getEnvironmentController().sendEvent(new AOpenNodeEvent(getSelectionController()));
	}

	public void expandAll(boolean expand) {
		// Expands or collapses every loaded node from the root down. NET nodes stay open when
		// collapsing.
		final TreeNode root = (TreeNode) getModel().getRoot();

		expandNode(new TreePath(root), expand);
	}

	public void expandAllRecursiv() {

		// Traverse tree from root
		TreeNode root = (TreeNode) getModel().getRoot();
		// Starts from the root and calls the recursive expansion on every node it reaches.
		expandAllRecursivIntern(root);
	}

	private void expandAllRecursivIntern(TreeNode root) {
		expandNode(new TreePath(root), true);

		for (int i = 0; i < root.getChildCount(); i++) {
			TreeNode child = root.getChildAt(i);
			expandAllRecursivIntern(child);
		}
	}

	public void expandNode(TreePath parent, boolean expand) {
		TreeNode node = (TreeNode) parent.getLastPathComponent();

		if (expand) {
			// The parent is expanded before its children are enumerated, so lazy loading in
			// treeWillExpand fills them in first.
			expandPath(parent);
		} else {
			collapsePath(parent);
		}

		// Traverse children
		if (node.getChildCount() >= 0) {
			for (Enumeration e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandNode(path, expand);
			}
		}
	}
}
