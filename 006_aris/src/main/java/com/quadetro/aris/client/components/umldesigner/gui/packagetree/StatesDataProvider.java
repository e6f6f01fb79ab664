/*
 * Supplies the package tree's state-related children: under a node for a state machine it lists
 * the machine's top state, and under a node for a state it lists that state's sub-vertices. On
 * each model notification, handleUmlNotify drops vertex nodes whose machine or container no longer
 * matches their parent node. It then adds nodes for a top state or a sub-vertex that the hint
 * reports. It also re-sorts a state's children when that state's concurrency flag changes. The
 * provider also decides which designer items it can select and builds the tree path down to a
 * state vertex for navigation.
 */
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
import java.util.List;

public class StatesDataProvider extends TreeDataProvider {
	
  public StatesDataProvider(UmlPackageTreeModel model) {
    super(model);
  }

  /**
   * The two lookups exclude each other, because the machine lookup needs a UmlNamespaceElementNode
   * and the state lookup needs a UmlStateVertexNode. A node of neither kind gets the shared
   * immutable empty list.
   */
  public List getChildNodes(UmlPackageTreeNode node) throws UmlDesignerException {
    IUmlStateMachine stateMachine = getStateMachineFromNode(node);
    if (stateMachine != null) {
      return getTopStateNode(stateMachine);
    }
    
    IUmlState state = getStateFromNode(node);
    if (state != null) {
      return getSubstateNodes(state);
    }
    
    return Collections.EMPTY_LIST;
  }

  private List getSubstateNodes(IUmlState state) {
    UmlPackageTreeModel treeModel = getTreeModel();
    List childNodes = new ArrayList();
    
    // Each sub-vertex becomes its own node, in the order getSubVertices yields them; vertices that
    // are not states get nodes too, but later yield no children of their own.
    for (IUmlStateVertex subVertex : state.getSubVertices()) {
      childNodes.add(new UmlStateVertexNode(treeModel, subVertex));
    }
    
    return childNodes;
  }

  /**
   * Returns at most one node, the machine's single top state, and an empty list when getTop is
   * null.
   */
  private List getTopStateNode(IUmlStateMachine stateMachine) {
    List childNodes = new ArrayList();
    IUmlState topVertex = stateMachine.getTop();
    if (topVertex != null) {
      childNodes.add(new UmlStateVertexNode(getTreeModel(), topVertex));
    }
    
    return childNodes;
  }

  /**
   * Each step checks the node type itself, so all five can run for any node. For both top states
   * and sub-states, stale nodes are removed before new ones are added.
   */
  public void handleUmlNotify(UmlPackageTreeNode node, UpdateHint hint) {
    removeTopState(node);
    addTopState(node, hint);
    
    removeSubState(node);
    addSubState(node, hint);
    updateSubstatePresentation(node, hint);
  }
  
  private void updateSubstatePresentation(UmlPackageTreeNode node, UpdateHint hint) {
    // Only a concurrency change reported by this node's own state re-sorts its children; every
    // other hint is ignored here.
    if (!(hint instanceof IUmlState.IsConcurrentChangedHint)) {
      return;
    }
    
    IUmlState state = getStateFromNode(node);
    if (state == null) {
      return;
    }
    
    Observable originator = hint.getOriginator();
    if (originator == state) {
      node.sortChildNodes();
    }
  }

  /**
   * Removes a vertex node sitting under a state machine node once getStateMachine on its vertex
   * returns a different machine than the parent's. Vertex nodes under vertex parents are left to
   * removeSubState.
   */
  private void removeTopState(UmlPackageTreeNode node) {
    if (!(node instanceof UmlStateVertexNode)) {
      return;
    }
    
    UmlPackageTreeNode parentNode = node.getParentNode();
    if (parentNode == null) {
      return;
    }
    
    IUmlStateMachine parentStateMachine = getStateMachineFromNode(parentNode);
    if (parentStateMachine == null) {
      return;
    }
    
    UmlStateVertexNode vertexNode = (UmlStateVertexNode) node;
    if (parentStateMachine != vertexNode.getStateVertex().getStateMachine()) {
      parentNode.removeChildNode(vertexNode);
    }
    
  }

  /**
   * Delete hints are skipped so an element that is going away is not added back. For any other
   * hint reaching a machine node, the current top state is added, and this method itself does not
   * check whether a node for it already exists.
   */
  private void addTopState(UmlPackageTreeNode node, UpdateHint hint) {
		if (hint instanceof IUmlElement.ElementWillBeDeletedHint) {
			return;
		}
		
		if (hint instanceof IUmlElement.ElementDeletedHint){
			return;
		}
		
    IUmlStateMachine stateMachine = getStateMachineFromNode(node);
    if (stateMachine == null) {
      return;
    }
    
    UmlPackageTreeModel treeModel = getTreeModel();
    IUmlState topVertex = stateMachine.getTop();
    if (topVertex != null) {
      node.addChildNode(new UmlStateVertexNode(treeModel, topVertex));  
    }
	}

  
  
  private void removeSubState(UmlPackageTreeNode node) {
    if (!(node instanceof UmlStateVertexNode)) {
      return;
    }
    
    UmlPackageTreeNode parentNode = node.getParentNode();
  	// If the parent's vertex is not a state, state is null, and the child stays only when its own
  	// container is null too.
  	if (!(parentNode instanceof UmlStateVertexNode)) {
      return;
    }
    
    IUmlState state = getStateFromNode(parentNode);
    UmlStateVertexNode vertexNode = (UmlStateVertexNode) node;
    if (state != vertexNode.getStateVertex().getContainer()) {
      parentNode.removeChildNode(vertexNode);
    }
  }

