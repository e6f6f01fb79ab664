package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Supplies the package tree children for state machines and states: a state machine node gets one
 * node for its top state, and a state node gets one node per subvertex. Notifications keep those
 * children in sync.
 */
public class StatesDataProvider extends TreeDataProvider
{

	public StatesDataProvider(UmlPackageTreeModel treeModel)
	{
		super(treeModel);
	}

	@Override
	public List getChildNodes(UmlPackageTreeNode node) throws UmlDesignerException
	{
		IUmlStateMachine stateMachine;
		IUmlState state;

		stateMachine = getStateMachineFromNode(node);
		if (stateMachine != null)
			return getTopStateNode(stateMachine);

		state = getStateFromNode(node);
		if (state != null)
			return getSubstateNodes(state);

		// Applies to nodes that are neither state machine nodes nor nodes whose vertex is a state.
		// Pseudostates and other non-state vertices therefore never have children here.
		return Collections.EMPTY_LIST;
	}

	/**
	 * @param state
	 * @return List<UmlStateVertexNode>
	 */
	private List getSubstateNodes(IUmlState state)
	{
		UmlPackageTreeModel treeModel = getTreeModel();
		List subvertexNodes = new ArrayList();

		IUmlStateVertex vertex;
		// Creates one node per subvertex, in the order getSubVertices iterates them.
		for (Iterator iter = state.getSubVertices().iterator(); iter.hasNext();) {
			vertex = (IUmlStateVertex)iter.next();
			subvertexNodes.add(new UmlStateVertexNode(treeModel, vertex));
		}
		return subvertexNodes;
	}

	private List getTopStateNode(IUmlStateMachine stateMachine)
	{
		List topStateNode = new ArrayList();

		// The list holds at most one node; a state machine without a top state shows no children.
		IUmlState top = stateMachine.getTop();
		if (top != null) {
			topStateNode.add(new UmlStateVertexNode(getTreeModel(), top));
		}
		return topStateNode;
	}

	/**
	 * Every step checks the kind of node itself, so all five run for any node and only the
	 * matching ones change the tree. The remove steps act on a stale child node through its
	 * parent, while the add steps act on the parent node.
	 */
	@Override
	public void handleUmlNotify(UmlPackageTreeNode node, UpdateHint hint)
	{
		// remove top state node
		removeTopState(node);
		// add top state node
		addTopState(node, hint);
		// remove substate node
		removeSubState(node);
		// add substate node
		addSubState(node, hint);
		// update presentation of substate nodes, if necessary
		updateSubstatePresentation(node, hint);
	}

	/**
	 * @param node
	 * @param hint
	 */
	private void updateSubstatePresentation(UmlPackageTreeNode node, UpdateHint hint)
	{
		// resort state machine node, if isConcurent property of state changes
		// the state node must be contained in node
		if (!(hint instanceof IUmlState.IsConcurrentChangedHint))
			return;

		// The hint type is tested first so the state lookup happens only for concurrency changes.
		IUmlState state = getStateFromNode(node);
		if (state == null)
			return;

		// resort node only if hint comes from the changed state
		if (hint.getOriginator() == state) {
			// Hints whose originator is another state leave this node's ordering untouched.
			node.sortChildNodes();
		}
	}

	/**
	 * @param node
	 */
	private void removeTopState(UmlPackageTreeNode node)
	{
		// remove old top state node from state machine node
		if (!(node instanceof UmlStateVertexNode))
			return;

		UmlPackageTreeNode parentNode = node.getParentNode();
		if (parentNode == null)
			return;

		// Only vertex nodes hanging directly under a state machine node are checked here; vertex
		// nodes under state nodes are handled by removeSubState.
		IUmlStateMachine stateMachine = getStateMachineFromNode(parentNode);
		if (stateMachine == null)
			return;

		// if state machine associated with state vertex node is not the same as state machine
		// of its parent node, then this state vertex node represents an old top state node,
		// which should be removed
		if (stateMachine != ((UmlStateVertexNode)node).getStateVertex().getStateMachine())
			parentNode.removeChildNode(node);
	}

	/**
	 * @param node
	 * @param hint
	 */
	private void addTopState(UmlPackageTreeNode node, UpdateHint hint)
	{
		// add new top state node to state machine node
		if (hint instanceof IUmlElement.ElementWillBeDeletedHint
			|| hint instanceof IUmlElement.ElementDeletedHint)
			return;

		IUmlStateMachine stateMachine = getStateMachineFromNode(node);
		if (stateMachine == null)
			return;

		UmlPackageTreeModel treeModel = getTreeModel();
		IUmlState top = stateMachine.getTop();
		if (top != null) {
			node.addChildNode(new UmlStateVertexNode(treeModel, top));
		}
	}

	/**
	 * @param node
	 */
	private void removeSubState(UmlPackageTreeNode node)
	{
		// remove old state node from parent state node
		if (!(node instanceof UmlStateVertexNode))
			return;

		UmlPackageTreeNode parentNode = node.getParentNode();
		// The instanceof test also rejects a null parent.
		if (!(parentNode instanceof UmlStateVertexNode))
			return;

		// if state vertex contained in state node is not the same as vertex of its
		// parent node, then the state node represents an old sub vertex node, which
		// should be deleted
		IUmlState state = getStateFromNode(parentNode);
		if (state != ((UmlStateVertexNode)node).getStateVertex().getContainer())
			parentNode.removeChildNode(node);
	}

