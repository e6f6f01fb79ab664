/*
 * Abstract base for state vertices in a state machine model. Each vertex keeps its outgoing
 * transitions, its incoming transitions and a link to its containing state. Each of the three is
 * loaded lazily from UmlStateVertexBaseFactory on first access, or marked loaded up front when the
 * element is new, and refreshElement reloads all three. Transitions are exposed through iterators
 * filtered by isInternalTransition, which subclasses may override. A CycleDetector follows the
 * container chain, and getTopLevelState, getStateMachine and the consistency check consult it
 * before walking that chain upwards.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateVertexBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.utils.graph.CycleDetector;
import com.quadetro.utils.graph.SuccessorAccess;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * Abstrakte Basisklasse für alle Konkreten StateVertices.
 * </p>
 */
public abstract class UmlStateVertex extends UmlModelElement implements IUmlStateVertex {

  /**
   * One shared instance serves every vertex; it holds no state and defines a vertex's successors
   * as its container only.
   */
  private static ContainerAccess containerAccess = new ContainerAccess();

  /**
   * This is an inner class instance per vertex, because its decision calls isInternalTransition on
   * the owning vertex.
   */
  private TransitionFilter transitionFilter = 
    new TransitionFilter();

  /**
   * Both transition containers are built with the matching added and removed hint classes, and
   * each has its own loaded flag, so incoming and outgoing transitions load independently.
   */
  private UmlModelElementContainer<IUmlTransition> outgoingTransitions =
      new UmlModelElementContainer<IUmlTransition>(this,
                                                   IUmlStateVertex.OutgoingTransitionAddedHint.class,
                                                   IUmlStateVertex.OutgoingTransitionRemovedHint.class);

  private boolean outgoingTransitionsLoaded = false;

  private UmlModelElementContainer<IUmlTransition> incomingTransitions =
      new UmlModelElementContainer<IUmlTransition>(this,
                                                   IUmlStateVertex.IncomingTransitionAddedHint.class,
                                                   IUmlStateVertex.IncomingTransitionRemovedHint.class);

  private boolean incomingTransitionsLoaded = false;

  /**
   * This is a single-valued link to the owning state, built with ContainerChangedHint and loaded
   * lazily through containerIsLoaded.
   */
  private UmlModelElementLink<IUmlState> container =
      new UmlModelElementLink<IUmlState>(this,
                                         IUmlStateVertex.ContainerChangedHint.class);

  private boolean containerIsLoaded = false;

  /**
   * The detector starts from this vertex and moves through containerAccess, so it follows only the
   * container chain, never transitions.
   */
  private CycleDetector cycleDetector = new CycleDetector(this, containerAccess);

  /**
   * <p>
   * Constructor for UmlStateVertex.
   * </p>
   *
   * @param descriptor
   *          a {@link com.quadetro.aris.common.uml.model.core.UmlElementDescriptor} object.
   */
  protected UmlStateVertex(UmlElementDescriptor descriptor) {
    super(descriptor);
    // A new element has nothing stored, so all three lazy loads are marked done and will not query
    // the base factory.
    if(descriptor.isNewElement()) {
      outgoingTransitionsLoaded = true;
      incomingTransitionsLoaded = true;
      containerIsLoaded = true;
    }
  }

  /** {@inheritDoc} */
  public Iterator<IUmlTransition> getOutgoingTransitions() {
    loadOutgoingTransitionsIfNotYetLoaded();

    // Internal transitions are skipped only while iterating; the container still holds them, and
    // code that reads the container directly sees them too.
    return Iterators.<IUmlTransition>createFilterIterator(this.outgoingTransitions.getElements(), transitionFilter);
  }

  /** {@inheritDoc} */
  public Iterator<IUmlTransition> getIncomingTransitions() {
    loadIncomingTransitionsIfNotYetLoaded();

    return Iterators.<IUmlTransition>createFilterIterator(this.incomingTransitions.getElements(), transitionFilter);
  }

  /**
   * <p>
   * addOutgoingTransition.
   * </p>
   *
   * @param transition
   *          a {@link com.quadetro.aris.common.uml.model.behavior.UmlTransition} object.
   */
  void addOutgoingTransition(UmlTransition transition) {
    loadOutgoingTransitionsIfNotYetLoaded();
    // If the transition is already held, nothing is inserted, but an OutgoingTransitionAddedHint
    // is still sent, so observers are notified on a repeated add as well.
    if(!this.outgoingTransitions.containsElement(transition)) {
      this.outgoingTransitions.insertElement(transition);
    } else {
      notifyObservers(new IUmlStateVertex.OutgoingTransitionAddedHint(transition));
    }
  }

  /**
   * <p>
   * addIncomingTransition.
   * </p>
   *
   * @param transition
   *          a {@link com.quadetro.aris.common.uml.model.behavior.UmlTransition} object.
   */
  void addIncomingTransition(UmlTransition transition) {
    loadIncomingTransitionsIfNotYetLoaded();
    // This behaves like addOutgoingTransition: a repeated add inserts nothing but still sends
    // IncomingTransitionAddedHint.
    if(!this.incomingTransitions.containsElement(transition)) {
      this.incomingTransitions.insertElement(transition);
    } else {
      notifyObservers(new IUmlStateVertex.IncomingTransitionAddedHint(transition));
    }
  }