  /**
   * Two hint shapes add a node: one raised by this node's own state announcing a new sub-vertex,
   * and one raised by a vertex whose container is now this state.
   */
  private void addSubState(UmlPackageTreeNode node, UpdateHint hint) {
    if (hint instanceof IUmlElement.ElementWillBeDeletedHint) {
      return;
    }

    if (hint instanceof IUmlElement.ElementDeletedHint) {
      return;
    }

    IUmlState state = getStateFromNode(node);
    if (state == null) {
      return;
    }
    
    UmlPackageTreeModel treeModel = getTreeModel();
    Observable originator = hint.getOriginator();
    if (originator == state) {
      // Check if the specified hint notifies about a new sub vertex
      if (hint instanceof IUmlState.SubVertexAddedHint) {
        IUmlStateVertex vertex = ((IUmlState.SubVertexAddedHint) hint).getSubVertex();
        if (vertex != null) {
          node.addChildNode(new UmlStateVertexNode(treeModel, vertex));  
        }
      }
    }
    else if (originator instanceof IUmlStateVertex) {
      IUmlStateVertex vertex = (IUmlStateVertex) originator;
      if (vertex.getContainer() == state) {
        node.addChildNode(new UmlStateVertexNode(treeModel, vertex));  
      }
    }
      
  }

  /**
   * This provider offers no creation actions; every node gets the shared empty list.
   */
  public List getCreateNewItemInfos(UmlPackageTreeNode node) {
    return Collections.EMPTY_LIST;
  }

  private static IUmlStateMachine getStateMachineFromNode(UmlPackageTreeNode node) {
    if (!(node instanceof UmlNamespaceElementNode)) {
      return null;
    }
    
    IUmlModelElement modelElement = ((UmlNamespaceElementNode) node).getUmlModelElement();
    if (modelElement instanceof IUmlStateMachine) {
      return (IUmlStateMachine) modelElement;
    }
    
    return null;
  }
  
  private static IUmlState getStateFromNode(UmlPackageTreeNode node) {
    if (!(node instanceof UmlStateVertexNode)) {
      return null;
    }
    
    IUmlStateVertex vertex = ((UmlStateVertexNode) node).getStateVertex(); 
    if (vertex instanceof IUmlState) {
      return (IUmlState) vertex;
    }
    
    return null;
  }
  
  /**
   * Items already shown as state vertex nodes in this tree are rejected. Any other item is
   * accepted only if at least one of its types is the state vertex metaclass or assignable to it.
   */
  public boolean canSelectItem(IUmlDesignerItem item) {
    if (item instanceof IUmlDesignerPackageTreeNodeItem) {
      IUmlDesignerPackageTreeNodeItem treeNodeItem = (IUmlDesignerPackageTreeNodeItem) item;
      UmlPackageTreeNode treeNode = treeNodeItem.getPackageTreeNode();
      if (treeNode instanceof UmlStateVertexNode) {
        return false;
      }
    }
    UmlMetaclass[] itemTypes = DataAccessUtilities.getTypes(item);
    for (UmlMetaclass typeMetaclass : itemTypes) {
      if (UmlMetaclass.fromRuntimeInterface(IUmlStateVertex.class).isAssignableFrom(typeMetaclass)) {
        return true;
      }
    }
    return false;
  }
  
  public AbstractNamespaceElementAccess[] getPath(IUmlDesignerItem item) {
    UmlPackageTreeModel treeModel = getTreeModel();
    IUmlModelElement modelElement = DataAccessUtilities.getUmlModelElement(item, treeModel.getDesignerContainer(), true, true);
		// Null is returned for items that do not resolve to a state vertex, and for a vertex with
		// no state machine.
		if (!(modelElement instanceof IUmlStateVertex)) {
      return null;
    }
    
    IUmlStateVertex stateVertex = (IUmlStateVertex) modelElement;
    IUmlStateMachine stateMachine = stateVertex.getStateMachine();
    if (stateMachine == null) {
      return null;
    }
    
    INamespaceElementAccess stateMachineElementAccess = new ModellElementAccess(stateMachine, treeModel);
    List pathList = UmlPackageTreeUtilities.getNamespacePathAsList(stateMachineElementAccess, treeModel);

    // Create path entries for the state vertex and its containers  
    int path_index = pathList.size();
    while (stateVertex != null) {
      // Every entry goes in at the same fixed index, so each outer container lands before the
      // inner ones, and the list runs from root to vertex. Example: machine path [P, M] has size
      // 2; vertex S inside top state T inserts S at 2, giving [P, M, S], then T at 2, giving [P,
      // M, T, S].
      pathList.add(path_index, new StateVertexElementAccess(stateVertex, treeModel));
      // The loop stops when a container is null, as for the top state; the cast expects every
      // container to be a state vertex.
      stateVertex = (IUmlStateVertex) stateVertex.getContainer();
    } 
    
    return (AbstractNamespaceElementAccess[]) pathList.toArray(new AbstractNamespaceElementAccess[pathList.size()]);
  }
  
}