	/**
	 * @param node
	 * @param hint
	 */
	private void addSubState(UmlPackageTreeNode node, UpdateHint hint)
	{
		// add new substate node to state node
		if (hint instanceof IUmlElement.ElementWillBeDeletedHint
			|| hint instanceof IUmlElement.ElementDeletedHint)
			return;

		IUmlState state = getStateFromNode(node);
		if (state == null)
			return;

		UmlPackageTreeModel treeModel = getTreeModel();

		Observable originator = hint.getOriginator();

		// A new substate is reported in one of two ways. Either the state sends SubVertexAddedHint
		// carrying the vertex, or the vertex reports itself and must already have this state as
		// its container.
		if (originator == state) {
			if (hint instanceof IUmlState.SubVertexAddedHint) {
				IUmlStateVertex addedVertex = ((IUmlState.SubVertexAddedHint)hint).getSubVertex();
				if (addedVertex != null)
					node.addChildNode(new UmlStateVertexNode(treeModel, addedVertex));
			}
		}
		else if (originator instanceof IUmlStateVertex) {
			// check if originator is contained in state
			IUmlStateVertex addedVertex = (IUmlStateVertex)originator;
			if (addedVertex.getContainer() == state) {
				node.addChildNode(new UmlStateVertexNode(treeModel, addedVertex));
			}
		}
	}

	@Override
	public List getCreateNewItemInfos(UmlPackageTreeNode node)
	{
		// no new items are offered
		return Collections.EMPTY_LIST;
	}

	/**
	 * Returns the IUmlStateMachine associated with the given node, if the node really represents a state machine.
	 * Returns null otherwise.
	 * 
	 * @param node
	 * @return the associated IUmlStateMachine or null
	 */
	private static IUmlStateMachine getStateMachineFromNode(UmlPackageTreeNode node)
	{
		if (!(node instanceof UmlNamespaceElementNode))
			return null;

		IUmlModelElement stateMachine = ((UmlNamespaceElementNode)node).getUmlModelElement();
		if (!(stateMachine instanceof IUmlStateMachine)) {
			return null;
		}
		return (IUmlStateMachine)stateMachine;
	}

	/**
	 * Returns the IUmlState associated with the given node, if the node really represents a state.
	 * Returns null otherwise.
	 * 
	 * @param node
	 * @return the associated IUmlState or null
	 */
	private static IUmlState getStateFromNode(UmlPackageTreeNode node)
	{
		if (!(node instanceof UmlStateVertexNode))
			return null;

		IUmlStateVertex vertex = ((UmlStateVertexNode)node).getStateVertex();
		if (!(vertex instanceof IUmlState))
			return null;

		return (IUmlState)vertex;
	}

	/**
	 * Items that already are state vertex nodes of this tree are rejected. Any other item
	 * qualifies if one of its metaclasses is a state vertex type.
	 */
	@Override
	public boolean canSelectItem(IUmlDesignerItem item)
	{
		// do not select state vertex nodes within this tree view
		if (item instanceof IUmlDesignerPackageTreeNodeItem) {
			UmlPackageTreeNode node = ((IUmlDesignerPackageTreeNodeItem)item).getPackageTreeNode();
			if (node instanceof UmlStateVertexNode)
				return false;
		}
		for (UmlMetaclass mc : DataAccessUtilities.getTypes(item)) {
			if (UmlMetaclass.fromRuntimeInterface(IUmlStateVertex.class).isAssignableFrom(mc)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Calculates the path for selection of a designer item in the data provider that is owned by this tree provider.
	 * 
	 * @param item
	 * @return the path as array of namespace element accesses, or null
	 */
	public AbstractNamespaceElementAccess[] getPath(IUmlDesignerItem item)
	{
		UmlPackageTreeModel treeModel = getTreeModel();
		// The path is the namespace path down to the state machine, followed by the vertex chain
		// from the outermost container down to the element.
		IUmlModelElement element = DataAccessUtilities.getUmlModelElement(item, treeModel.getDesignerContainer(), true, true);
		if (!(element instanceof IUmlStateVertex))
			return null;

		IUmlStateVertex vertex = (IUmlStateVertex)element;
		IUmlStateMachine stateMachine = vertex.getStateMachine();
		// A vertex that belongs to no state machine has no path.
		if (stateMachine == null)
			return null;

		List pathList = UmlPackageTreeUtilities.getNamespacePathAsList(new ModellElementAccess(stateMachine, treeModel), treeModel);

		int insertIndex = pathList.size();

		// Inserting at a fixed index puts each container before the vertices added earlier. For
		// vertex V in state S in top T, the tail goes [SM], then [SM, V], then [SM, S, V], then
		// [SM, T, S, V].
		while (vertex != null) {
			pathList.add(insertIndex, new StateVertexElementAccess(vertex, treeModel));
			vertex = vertex.getContainer();
		}

		return (AbstractNamespaceElementAccess[])pathList.toArray(new AbstractNamespaceElementAccess[pathList.size()]);
	}

}