  /**
   * <p>
   * loadOutgoingTransitionsIfNotYetLoaded.
   * </p>
   */
  private void loadOutgoingTransitionsIfNotYetLoaded() {
    if(this.outgoingTransitionsLoaded) {
      return;
    }

    // The flag is set first because refreshOutgoingTransitions returns false while it is unset;
    // the same order is needed in the incoming and container loaders.
    this.outgoingTransitionsLoaded = true;
    
    refreshOutgoingTransitions();
  }
  
  private boolean refreshOutgoingTransitions() {
    if(!outgoingTransitionsLoaded) {
      return false;
    }
    
    List<IUmlTransition> outTrans =
        getElementFactory().loadElements(
            ((UmlStateVertexBaseFactory)getBaseFactory()).loadOutgoingTransitions(getElementBase()));
    
    // The container is replaced only when the stored list differs from the held one, and the true
    // result tells refreshElement that something changed.
    if(checkChanges(outgoingTransitions.getElementList(), outTrans)) {
      outgoingTransitions.removeAll();
      outgoingTransitions.insertElements(outTrans);
      return true;
    }
    return false;
  }

  /**
   * <p>
   * loadIncomingTransitionsIfNotYetLoaded.
   * </p>
   */
  private void loadIncomingTransitionsIfNotYetLoaded() {
    if(this.incomingTransitionsLoaded) {
      return;
    }

    this.incomingTransitionsLoaded = true;
    
    refreshIncomingTransitions();
  }
  
  private boolean refreshIncomingTransitions() {
    if(!incomingTransitionsLoaded) {
      return false;
    }
    
    List<IUmlTransition>inTrans =
      getElementFactory().loadElements(
          ((UmlStateVertexBaseFactory)getBaseFactory()).loadIncomingTransitions(getElementBase()));
    
    // This mirrors the outgoing case: the incoming container is rebuilt only on a difference, and
    // whether it was rebuilt is reported back.
    if(checkChanges(incomingTransitions.getElementList(), inTrans)) {
      incomingTransitions.removeAll();
      incomingTransitions.insertElements(inTrans);
      return true;
    } 
    return false;
  }

  /** {@inheritDoc} */
  public IUmlState getContainer() {
    loadContainerIfNotYetLoaded();
    return this.container.getRelatedElement();
  }

  /**
   * <p>
   * setContainer.
   * </p>
   *
   * @param state
   *          a {@link com.quadetro.aris.common.uml.model.behavior.UmlState} object.
   */
  void setContainer(UmlState state) {
    // This does not set containerIsLoaded. For a stored vertex whose container was never read, the
    // next getContainer still loads from storage, and it keeps the state set here only if that
    // state's element base equals the stored one.
    this.container.setRelatedElement(state, true);
  }

  /**
   * <p>
   * loadContainerIfNotYetLoaded.
   * </p>
   */
  private void loadContainerIfNotYetLoaded() {
    if(!this.containerIsLoaded){
      this.containerIsLoaded = true;
      refreshContainer();
    }
  }
  
  private boolean refreshContainer() {
    if(false == this.containerIsLoaded){
      return false;
    }
    
    // The old value is remembered and the link cleared, so an unchanged stored container can reuse
    // the same state object. In that case the result is false and no new element is loaded.
    IUmlState oldContainer = this.container.getRelatedElement();
    this.container.setRelatedElement(null, false);

    
    UmlElementBase elementBase =
        ((UmlStateVertexBaseFactory)getBaseFactory()).loadContainer(getElementBase());
    if(elementBase != null) {
      if(oldContainer != null) {
        if(oldContainer.getElementBase().equals(elementBase)) {
          this.container.setRelatedElement(oldContainer, false);
          return false;
        }
      }
      // A stored container that differs from the old one, or that replaces an empty link, is
      // loaded through the element factory, and the result is true.
      this.container.setRelatedElement(
          (IUmlState)getElementFactory().loadElement(elementBase), 
          false);
      return true;
    } else {
      // With no stored container the link stays cleared. With no old container as well the result
      // is false if clearing left it null; with an old container it is true, because the link no
      // longer equals it.
      if(oldContainer == null) {
        return this.container.getRelatedElement() != null;
      } else {
        return !oldContainer.equals(this.container.getRelatedElement());
      }
    }
  }

  /**
   * <p>
   * detectContainerCycle.
   * </p>
   *
   * @return a {@link java.util.List} object.
   */
  public final List<IUmlStateVertex> detectContainerCycle() {
    // Callers treat a null result as "no cycle"; a non-null list is taken as a container cycle
    // through this vertex.
    return this.cycleDetector.detectCycle();
  }

  /** {@inheritDoc} */
  public IUmlState getTopLevelState() {
    // The cycle check guards the recursive walk up the containers. If A is contained in B and B in
    // A, the result is null rather than endless recursion; with no container it is null too.
    if((getContainer() != null) && (detectContainerCycle() == null)) {
      return getContainer().getTopLevelState();
    }

    return null;
  }

