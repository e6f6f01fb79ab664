/*
 * Supplies the package tree's children for state machines: under a state machine's namespace node
 * it creates one transitions grouping node, and under that grouping node one leaf per transition
 * of the machine. On a model notification, handleUmlNotify first drops a transition leaf whose
 * transition no longer belongs to its parent's state machine. It then adds leaves for the
 * transition carried by a transition-added hint, for an originating transition, or for the
 * transitions of a vertex newly added in the same state machine. It also decides which designer
 * items are selectable transitions, and builds the namespace, grouping and transition path used to
 * locate one.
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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TransitionsDataProvider extends TreeDataProvider {
   public TransitionsDataProvider(UmlPackageTreeModel treeModel) {
      super(treeModel);
   }

   /**
    * Dispatches on the parent's node type: a namespace node yields at most one grouping node, a
    * grouping node yields its transition leaves, and any other node gets the shared immutable
    * empty list.
    */
   public List getChildNodes(UmlPackageTreeNode parent)
         throws UmlDesignerException {
      if (parent instanceof UmlNamespaceElementNode) {
         return getTransitionsNode((UmlNamespaceElementNode) parent);
      } else if (parent instanceof TransitionsNode) {
         return getTransitionNodes((TransitionsNode) parent);
      }
      return Collections.EMPTY_LIST;
   }

   private List getTransitionNodes(TransitionsNode parent) {
      IUmlStateMachine sm = parent.getStateMachine();
      UmlPackageTreeModel treeModel = getTreeModel();
      List list = new ArrayList();
      // A fresh leaf is built per transition on each call, in the iteration order of the set from
      // getTransitions; the double cast only changes the static type of the raw set.
      for (IUmlTransition transition : (Set<IUmlTransition>) (Set) sm.getTransitions()) {
       list.add(new UmlTransitionNode(treeModel, transition));
      }
      return list;
   }

   /**
    * The list stays empty when the namespace node's element is not a state machine, so only state
    * machines get a transitions grouping node.
    */
   private List getTransitionsNode(UmlNamespaceElementNode parent) {
      List list = new ArrayList();

      IUmlStateMachine sm = getStateMachineFromNode(parent);
      if (sm != null)
         list.add(new TransitionsNode(getTreeModel(), sm));

      return list;
   }

   /**
    * Removal runs before addition, and each helper returns early for nodes of the wrong type, so
    * one call serves both a notified transition leaf and a notified grouping node.
    */
   public void handleUmlNotify(UmlPackageTreeNode node, UpdateHint hint) {
      removeTransition(node);
      addTransition(node, hint);

   }

   /**
    * A leaf is removed only when its parent is a grouping node and that parent's state machine no
    * longer contains its transition, as checked by equality in hasTransition.
    */
   private void removeTransition(UmlPackageTreeNode node) {
      if (!(node instanceof UmlTransitionNode))
         return;
      UmlPackageTreeNode parent = node.getParentNode();
      if (!(parent instanceof TransitionsNode))
         return;
      IUmlTransition transition = ((UmlTransitionNode) node).getTransition();
      IUmlStateMachine sm = ((TransitionsNode) parent).getStateMachine();
      if (!hasTransition(sm, transition))
         parent.removeChildNode(node);
   }

   private void addTransition(UmlPackageTreeNode node, UpdateHint hint) {
      // Deletion hints stop here, so an element that is being or has been deleted is never added
      // back as a leaf.
      if ((Object) hint instanceof IUmlElement.ElementWillBeDeletedHint
            || (Object) hint instanceof IUmlElement.ElementDeletedHint)
         return;
      if (!(node instanceof TransitionsNode))
         return;
      IUmlStateMachine sm = ((TransitionsNode) node).getStateMachine();
      UmlPackageTreeModel treeModel = getTreeModel();
      Observable element = hint.getOriginator();
      // Transition-added hints from a vertex carry the transition itself, so it is read from the
      // hint instead of from the originator, and it is added only if the state machine already
      // lists it.
      if((Object) hint instanceof IUmlStateVertex.OutgoingTransitionAddedHint || (Object) hint instanceof IUmlStateVertex.IncomingTransitionAddedHint){

       IUmlTransition transition =
             ((IUmlStateVertex.TransitionHint) (Object) hint).getTransition();
       if (hasTransition(sm, transition))
          node.addChildNode(new UmlTransitionNode(treeModel,
                transition));


      }else if (element instanceof IUmlTransition) {

         // When the originator is a transition, it is added only while the grouping node's state
         // machine contains it.
         IUmlTransition transition = (IUmlTransition) element;
         if (hasTransition(sm, transition))
            node.addChildNode(new UmlTransitionNode(treeModel, transition));

      }
      // handle new vertex
      else if ((Object) hint instanceof IUmlState.SubVertexAddedHint) {
         IUmlState.SubVertexAddedHint vertexHint = (IUmlState.SubVertexAddedHint) (Object) hint;
         IUmlStateVertex vertex = vertexHint.getSubVertex();
         // A vertex added in a different state machine is ignored; otherwise all of its incoming
         // and then outgoing transitions are added, without the membership check used in the
         // branches above.
         IUmlStateMachine vertexSM = vertex.getStateMachine();
         if (vertexSM != sm)
            return;
         addTransitions(node, vertex.getIncomingTransitions());
         addTransitions(node, vertex.getOutgoingTransitions());

      }
   }

   /**
    * The iterator is consumed fully, and each element gets one leaf built with the node's own tree
    * model; every element must be a transition or the cast throws.
    */
   private void addTransitions(UmlPackageTreeNode node, Iterator it) {
      UmlPackageTreeModel treeModel = node.getTreeModel();
      for (; it.hasNext();) {
         IUmlTransition t = (IUmlTransition) it.next();
         node.addChildNode(new UmlTransitionNode(treeModel, t));
      }

   }

   /**
    * Linear scan by equals over the state machine's transitions; a null transition is never
    * contained.
    */
   private boolean hasTransition(IUmlStateMachine stateMachine,
         IUmlTransition transition) {
      if (transition == null)
         return false;
      for (IUmlTransition t : (Set<IUmlTransition>) (Set) stateMachine.getTransitions())
       if(transition.equals(t))
         return true;

      return false;
   }

   public List getCreateNewItemInfos(UmlPackageTreeNode node) {
      return null;
   }

   private static IUmlStateMachine getStateMachineFromNode(
         UmlNamespaceElementNode node) {

      IUmlModelElement element = node.getUmlModelElement();
      if (element instanceof IUmlStateMachine)
         return (IUmlStateMachine) element;
      return null;
   }

   /**
    * An item that wraps a transition leaf of this tree is rejected first; any other item is
    * selectable when one of its types from DataAccessUtilities is the metaclass of IUmlTransition.
    */
   public boolean canSelectItem(IUmlDesignerItem item) {
      if (item instanceof IUmlDesignerPackageTreeNodeItem)
         if (((IUmlDesignerPackageTreeNodeItem) item).getPackageTreeNode() instanceof UmlTransitionNode)
            return false;
      for (UmlMetaclass metaClass : DataAccessUtilities.getTypes(item))
         if (UmlMetaclass.fromRuntimeInterface(IUmlTransition.class) == metaClass)
            return true;
      return false;
   }


   /**
    * Resolves the item to a model element and, for a transition, returns the namespace path of its
    * source vertex's state machine followed by the grouping entry and the transition entry. It
    * returns null for a non-transition or when the source vertex has no state machine.
    */
   public AbstractNamespaceElementAccess[] getPath(IUmlDesignerItem item) {
      UmlPackageTreeModel model = getTreeModel();

      IUmlModelElement item_element = DataAccessUtilities.getUmlModelElement(
            item, model.getDesignerContainer(), true, true);

      if( !(item_element instanceof IUmlTransition))
         return null;

      IUmlTransition transition = (IUmlTransition) item_element;
      IUmlStateVertex sourceVertex = transition.getSourceStateVertex();

      IUmlStateMachine sm = sourceVertex.getStateMachine();
      if (sm == null)
         return null;

      // Two entries are appended to the returned namespace path, so that list must accept
      // additions.
      List path = UmlPackageTreeUtilities.getNamespacePathAsList(new ModellElementAccess(sm, model), model);
      path.add(new TransitionsAccess(sm, model));
      path.add(new TransitionElementAccess(transition, model));
      return  (AbstractNamespaceElementAccess[]) path
      .toArray(new AbstractNamespaceElementAccess[path.size()]);
   }

}
