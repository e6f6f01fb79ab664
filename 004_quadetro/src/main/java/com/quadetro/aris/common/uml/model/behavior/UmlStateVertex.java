/*
 * Implements what all state machine vertices share: lazily loaded outgoing and incoming
 * transitions and a link to the containing state, each read from the element base through the base
 * factory. A collection is loaded on first use unless the element is new, and refreshElement
 * reloads only collections that are already loaded. A cycle detector walks the container chain,
 * and getTopLevelState, getStateMachine and the consistency check consult it before following
 * containers upward. Transitions handed to callers pass through a filter that drops those
 * isInternalTransition marks as internal.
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

/** Diese Klasse ist die Implementation der Metaklasse StateVertex in
 * untermodel behavioral elements statemachines */

public abstract class UmlStateVertex extends UmlModelElement implements IUmlStateVertex
{
    /**
     * Successor function for cycle detection: a vertex's only successor is its container, or it
     * has none when there is no container. Calling getContainer here triggers the lazy container
     * load.
     */
    private static class ContainerAccess implements SuccessorAccess
    {
        public Iterator getSuccessors(Object vertex)
        {
            return ((UmlStateVertex)vertex).getContainer() == null ? Iterators.createEmptyIterator() : Iterators.createSingleIterator(((UmlStateVertex)vertex).getContainer());
        }
    }

    /**
     * Holds no state, so one instance is shared by every vertex's cycle detector.
     */
    private static ContainerAccess containerAccess = new ContainerAccess();

    /**
     * Rejects transitions for which isInternalTransition returns true; with the base
     * implementation in this class every transition passes.
     */
    private class TransitionFilter implements ObjectFilter
    {
        public boolean canUseObject(Object object)
        {
            return !isInternalTransition((IUmlTransition)object);
        }
    }

    private TransitionFilter transitionFilter = new TransitionFilter();
    /**
     * The transition containers fire the given added and removed hint classes when their contents
     * change; each loaded flag records whether its collection has been read from the base yet.
     */
    private UmlModelElementContainer<IUmlTransition> outgoingTransitions = new UmlModelElementContainer<IUmlTransition>(this, OutgoingTransitionAddedHint.class, OutgoingTransitionRemovedHint.class);
    private boolean outgoingTransitionsLoaded = false;
    private UmlModelElementContainer<IUmlTransition> incomingTransitions = new UmlModelElementContainer<IUmlTransition>(this, IncomingTransitionAddedHint.class, IncomingTransitionRemovedHint.class);
    private boolean incomingTransitionsLoaded = false;
    private UmlModelElementLink<IUmlState> container = new UmlModelElementLink<IUmlState>(this, ContainerChangedHint.class);
    private boolean containerIsLoaded = false;
    /**
     * Built in the constructor with this vertex as the start and container links as the edges.
     */
    private CycleDetector cycleDetector;

    protected UmlStateVertex(UmlElementDescriptor descriptor)
    {
        super(descriptor);
        cycleDetector = new CycleDetector(this, containerAccess);

        // A new element has nothing stored yet, so all three are marked loaded and no load from
        // the base ever runs for them.
        if (descriptor.isNewElement())
        {
            outgoingTransitionsLoaded = true;
            incomingTransitionsLoaded = true;
            containerIsLoaded = true;
        }
    }

    /**
     * Returns a filtered view, so callers never see internal transitions even though the container
     * still holds them.
     */
    public Iterator<IUmlTransition> getOutgoingTransitions()
    {
        loadOutgoingTransitionsIfNotYetLoaded();
        return Iterators.createFilterIterator(outgoingTransitions.getElements(), transitionFilter);
    }

    public Iterator<IUmlTransition> getIncomingTransitions()
    {
        loadIncomingTransitionsIfNotYetLoaded();
        return Iterators.createFilterIterator(incomingTransitions.getElements(), transitionFilter);
    }

    /**
     * Inserts the transition only once; if it is already present nothing is inserted, but
     * observers still receive an added hint for it. Loading first means the duplicate check sees
     * the stored transitions, and because the flag is then set, no later lazy load runs over the
     * insertion.
     */
    void addOutgoingTransition(UmlTransition transition)
    {
        loadOutgoingTransitionsIfNotYetLoaded();
        if (!outgoingTransitions.containsElement(transition))
            outgoingTransitions.insertElement(transition);
        else
            notifyObservers(new OutgoingTransitionAddedHint(transition));
    }

    void addIncomingTransition(UmlTransition transition)
    {
        loadIncomingTransitionsIfNotYetLoaded();
        if (!incomingTransitions.containsElement(transition))
            incomingTransitions.insertElement(transition);
        else
            notifyObservers(new IncomingTransitionAddedHint(transition));
    }

    private void loadOutgoingTransitionsIfNotYetLoaded()
    {
        if (outgoingTransitionsLoaded)
            return;
        // The flag is set before refreshing because refreshOutgoingTransitions returns at once
        // while the flag is still false.
        outgoingTransitionsLoaded = true;
        refreshOutgoingTransitions();
    }

    private boolean refreshOutgoingTransitions()
    {
        if (!outgoingTransitionsLoaded)
            return false;
        // Reads the base records of the outgoing transitions and turns them into model elements
        // through the element factory.
        List loadedTransitions = getElementFactory().loadElements(((UmlStateVertexBaseFactory)getBaseFactory()).loadOutgoingTransitions(getElementBase()));
        // The container is rebuilt only when checkChanges reports a difference; the return value
        // tells refreshElement whether anything changed.
        if (checkChanges(outgoingTransitions.getElementList(), loadedTransitions))
        {
            outgoingTransitions.removeAll();
            outgoingTransitions.insertElements(loadedTransitions);
            return true;
        }
        return false;
    }