  /** {@inheritDoc} */
  public IUmlStateMachine getStateMachine() {
    if((getContainer() != null) && (detectContainerCycle() == null)) {
      return getContainer().getStateMachine();
    }

    return null;
  }

  /** {@inheritDoc} */
  @Override
  protected boolean refreshElement() {
    boolean changed = super.refreshElement();
    
    // The |= operator evaluates every right-hand side, so all three refreshes run even after an
    // earlier one reported a change.
    changed |= refreshOutgoingTransitions();
    changed |= refreshIncomingTransitions();
    changed |= refreshContainer();
    
    return changed;
  }
  
  /** {@inheritDoc} */
  @Override
  protected void addDependentElementsForDeletion(List<IUmlElement> elementList) {
    super.addDependentElementsForDeletion(elementList);
    
    // The containers are read directly here, so they are loaded first. Internal transitions are
    // included, which means they are deleted along with the vertex even though the iterators hide
    // them.
    loadIncomingTransitionsIfNotYetLoaded();
    elementList.addAll(this.incomingTransitions.getElementList());
    
    loadOutgoingTransitionsIfNotYetLoaded();
    elementList.addAll(this.outgoingTransitions.getElementList());
  }

  /**
   * Interne Uebergaenge werden aus den ein- und ausgehenden Uebergaengen
   * dieses Zustands herausgefiltert.
   */
  protected boolean isInternalTransition(IUmlTransition transition) {
    // The default returns false, so the filter passes every transition; an override returning true
    // hides that transition from both iterators and from the relationship lists built from them.
    return false;
  }

  /** {@inheritDoc} */
  @Override
  protected void addReachableObjects(UmlElementCollector collector) {
    super.addReachableObjects(collector);
    
    // The link and containers themselves are passed on, which gives the collector access without
    // forcing any lazy load.
    collector.add(this.container);
    collector.add(this.incomingTransitions);
    collector.add(outgoingTransitions);
  }

  /** {@inheritDoc} */
  @Override
  protected void addIncomingRelationships(List<IUmlRelationship> incomingRelationships) {
    super.addIncomingRelationships(incomingRelationships);

    // This uses the filtered iterator, so internal transitions are not reported as incoming
    // relationships; the outgoing counterpart below does the same.
    for(Iterator<IUmlTransition> it = this.getIncomingTransitions();
        it.hasNext();) {
      incomingRelationships.add(it.next());
    }
  }

  /** {@inheritDoc} */
  @Override
  protected void addOutgoingRelationships(List<IUmlRelationship> outgoingRelationships) {
    super.addOutgoingRelationships(outgoingRelationships);

    for(Iterator<IUmlTransition> it = this.getOutgoingTransitions();
        it.hasNext();) {
      outgoingRelationships.add(it.next());
    }
  }

  /**
   * <p>
   * addTransitions.
   * </p>
   *
   * @param transitions
   *          a {@link java.util.Set} object.
   */
  protected void addTransitions(Set<IUmlTransition> transitions) {
    // Only outgoing, non-internal transitions are added; the Set argument absorbs duplicates if
    // the caller passes it on to several vertices.
    for(Iterator<IUmlTransition> it = this.getOutgoingTransitions();
        it.hasNext();) {
      transitions.add(it.next());
    }
  }
  
  /** {@inheritDoc} */
  @Override
  protected void doCheckConsistency(List<UmlWellformednessError> errorList) {
    super.doCheckConsistency(errorList);
    checkCycle(errorList);
  }

  private void checkCycle(List<UmlWellformednessError> errorList) {
    // A container cycle is reported as a CONTAINER_CYCLE_ERROR wellformedness error rather than an
    // exception, so the consistency check can go on past it.
    if (detectContainerCycle() != null) {
      errorList.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.CONTAINER_CYCLE_ERROR));
    }
  }

  /** {@inheritDoc} */
  @Override
  public IUmlModelElement getElementOwner() {
    // The owner is the container state, which is null for a vertex without a container.
    return getContainer();
  }
  
  private static class ContainerAccess implements SuccessorAccess {
    /** {@inheritDoc} */
    public Iterator getSuccessors(Object object) {
      // The result is an empty iterator without a container and a single-element one otherwise, so
      // every vertex has at most one successor. Because successors are cast back to UmlStateVertex
      // on the next step, the containers in the chain must be UmlStateVertex instances.
      return ((UmlStateVertex)object).getContainer() == null ? Iterators.<IUmlState>createEmptyIterator()
                                                             : Iterators.<IUmlState>createSingleIterator(((UmlStateVertex)object)
                                                                                                             .getContainer());
    }
  }
  
  private class TransitionFilter implements ObjectFilter {
    /* (non-Javadoc)
     * @see com.quadetro.utils.iterators.ObjectFilter#canUseObject(java.lang.Object)
     */
    /** {@inheritDoc} */
    @Override
    public boolean canUseObject(Object o) {
      // A transition passes the filter exactly when the owning vertex does not classify it as
      // internal.
      return false == UmlStateVertex.this.isInternalTransition((IUmlTransition)o);
    }
  }
}
