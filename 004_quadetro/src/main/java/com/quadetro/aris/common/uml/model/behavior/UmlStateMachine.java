/*
 * Wraps a state machine with two lazily loaded links, its context element and its top state, each
 * guarded by a loaded flag that new elements set at creation. On first use, each getter triggers
 * the matching refresh, which reads the stored reference from UmlStateMachineBaseFactory and
 * reuses or reloads the wrapper; refreshElement repeats both lookups. setTop stores the new top
 * state through an undoable command and keeps the states' back-reference to this machine in step.
 * setContext only allows attaching to or detaching from a context. The top state and the
 * transitions gathered from it feed the contained-element and deletion lists.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateMachineBaseFactory;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Wrapper fuer einen Zustandsautomat.
 * 
 */
public class UmlStateMachine extends UmlModelElement implements IUmlStateMachine {

    // Element, dem der Zustandsautomat zugeordnet ist
    private UmlModelElementLink<IUmlModelElement> context;
    /**
     * These flags become true on first access, or at creation for new elements; until then the
     * matching refresh method returns false without any lookup.
     */
    private boolean contextIsLoaded;

    private UmlModelElementLink<IUmlState> topState;
    private boolean topStateIsLoaded;

    public UmlStateMachine(UmlElementDescriptor d) {
	super(d);
	this.context = new UmlModelElementLink<IUmlModelElement>(this,
		IUmlStateMachine.ContextChangedHint.class);
	this.contextIsLoaded = false;

	this.topState = new UmlModelElementLink<IUmlState>(this,
		IUmlStateMachine.TopChangedHint.class);
	this.topStateIsLoaded = false;

	if (d.isNewElement()) {
	    this.contextIsLoaded = true;
	    this.topStateIsLoaded = true;
	}
    }

