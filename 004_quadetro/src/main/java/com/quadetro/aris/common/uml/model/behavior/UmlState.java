/*
 * Models a UML state whose links to its state machine, sub-vertices, submachine, entry, exit and
 * do-activity actions, deferrable events and internal transitions are each read from the base
 * factory on first access, with one loaded flag per relation. Public mutators wrap a private Impl
 * method in a command handed to executeCommand; undo calls the opposite Impl method or restores
 * the value captured before the change. Every Impl method writes to the base factory first and
 * then updates the in-memory link or container. refreshElement re-reads every relation that is
 * already loaded and reports whether anything changed. The containment, deletion, collector and
 * transition hooks expose these relations to the rest of the model.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;
import java.util.Set;

/**
 * Composite, submachine, region and simple are derived predicates rather than stored fields: each
 * is recomputed on every call from the loaded relations and from the container.
 */
public class UmlState extends UmlStateVertex implements IUmlState {

	/**
	 * Creates the transition once, in execute, and keeps it, so undo and redo work on that same
	 * object instead of building a new one; redo re-adds it through addInternalTransitionImpl,
	 * which undeletes it because the removal done in undo marked it deleted.
	 */
	private class CreateInternalTransitionCommand extends AbstractCommand {

		private IUmlTransition transition = null;

		@Override
		protected boolean execute() {
			// The state is passed as both source and target, which is what makes the transition
			// internal; the empty name and the null last argument are passed as they stand.
			transition = getElementFactory().createTransition("", UmlState.this, UmlState.this, null);
			return addInternalTransitionImpl(transition);
		}

		@Override
		protected void undo() {
			// Undo or redo before execute would have no transition to act on, so the assertion
			// fails early instead of handing null to the Impl methods, which throw on null.
			Assertions.assertState(transition != null, "execute() wurde noch nicht aufgerufen!");
			removeInternalTransitionImpl(transition);
		}

		@Override
		protected void redo() {
			Assertions.assertState(transition != null, "execute() wurde noch nicht aufgerufen!");
			addInternalTransitionImpl(transition);
		}

		IUmlTransition getTransition() {
			return transition;
		}

	}

	/**
	 * Set only for a top state; nested states reach their machine through getTopLevelState instead
	 * of through this link.
	 */
	private UmlModelElementLink<IUmlStateMachine> stateMachine = new UmlModelElementLink<IUmlStateMachine>(this,
			IUmlStateVertex.StateMachineChangedHint.class);
	private boolean stateMachineIsLoaded = false;

	/**
	 * Kept in insertion or load order, because this container is never sorted, unlike deferrable
	 * events and internal transitions, which are re-sorted after each change.
	 */
	private UmlModelElementContainer<IUmlStateVertex> subVertexes = new UmlModelElementContainer<IUmlStateVertex>(this, IUmlState.SubVertexAddedHint.class,
			IUmlState.SubVertexRemovedHint.class);
	private boolean subVertexesAreLoaded = false;

	private UmlModelElementLink<IUmlStateMachine> subMachine = new UmlModelElementLink<IUmlStateMachine>(this, IUmlState.SubMachineChangedHint.class);
	private boolean subMachineIsLoaded = false;

	private UmlModelElementLink<IUmlAction> entryAction = new UmlModelElementLink<IUmlAction>(this, IUmlState.EntryChangedHint.class);
	private boolean entryActionIsLoaded = false;

	private UmlModelElementLink<IUmlAction> exitAction = new UmlModelElementLink<IUmlAction>(this, IUmlState.ExitChangedHint.class);
	private boolean exitActionIsLoaded = false;

	private UmlModelElementLink<IUmlAction> doActivity = new UmlModelElementLink<IUmlAction>(this, IUmlState.DoActivityChangedHint.class);
	private boolean doActivityIsLoaded = false;

	private UmlModelElementContainer<IUmlEvent> deferrableEvents = new UmlModelElementContainer<IUmlEvent>(this, IUmlState.DeferrableEventAddedHint.class,
			IUmlState.DeferrableEventRemovedHint.class);
	private boolean deferrableEventsAreLoaded = false;