    private void loadIncomingTransitionsIfNotYetLoaded()
    {
        if (incomingTransitionsLoaded)
            return;
        incomingTransitionsLoaded = true;
        refreshIncomingTransitions();
    }

    private boolean refreshIncomingTransitions()
    {
        if (!incomingTransitionsLoaded)
            return false;
        List loadedTransitions = getElementFactory().loadElements(((UmlStateVertexBaseFactory)getBaseFactory()).loadIncomingTransitions(getElementBase()));
        if (checkChanges(incomingTransitions.getElementList(), loadedTransitions))
        {
            incomingTransitions.removeAll();
            incomingTransitions.insertElements(loadedTransitions);
            return true;
        }
        return false;
    }

    public IUmlState getContainer()
    {
        loadContainerIfNotYetLoaded();
        return container.getRelatedElement();
    }

    void setContainer(UmlState state)
    {
        container.setRelatedElement(state, true);
    }

    private void loadContainerIfNotYetLoaded()
    {
        if (!containerIsLoaded)
        {
            containerIsLoaded = true;
            refreshContainer();
        }
    }

    /**
     * Clears the link, reloads the container's base, and reports whether the link now points
     * elsewhere. Example: A is linked and the base now names B, so the loaded B is linked and true
     * is returned; A is linked and the base names nothing, so the link stays null and
     * !A.equals(null) returns true.
     */
    private boolean refreshContainer()
    {
        if (!containerIsLoaded)
            return false;
        IUmlState relatedState = container.getRelatedElement();
        container.setRelatedElement(null, false);
        UmlElementBase updatedState = ((UmlStateVertexBaseFactory)getBaseFactory()).loadContainer(getElementBase());
        if (updatedState != null)
        {
            if (relatedState == null || !relatedState.getElementBase().equals(updatedState))
            {
                container.setRelatedElement((IUmlState)getElementFactory().loadElement(updatedState), false);
                return true;
            }
            else
                container.setRelatedElement(relatedState, false);
            return false;
        }
        else if (relatedState == null)
        {
            return container.getRelatedElement() != null;
        }
        return !relatedState.equals(container.getRelatedElement());
    }

    /**
     * The cycle detector walks container links from this vertex; every caller in this class treats
     * a null result as no cycle found.
     */
    public final List<IUmlStateVertex> detectContainerCycle()
    {
        return cycleDetector.detectCycle();
    }

    /**
     * Delegates upward only when there is a container and the chain has no cycle; a vertex without
     * a container, or one in a cyclic chain, yields null.
     */
    public IUmlState getTopLevelState()
    {
        if (getContainer() != null && detectContainerCycle() == null)
            return getContainer().getTopLevelState();
        return null;
    }

    public IUmlStateMachine getStateMachine()
    {
        if (getContainer() != null && detectContainerCycle() == null)
            return getContainer().getStateMachine();
        return null;
    }

    /**
     * Each refresh call stands before the || with changed, so all of them run even after an
     * earlier one has reported a change.
     */
    protected boolean refreshElement()
    {
        boolean changed = super.refreshElement();
        changed = refreshOutgoingTransitions() || changed;
        changed = refreshIncomingTransitions() || changed;
        changed = refreshContainer() || changed;
        return changed;
    }

    /**
     * Both transition lists are loaded first so that transitions not yet read from the base are
     * still collected; the unfiltered lists are used, so internal transitions are included too.
     */
    protected void addDependentElementsForDeletion(List<IUmlElement> dependentElements)
    {
        super.addDependentElementsForDeletion(dependentElements);
        loadIncomingTransitionsIfNotYetLoaded();
        dependentElements.addAll(incomingTransitions.getElementList());
        loadOutgoingTransitionsIfNotYetLoaded();
        dependentElements.addAll(outgoingTransitions.getElementList());
    }

    /**
     * Base rule: no transition is internal. The transition filter, and with it both public
     * transition getters, depend on this hook.
     */
    protected boolean isInternalTransition(IUmlTransition transition)
    {
        return false;
    }

    protected void addReachableObjects(UmlElementCollector collector)
    {
        super.addReachableObjects(collector);
        collector.add(container);
        collector.add(incomingTransitions);
        collector.add(outgoingTransitions);
    }

    /**
     * Uses the filtered getter, so internal transitions are not reported as relationships; the raw
     * List cast lets the iterator's elements be added without a typed cast.
     */
    protected void addIncomingRelationships(List<IUmlRelationship> inRelationships)
    {
        super.addIncomingRelationships(inRelationships);
        Iterator transitions = getIncomingTransitions();
        while (transitions.hasNext())
            ((List)inRelationships).add(transitions.next());
    }

    protected void addOutgoingRelationships(List<IUmlRelationship> outRelationships)
    {
        super.addOutgoingRelationships(outRelationships);
        Iterator transitions = getOutgoingTransitions();
        while (transitions.hasNext())
            ((List)outRelationships).add(transitions.next());
    }

    protected void addTransitions(Set<IUmlTransition> transitions)
    {
        Iterator outTransitions = getOutgoingTransitions();
        while (outTransitions.hasNext())
            transitions.add((IUmlTransition)outTransitions.next());
    }

    protected void doCheckConsistency(List<UmlWellformednessError> errors)
    {
        super.doCheckConsistency(errors);
        checkCycle(errors);
    }

    private void checkCycle(List<UmlWellformednessError> errors)
    {
        if (detectContainerCycle() != null)
            errors.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.CONTAINER_CYCLE_ERROR));
    }

    /**
     * The owner is the containing state, loaded on demand, or null when there is none.
     */
    public IUmlModelElement getElementOwner()
    {
        return getContainer();
    }
}