    @Override
    public UmlMetaclass getMetaclass() {
	return UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class);
    }

    @Override
    public IUmlModelElement getContext() {
	loadContextIfNotYetLoaded();
	return this.context.getRelatedElement();
    }

    /**
     * The result is not cached: each call asks the base factory for the diagram.
     */
    public UmlDiagramDescriptor getStatechartDiagram() {
	return ((UmlStateMachineBaseFactory) getBaseFactory())
		.loadStateChartDiagram(getElementBase());
    }

    @Override
    public IUmlState getTop() {
	loadTopStateIfNotYetLoaded();
	return this.topState.getRelatedElement();
    }

    @Override
    public void setTop(IUmlState topState) {
	// getTop forces the lazy load, and reassigning the current top state returns before any
	// command is created.
	if (topState == getTop()) {
	    return;
	}

        // Der Typ 'UmlState' (und nicht 'IUmlState') wird erzwungen
	final UmlState oldTopState = (UmlState) getTop();

	executeCommand(new AbstractCommand() {

	    @Override
            protected boolean execute() {
		// The new value must be a UmlState or null, because it is cast here when the command
		// executes.
		return UmlStateMachine.this.setTopStateImpl((UmlState) topState);
	    }

	    @Override
            protected void undo() {
		UmlStateMachine.this.setTopStateImpl(oldTopState);
	    }

	});
    }

    private boolean setTopStateImpl(UmlState topState) {
	if (this.topState.getRelatedElement() == topState) {
	    return false;
	}

	((UmlStateMachineBaseFactory) getBaseFactory()).storeTopState(
		getElementBase(), getSafeElementBase(topState));

	// Detaching the old top state and attaching the new one keeps each state's reference to its
	// machine consistent with this link.
	if (this.topState.getRelatedElement() != null) {
            ((UmlState) this.topState.getRelatedElement()).setStateMachine(null);
	}

	if (topState != null) {
	    topState.setStateMachine(this);
	}

	this.topState.setRelatedElement(topState, true);

	return true;
    }

    /**
     * Unlike setTop, this makes no base factory call and runs no command.
     */
    public void setContext(IUmlModelElement context) {
	loadContextIfNotYetLoaded();

	if (this.context.getRelatedElement() == context) {
	    return;
	}

	// Only a change from or to null passes. Null to X and X to null are accepted, but X to Y
	// throws, because a machine has exactly one context.
	if (this.context.getRelatedElement() != null && context != null) {
	    // Maximaler Grad 1 und Minimaler Grad 1
	    throw new IllegalStateException("Der Zustandsautomat '" + this
		    + "' ist bereits dem Modellelement '" + getContext()
		    + "' zugeordnet!");
	}

	this.context.setRelatedElement(context, true);
    }

    private void loadContextIfNotYetLoaded() {
	if (!this.contextIsLoaded) {
	    this.contextIsLoaded = true;
	    refreshContext();
	}
    }

    private boolean refreshContext() {
	if (!this.contextIsLoaded) {
	    return false;
	}

	IUmlModelElement oldContext = this.context.getRelatedElement();
	// The link is cleared unconditionally before the lookup, so a missing stored context leaves it
	// empty, and the method returns true only when a context was held before.
	this.context.setRelatedElement(null, false);

	UmlElementBase contextElementBase = ((UmlStateMachineBaseFactory) getBaseFactory())
		.loadContext(getElementBase());

	if (contextElementBase != null) {
	    // Kontext gefunden
	    if (oldContext != null
		    && oldContext.getElementBase().equals(contextElementBase)) {
		// der neue context ist noch identisch mit dem bisher gesetzten
		this.context.setRelatedElement(oldContext, false);
		return false;
	    } else {
		IUmlModelElement newContext = (IUmlModelElement) getElementFactory()
			.loadElement(contextElementBase);
		this.context.setRelatedElement(newContext, false);
		return true;
	    }
	} else {
	    return oldContext != null;
	}
    }

    private void loadTopStateIfNotYetLoaded() {
	if (!this.topStateIsLoaded) {
	    this.topStateIsLoaded = true;
	    refreshTopState();
	}
    }

    /**
     * Follows the same pattern as refreshContext: an unchanged stored base keeps the old wrapper
     * and returns false, while a different base loads a new UmlState and returns true.
     */
    private boolean refreshTopState() {
	if (!this.topStateIsLoaded) {
	    return false;
	}

	IUmlState oldTopState = this.topState.getRelatedElement();
	this.topState.setRelatedElement(null, false);

	UmlElementBase topStateElementBase = ((UmlStateMachineBaseFactory) getBaseFactory())
		.loadTopState(getElementBase());

	if (topStateElementBase != null) {
	    if (oldTopState != null
		    && oldTopState.getElementBase().equals(topStateElementBase)) {
		// der neue top state ist noch identisch mit dem bisher
		// gesetzten
		this.topState.setRelatedElement(oldTopState, false);
		return false;
	    } else {
		UmlState newTopState = (UmlState) getElementFactory().loadElement(
			topStateElementBase);
		this.topState.setRelatedElement(newTopState, false);
		return true;
	    }
	} else {
	    return oldTopState != null;
	}
    }

    @Override
    protected boolean refreshElement() {
	boolean refreshed = super.refreshElement();

	refreshed |= refreshContext();
	// Both refreshes run regardless of earlier results, because |= evaluates its right side every
	// time.
	refreshed |= refreshTopState();

	return refreshed;
    }

    @Override
    public List<UmlMetaclass> getPossibleNamespaceClasses() {
	return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(
		getMetaclass());
    }

    @Override
    protected void addReachableObjects(UmlElementCollector elementCollector) {
	super.addReachableObjects(elementCollector);
	elementCollector.add(this.context);
	elementCollector.add(this.topState);
    }

    @Override
    protected void addDependentElementsForDeletion(List<IUmlElement> children) {
	super.addDependentElementsForDeletion(children);

	// The top state is listed as a dependent, so it is included when the machine is deleted.
	if (getTop() != null) {
	    children.add(getTop());
	}
    }

    @Override
    protected void addContainedElements(List<IUmlModelElement> containedElements) {
	super.addContainedElements(containedElements);
	// Transitions are added only when a top state exists, which matches getTransitions returning
	// an empty set otherwise.
	if (getTop() != null) {
	    containedElements.add(getTop());
	    // die Transitionen werden ebenfalls als contained elements erfasst
	    containedElements.addAll(getTransitions());
	}
    }

    /**
     * Liefert alle zum Zustandsautomat gehoerenden Transitionen zurueck.
     * 
     * @return Menge mit allen Transitionen.
     */
    public final Set<IUmlTransition> getTransitions() {
	// Without a top state, the immutable shared empty set is returned. Otherwise a new HashSet is
	// filled by the top state's addTransitions, so only that result can be modified by callers.
	if (getTop() == null) {
	    return Collections.emptySet();
	} else {
	    Set<IUmlTransition> transitions = new HashSet<IUmlTransition>();
            ((UmlState) getTop()).addTransitions(transitions);
	    return transitions;
	}
    }

}