	/**
	 * Read eagerly in the constructor for existing elements and re-read in refreshStateData, so
	 * unlike the relations it has no loaded flag.
	 */
	private boolean isConcurrent = false;

	private UmlModelElementContainer<IUmlTransition> internalTransitions = new UmlModelElementContainer<IUmlTransition>(this,
			IUmlState.InternalTransitionAddedHint.class, IUmlState.InternalTransitionRemovedHint.class);
	private boolean internalTransitionsAreLoaded = false;

	public UmlState(UmlElementDescriptor elementDescriptor) {
		super(elementDescriptor);
		// A new element has nothing stored yet, so every relation is marked loaded with its empty
		// default; for an existing element only isConcurrent is read now and the rest wait for
		// first access.
		if (elementDescriptor.isNewElement()) {
			// Default Werte
			stateMachineIsLoaded = true;
			subVertexesAreLoaded = true;
			subMachineIsLoaded = true;
			entryActionIsLoaded = true;
			exitActionIsLoaded = true;
			doActivityIsLoaded = true;
			deferrableEventsAreLoaded = true;
			internalTransitionsAreLoaded = true;
		} else {
			// lade Eigenschaft 'isConcurrent'
			refreshStateData();
		}
	}

	public UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlState.class);
	}

	/**
	 * A state is top exactly when it holds a direct state machine link; asking triggers the lazy
	 * load of that link.
	 */
	public final boolean isTop() {
		loadStateMachineIfNotYetLoaded();
		return stateMachine.getRelatedElement() != null;
	}

	/**
	 * True for a top state, a region, a concurrent state or a state with at least one sub-vertex;
	 * isRegion reads the container's concurrency flag, so moving this state into a concurrent
	 * container changes the result without touching this state.
	 */
	public final boolean isCompositeState() {
		loadSubVertexesIfNotYetLoaded();
		return isTop() || isRegion() || isConcurrent || subVertexes.getElementCount() > 0;
	}

	public final boolean isSubmachineState() {
		loadSubMachineIfNotYetLoaded();
		return subMachine.getRelatedElement() != null;
	}

	/**
	 * Because it calls both predicates, this loads the submachine, sub-vertex and state machine
	 * relations as a side effect.
	 */
	public final boolean isSimpleState() {
		// Die exakte Klasse soll verwendet werden und die Implementierung nicht vererbt werden
		// (Untertypen von UmlState werden als nicht SimpleState interpretiert)
		return !isSubmachineState() && !isCompositeState() && getClass() == UmlState.class;
	}

	/**
	 * A region is an exact UmlState whose direct container is concurrent; subclasses never count,
	 * which matches the exact-class rule in isSimpleState.
	 */
	public boolean isRegion() {
		return getContainer() != null && getContainer().isConcurrent() && getClass() == UmlState.class;
	}

	/**
	 * Walks up the container chain recursively and returns the first state, this one included,
	 * that is top, or null when the chain ends without one; example: for C inside B inside top
	 * state A, C returns A.
	 */
	public IUmlState getTopLevelState() {
		if (isTop()) {
			return this;
		} else {
			if (getContainer() == null) {
				return null;
			} else {
				return getContainer().getTopLevelState();
			}
		}
	}

	/**
	 * Only the top state stores the link; any other state delegates to its top-level state, so
	 * changing the top state's machine changes the result for every nested state.
	 */
	public IUmlStateMachine getStateMachine() {
		if (isTop()) {
			return stateMachine.getRelatedElement();
		} else {
			// lade vom übergeordneten Top State
			IUmlState topState = getTopLevelState();
			if (topState != null) {
				return topState.getStateMachine();
			} else {
				// Keine StateMachine vorhanden, da kein übergeordneter Top State vorhanden
				return null;
			}
		}
	}

	/**
	 * Package-level and not wrapped in a command, so no undo step is recorded; setting the same
	 * machine again is a no-op, and marking the link loaded first keeps a later lazy load from
	 * overwriting the value set here.
	 */
	void setStateMachine(IUmlStateMachine machine) {
		if (stateMachine.getRelatedElement() == machine) {
			return;
		}

		stateMachineIsLoaded = true;
		stateMachine.setRelatedElement(machine, true);
	}

	private void loadStateMachineIfNotYetLoaded() {
		if (stateMachineIsLoaded) {
			return;
		}

		// The flag must be set before the refresh, because refreshStateMachine returns immediately
		// while the flag is false.
		stateMachineIsLoaded = true;

		refreshStateMachine();
	}

	/**
	 * Returns whether the link changed, reusing the old target when the stored base equals its
	 * base so object identity is kept; examples: old A with A stored gives A and false, old A with
	 * B stored loads B and true, old A with nothing stored leaves null and true, old null with
	 * nothing stored gives false.
	 */
	private boolean refreshStateMachine() {
		// A relation that was never read stays unread, so a refresh never forces a load.
		if (!stateMachineIsLoaded) {
			return false;
		}

		IUmlStateMachine oldStateMachine = stateMachine.getRelatedElement();
		stateMachine.setRelatedElement(null, false);

		// The base factory is cast to UmlStateBaseFactory on every access, so a state built with
		// another factory type throws ClassCastException at its first relation access.
		UmlElementBase elementBase = ((UmlStateBaseFactory) getBaseFactory()).loadStateMachine(getElementBase());
		if (elementBase != null) {
			if (oldStateMachine != null && oldStateMachine.getElementBase().equals(elementBase)) {
				stateMachine.setRelatedElement(oldStateMachine, false);
				return false;
			}
			stateMachine.setRelatedElement((IUmlStateMachine) getElementFactory().loadElement(elementBase), false);
			return true;
		} else {
			return oldStateMachine != null;
		}
	}

	public List<IUmlStateVertex> getSubVertices() {
		loadSubVertexesIfNotYetLoaded();
		return subVertexes.getElementList();
	}

	/**
	 * Removal from another container and the add here happen between one begin/finish pair on the
	 * command stack, so both steps are recorded together; a vertex already held by this state
	 * skips the removal, and the add then returns false.
	 */
	public final void addSubVertex(final IUmlStateVertex subVertex) {
		Assertions.assertNotNull(subVertex, "Der Parameter 'subVertex' darf nicht null sein!");

		getRuntimeEnvironment().getCommandStack().beginMultipleCommand();

		if (subVertex.getContainer() != null && subVertex.getContainer() != this) {
			subVertex.getContainer().removeSubVertex(subVertex);
		}

		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				// The cast throws ClassCastException for any IUmlStateVertex that is not a
				// UmlStateVertex.
				return addSubVertexImpl((UmlStateVertex) subVertex);
			}

			@Override
			protected void undo() {
				removeSubVertexImpl((UmlStateVertex) subVertex);
			}
		});

		getRuntimeEnvironment().getCommandStack().finishMultipleCommand();
	}

	/**
	 * Duplicates are rejected with false before anything is written; otherwise the base factory is
	 * updated first, then the vertex's container pointer, and finally the in-memory container.
	 */
	private boolean addSubVertexImpl(UmlStateVertex subVertex) {
		loadSubVertexesIfNotYetLoaded();

		if (subVertexes.containsElement(subVertex)) {
			return false;
		}

		((UmlStateBaseFactory) getBaseFactory()).addSubVertex(getElementBase(), subVertex.getElementBase());

		subVertex.setContainer(this);
		subVertexes.insertElement(subVertex);
		return true;
	}

	/**
	 * Unlike addSubVertex this runs a single command without a begin/finish pair; undo re-adds the
	 * vertex here and sets its container back to this state.
	 */
	public final void removeSubVertex(final IUmlStateVertex subVertex) {
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return removeSubVertexImpl((UmlStateVertex) subVertex);
			}

			@Override
			protected void undo() {
				addSubVertexImpl((UmlStateVertex) subVertex);
			}
		});
	}

	private boolean removeSubVertexImpl(UmlStateVertex subVertex) {
		loadSubVertexesIfNotYetLoaded();

		if (!subVertexes.containsElement(subVertex)) {
			return false;
		}

		subVertex.setContainer(null);
		((UmlStateBaseFactory) getBaseFactory()).removeSubVertex(getElementBase(), subVertex.getElementBase());
		subVertexes.removeElement(subVertex);
		return true;
	}

	private void loadSubVertexesIfNotYetLoaded() {
		if (subVertexesAreLoaded) {
			return;
		}

		subVertexesAreLoaded = true;
		refreshSubVertexes();
	}

	/**
	 * Loads the stored sub-vertices and replaces the container contents only when checkChanges
	 * returns true, returning whether it did.
	 */
	private boolean refreshSubVertexes() {
		if (!subVertexesAreLoaded) {
			return false;
		}

		List newElements = getElementFactory().loadElements(((UmlStateBaseFactory) getBaseFactory()).loadSubVertexes(getElementBase()));

		if (!checkChanges(subVertexes.getElementList(), newElements)) {
			return false;
		}

		subVertexes.removeAll();
		subVertexes.insertElements(newElements);

		return true;
	}

	/**
	 * Reading triggers the lazy load; a non-null result is what makes isSubmachineState true.
	 */
	public IUmlStateMachine getSubMachine() {
		loadSubMachineIfNotYetLoaded();
		return subMachine.getRelatedElement();
	}

	/**
	 * The current submachine is read, and so loaded, before the command is built, so undo restores
	 * the value from before this call.
	 */
	public void setSubMachine(final IUmlStateMachine sub) {
		final IUmlStateMachine oldSubMachine = getSubMachine();

		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setSubMachineImpl(sub);
			}

			@Override
			protected void undo() {
				setSubMachineImpl(oldSubMachine);
			}
		});
	}

	/**
	 * Setting the same object again is a no-op that returns false; null clears the stored
	 * submachine, because a null base is then passed to storeSubMachine.
	 */
	private boolean setSubMachineImpl(IUmlStateMachine sub) {
		if (subMachine.getRelatedElement() == sub) {
			return false;
		}

		UmlElementBase element = sub != null ? sub.getElementBase() : null;
		((UmlStateBaseFactory) getBaseFactory()).storeSubMachine(getElementBase(), element);
		// Setters pass true to this link method, while the refresh methods pass false.
		subMachine.setRelatedElement(sub, true);
		return true;
	}

	private void loadSubMachineIfNotYetLoaded() {
		if (subMachineIsLoaded) {
			return;
		}

		subMachineIsLoaded = true;
		refreshSubMachine();
	}

	private boolean refreshSubMachine() {
		if (!subMachineIsLoaded) {
			return false;
		}

		IUmlStateMachine oldSubMachine = subMachine.getRelatedElement();
		subMachine.setRelatedElement(null, false);

		UmlElementBase element = ((UmlStateBaseFactory) getBaseFactory()).loadSubMachine(getElementBase());
		if (element != null) {
			if (oldSubMachine != null && oldSubMachine.getElementBase().equals(element)) {
				subMachine.setRelatedElement(oldSubMachine, false);
				return false;
			}
			subMachine.setRelatedElement((IUmlStateMachine) getElementFactory().loadElement(element), false);
			return true;
		} else {
			return oldSubMachine != null;
		}
	}

	/**
	 * Entry, exit and do-activity follow the same lazy-load, command and refresh pattern as the
	 * submachine link.
	 */
	public IUmlAction getEntry() {
		loadEntryActionIfNotYetLoaded();
		return entryAction.getRelatedElement();
	}

	public void setEntry(final IUmlAction entry) {
		final IUmlAction oldEntryAction = getEntry();

		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setEntryActionImpl(entry);
			}

			@Override
			protected void undo() {
				setEntryActionImpl(oldEntryAction);
			}
		});
	}

	private boolean setEntryActionImpl(IUmlAction entry) {
		if (entryAction.getRelatedElement() == entry) {
			return false;
		}

		UmlElementBase element = entry != null ? entry.getElementBase() : null;
		((UmlStateBaseFactory) getBaseFactory()).storeEntryAction(getElementBase(), element);
		entryAction.setRelatedElement(entry, true);
		return true;
	}

	private void loadEntryActionIfNotYetLoaded() {
		if (entryActionIsLoaded) {
			return;
		}

		entryActionIsLoaded = true;
		refreshEntryAction();
	}

	private boolean refreshEntryAction() {
		if (!entryActionIsLoaded) {
			return false;
		}

		IUmlAction oldEntryAction = entryAction.getRelatedElement();
		entryAction.setRelatedElement(null, false);

		UmlElementBase element = ((UmlStateBaseFactory) getBaseFactory()).loadEntryAction(getElementBase());
		if (element != null) {
			if (oldEntryAction != null && oldEntryAction.getElementBase().equals(element)) {
				entryAction.setRelatedElement(oldEntryAction, false);
				return false;
			}
			entryAction.setRelatedElement((IUmlAction) getElementFactory().loadElement(element), false);
			return true;
		} else {
			return oldEntryAction != null;
		}
	}

	public IUmlAction getExit() {
		loadExitActionIfNotYetLoaded();
		return exitAction.getRelatedElement();
	}

	public void setExit(final IUmlAction exit) {
		final IUmlAction oldExitAction = getExit();

		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setExitActionImpl(exit);
			}

			@Override
			protected void undo() {
				setExitActionImpl(oldExitAction);
			}
		});
	}

	private boolean setExitActionImpl(IUmlAction exit) {
		if (exitAction.getRelatedElement() == exit) {
			return false;
		}

		UmlElementBase element = exit != null ? exit.getElementBase() : null;
		((UmlStateBaseFactory) getBaseFactory()).storeExitAction(getElementBase(), element);
		exitAction.setRelatedElement(exit, true);
		return true;
	}

	private void loadExitActionIfNotYetLoaded() {
		if (exitActionIsLoaded) {
			return;
		}

		exitActionIsLoaded = true;
		refreshExitAction();
	}

	private boolean refreshExitAction() {
		if (!exitActionIsLoaded) {
			return false;
		}

		IUmlAction oldExitAction = exitAction.getRelatedElement();
		exitAction.setRelatedElement(null, false);

		UmlElementBase element = ((UmlStateBaseFactory) getBaseFactory()).loadExitAction(getElementBase());
		if (element != null) {
			if (oldExitAction != null && oldExitAction.getElementBase().equals(element)) {
				exitAction.setRelatedElement(oldExitAction, false);
				return false;
			}
			exitAction.setRelatedElement((IUmlAction) getElementFactory().loadElement(element), false);
			return true;
		} else {
			return oldExitAction != null;
		}
	}

	public IUmlAction getDoActivity() {
		loadDoActivityIfNotYetLoaded();
		return doActivity.getRelatedElement();
	}

	public void setDoActivity(final IUmlAction doActivity) {
		final IUmlAction oldDoActivity = getDoActivity();

		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setDoActivityImpl(doActivity);
			}

			@Override
			protected void undo() {
				setDoActivityImpl(oldDoActivity);
			}
		});
	}

	/**
	 * The parameter shadows the field, so the link is reached through this.doActivity throughout
	 * this method.
	 */
	private boolean setDoActivityImpl(IUmlAction doActivity) {
		if (this.doActivity.getRelatedElement() == doActivity) {
			return false;
		}

		UmlElementBase element = doActivity != null ? doActivity.getElementBase() : null;
		((UmlStateBaseFactory) getBaseFactory()).storeDoActivity(getElementBase(), element);
		this.doActivity.setRelatedElement(doActivity, true);
		return true;
	}

	private void loadDoActivityIfNotYetLoaded() {
		if (doActivityIsLoaded) {
			return;
		}

		doActivityIsLoaded = true;
		refreshDoActivity();
	}

	private boolean refreshDoActivity() {
		if (!doActivityIsLoaded) {
			return false;
		}

		IUmlAction oldDoActivity = doActivity.getRelatedElement();
		doActivity.setRelatedElement(null, false);

		UmlElementBase element = ((UmlStateBaseFactory) getBaseFactory()).loadDoActivity(getElementBase());
		if (element != null) {
			if (oldDoActivity != null && oldDoActivity.getElementBase().equals(element)) {
				doActivity.setRelatedElement(oldDoActivity, false);
				return false;
			}
			doActivity.setRelatedElement((IUmlAction) getElementFactory().loadElement(element), false);
			return true;
		} else {
			return oldDoActivity != null;
		}
	}

	/**
	 * Returns the container's list after the lazy load; the order follows modelElementComparator,
	 * because every insert and every refresh re-sorts it.
	 */
	public List<IUmlEvent> getDeferrableEvents() {
		loadDeferrableEventsIfNotYetLoaded();
		return deferrableEvents.getElementList();
	}

	/**
	 * A null event is rejected only when the command runs, because the check lives in
	 * addDeferrableEventImpl.
	 */
	public void addDeferrableEvent(final IUmlEvent deferrableEvent) {
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return addDeferrableEventImpl(deferrableEvent);
			}

			@Override
			protected void undo() {
				removeDeferrableEventImpl(deferrableEvent);
			}
		});
	}

	/**
	 * Rejects null, then rejects duplicates with false; after the base factory write the event is
	 * inserted and the list is re-sorted, so the result is sorted rather than in insertion order.
	 */
	private boolean addDeferrableEventImpl(IUmlEvent deferrableEvent) {
		if (deferrableEvent == null) {
			throw new NullPointerException("Parameter darf nicht null sein!");
		}

		loadDeferrableEventsIfNotYetLoaded();

		if (deferrableEvents.containsElement(deferrableEvent)) {
			return false;
		}

		((UmlStateBaseFactory) getBaseFactory()).addDeferrableEvent(getElementBase(), deferrableEvent.getElementBase());
		deferrableEvents.insertElement(deferrableEvent);
		deferrableEvents.sort(modelElementComparator);
		return true;
	}

	public void removeDeferrableEvent(final IUmlEvent deferrableEvent) {
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return removeDeferrableEventImpl(deferrableEvent);
			}

			@Override
			protected void undo() {
				addDeferrableEventImpl(deferrableEvent);
			}
		});
	}

	/**
	 * No re-sort is needed here, because taking an element out keeps the order of the remaining
	 * ones.
	 */
	private boolean removeDeferrableEventImpl(IUmlEvent deferrableEvent) {
		if (deferrableEvent == null) {
			throw new NullPointerException("Parameter darf nicht null sein!");
		}
		loadDeferrableEventsIfNotYetLoaded();

		if (!deferrableEvents.containsElement(deferrableEvent)) {
			return false;
		}

		((UmlStateBaseFactory) getBaseFactory()).removeDeferrableEvent(getElementBase(), deferrableEvent.getElementBase());
		deferrableEvents.removeElement(deferrableEvent);
		return true;
	}

	private void loadDeferrableEventsIfNotYetLoaded() {
		if (deferrableEventsAreLoaded) {
			return;
		}

		deferrableEventsAreLoaded = true;
		refreshDeferrableEvents();
	}

	private boolean refreshDeferrableEvents() {
		if (!deferrableEventsAreLoaded) {
			return false;
		}

		List newDeferrableEvents = getElementFactory().loadElements(
				((UmlStateBaseFactory) getBaseFactory()).loadDeferrableEvents(getElementBase()));

		if (!checkChanges(deferrableEvents.getElementList(), newDeferrableEvents)) {
			return false;
		}

		deferrableEvents.removeAll();
		deferrableEvents.insertElements(newDeferrableEvents);
		deferrableEvents.sort(modelElementComparator);

		return true;
	}

	/**
	 * No lazy load is needed: the value was read in the constructor, or left false for a new
	 * element.
	 */
	public boolean isConcurrent() {
		return isConcurrent;
	}

	/**
	 * The parameter shadows the field, so the old value is captured through isConcurrent() before
	 * the command runs, and undo restores it.
	 */
	public void setConcurrent(final boolean isConcurrent) {
		final boolean oldIsConcurrent = isConcurrent();
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return setIsConcurrentImpl(isConcurrent);
			}

			@Override
			protected void undo() {
				setIsConcurrentImpl(oldIsConcurrent);
			}
		});
	}

	private boolean setIsConcurrentImpl(boolean isConcurrent) {
		if (this.isConcurrent == isConcurrent) {
			return false;
		}

		((UmlStateBaseFactory) getBaseFactory()).storeIsConcurrent(getElementBase(), isConcurrent);
		this.isConcurrent = isConcurrent;
		// Sent directly because this flag is a plain field, with no link or container that would
		// report the change.
		notifyObservers(new IsConcurrentChangedHint());

		return true;
	}

	public List<IUmlTransition> getInternalTransitions() {
		loadInternalTransitionsIfNotYetLoaded();
		return internalTransitions.getElementList();
	}

	/**
	 * Returns the transition created by the command, which stays null unless execute has run.
	 */
	public IUmlTransition createInternalTransition() {
		CreateInternalTransitionCommand command = new CreateInternalTransitionCommand();
		executeCommand(command);
		return command.getTransition();
	}

	private boolean addInternalTransitionImpl(IUmlTransition internalTransition) {
		if (internalTransition == null) {
			throw new NullPointerException("Parameter darf nicht null sein!");
		}

		// removeInternalTransitionImpl deletes the transition it removes, so undoing that removal,
		// or redoing a creation, re-adds the same object, which must be undeleted first.
		if (internalTransition.isDeleted()) {
			// falls re-create
			internalTransition.undeleteElement();
		}

		loadInternalTransitionsIfNotYetLoaded();

		if (internalTransitions.containsElement(internalTransition)) {
			return false;
		}

		((UmlStateBaseFactory) getBaseFactory()).addInternalTransition(getElementBase(), internalTransition.getElementBase());
		internalTransitions.insertElement(internalTransition);
		internalTransitions.sort(modelElementComparator);
		return true;
	}

	public void removeInternalTransition(final IUmlTransition internalTransition) {
		executeCommand(new AbstractCommand() {

			@Override
			protected boolean execute() {
				return removeInternalTransitionImpl(internalTransition);
			}

			@Override
			protected void undo() {
				addInternalTransitionImpl(internalTransition);
			}
		});
	}

	/**
	 * Unlike the other remove methods this also deletes the element after unlinking it, which is
	 * why the add side undeletes.
	 */
	private boolean removeInternalTransitionImpl(IUmlTransition internalTransition) {
		if (internalTransition == null) {
			throw new NullPointerException("Parameter darf nicht null sein!");
		}

		loadInternalTransitionsIfNotYetLoaded();

		if (!internalTransitions.containsElement(internalTransition)) {
			return false;
		}

		((UmlStateBaseFactory) getBaseFactory()).removeInternalTransition(getElementBase(), internalTransition.getElementBase());
		internalTransitions.removeElement(internalTransition);
		internalTransition.deleteElement();
		return true;
	}

	private void loadInternalTransitionsIfNotYetLoaded() {
		if (internalTransitionsAreLoaded) {
			return;
		}

		internalTransitionsAreLoaded = true;
		refreshInternalTransitions();
	}

	private boolean refreshInternalTransitions() {
		if (!internalTransitionsAreLoaded) {
			return false;
		}

		List newInternalTransitions = getElementFactory().loadElements(
				((UmlStateBaseFactory) getBaseFactory()).loadInternalTransitions(getElementBase()));

		if (!checkChanges(internalTransitions.getElementList(), newInternalTransitions)) {
			return false;
		}

		internalTransitions.removeAll();
		internalTransitions.insertElements(newInternalTransitions);
		internalTransitions.sort(modelElementComparator);

		return true;
	}

	/**
	 * Returns whether the stored flag differs from the cached one; unlike setIsConcurrentImpl, no
	 * observer hint is sent here.
	 */
	private boolean refreshStateData() {
		boolean oldIsConcurrent = isConcurrent;
		isConcurrent = ((UmlStateBaseFactory) getBaseFactory()).loadIsConcurrent(getElementBase());
		return oldIsConcurrent != isConcurrent;
	}

	/**
	 * Each refresh result is stored in its own variable before the results are combined, so a
	 * change found early does not skip the later refreshes, as a chained || would; relations never
	 * loaded stay unloaded because their refresh returns false.
	 */
	@Override
	protected boolean refreshElement() {
		boolean refreshElement = super.refreshElement();
		boolean refreshStateMachine = refreshStateMachine();
		boolean refreshSubVertexes = refreshSubVertexes();
		boolean refreshSubMachine = refreshSubMachine();
		boolean refreshEntryAction = refreshEntryAction();
		boolean refreshExitAction = refreshExitAction();
		boolean refreshDoActivity = refreshDoActivity();
		boolean refreshDeferrableEvents = refreshDeferrableEvents();
		boolean refreshInternalTransitions = refreshInternalTransitions();
		boolean refreshStateData = refreshStateData();
		return refreshElement || refreshStateMachine || refreshSubVertexes || refreshSubMachine || refreshEntryAction || refreshExitAction || refreshDoActivity
				|| refreshDeferrableEvents || refreshInternalTransitions || refreshStateData;
	}

	/**
	 * Sub-vertices, internal transitions and the three actions are queued for deletion together
	 * with the state; deferrable events are listed as contained below but are not added here. Each
	 * getter used here triggers the lazy load of its relation.
	 */
	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> dependentList) {
		super.addDependentElementsForDeletion(dependentList);

		dependentList.addAll(getSubVertices());
		dependentList.addAll(getInternalTransitions());
		if (getEntry() != null) {
			dependentList.add(getEntry());
		}
		if (getExit() != null) {
			dependentList.add(getExit());
		}
		if (getDoActivity() != null) {
			dependentList.add(getDoActivity());
		}
	}

	@Override
	protected void addContainedElements(List<IUmlModelElement> containedList) {
		super.addContainedElements(containedList);

		// Unlike the deletion list, this also includes deferrable events; each getter loads its
		// relation on first use.
		containedList.addAll(getSubVertices());
		containedList.addAll(getInternalTransitions());
		containedList.addAll(getDeferrableEvents());

		if (getEntry() != null) {
			containedList.add(getEntry());
		}

		if (getExit() != null) {
			containedList.add(getExit());
		}

		if (getDoActivity() != null) {
			containedList.add(getDoActivity());
		}
	}

	/**
	 * Passes the link and container objects themselves without calling the load methods, so
	 * relations that were never loaded stay unloaded.
	 */
	@Override
	protected void addReachableObjects(UmlElementCollector collector) {
		super.addReachableObjects(collector);

		collector.add(stateMachine);
		collector.add(doActivity);
		collector.add(entryAction);
		collector.add(exitAction);
		collector.add(subMachine);
		collector.add(deferrableEvents);
		collector.add(internalTransitions);
		collector.add(subVertexes);
	}

	/**
	 * Loads the internal transitions if needed and checks membership in that container only.
	 */
	@Override
	protected boolean isInternalTransition(IUmlTransition transition) {
		loadInternalTransitionsIfNotYetLoaded();
		return internalTransitions.containsElement(transition);
	}

	/**
	 * After the superclass adds this state's own transitions, the sub-vertices add theirs
	 * recursively; the walk stops at this level when detectContainerCycle returns non-null, which
	 * keeps a container cycle from recursing without end.
	 */
	@Override
	protected void addTransitions(Set<IUmlTransition> transitions) {
		super.addTransitions(transitions);

		if (detectContainerCycle() != null) {
			return;
		}

		for (IUmlStateVertex vertex : getSubVertices()) {
			((UmlStateVertex) vertex).addTransitions(transitions);
		}
	}

	/**
	 * A top state is owned by its state machine; a nested state falls back to the owner given by
	 * the superclass.
	 */
	@Override
	public IUmlModelElement getElementOwner() {
		return isTop() ? getStateMachine() : super.getElementOwner();
	}

}
