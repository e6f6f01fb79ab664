/*
 * Grouping node under a state machine that observes the machine's top state and every sub vertex
 * reachable below it, so that changes anywhere in the state hierarchy notify this node. The
 * observer set is rebuilt on construction and after each notification: the node detaches from the
 * old elements before attaching to the new ones. Disposal detaches from all observed elements. Two
 * such nodes count as the same when their state machines are equal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class TransitionsNode extends UmlModelElementPseudoNode {

   public TransitionsNode(UmlPackageTreeModel treeModel, IUmlStateMachine node) {
      super(treeModel, node);
      updateObserver();
   }

   protected void disposeImpl() {
      super.disposeImpl();
      // Detaching before the clear leaves no observed element holding a reference to the disposed
      // node.
      for (IUmlElement element : (HashSet<IUmlElement>) m_observedElements)
         element.detachObserver(this);
      m_observedElements.clear();
   }

   protected void handleUmlNotify(UpdateHint hint) {
      super.handleUmlNotify(hint);
      // The set is rebuilt after the superclass has handled the hint, so vertices added or removed
      // by that change are observed from then on.
      updateObserver();
   }

   private final void updateObserver() {
      for (IUmlElement element : (HashSet<IUmlElement>) m_observedElements)
         element.detachObserver(this);
      m_observedElements.clear();
      // A state machine without a top state leaves the set empty, so nothing is observed.
      IUmlState top = getStateMachine().getTop();
      if (top != null) {
         m_observedElements.add(top);
         collectSubStates(m_observedElements, top);
      }
      for (IUmlElement element : (HashSet<IUmlElement>) m_observedElements)
         element.attachObserver(this);
   }

   /**
    * Recurses depth first into each sub vertex that is itself a state; the HashSet passed in drops
    * any duplicates.
    */
   private void collectSubStates(Collection c, IUmlState node) {
      List subs = node.getSubVertices();
      c.addAll(subs);
      for (IUmlStateVertex vertex : (List<IUmlStateVertex>) subs) {
         if (vertex instanceof IUmlState)
            collectSubStates(c, (IUmlState) vertex);
      }
   }

   public IUmlStateMachine getStateMachine() {
      // The parent model element is the state machine passed to the constructor.
      return (IUmlStateMachine) getParentModelElement();
   }

   protected String getName() {
      return getTreeModel().getResourceBundle()
            .getString("TRANSITIONSNODE.NAME.STR");
   }

   protected boolean isSameNode(UmlPackageTreeNode otherNode) {
      if (!(otherNode instanceof TransitionsNode))
         return false;
      TransitionsNode opkgnode = (TransitionsNode) otherNode;
      return (getStateMachine().equals(opkgnode.getStateMachine()));
   }

   /**
    * Elements this node is attached to as an observer, which disposeImpl and updateObserver detach
    * from.
    */
   private final HashSet m_observedElements = new HashSet();
}
