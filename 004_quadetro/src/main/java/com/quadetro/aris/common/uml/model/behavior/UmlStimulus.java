/*
 * Models a stimulus sent from one instance to another, with relations to an interaction instance
 * set, a dispatch action, ordered arguments, a communication link, an activator and predecessor
 * stimuli. Each relation is read lazily from the base factory on first access, and refreshElement
 * reloads the ones already read. Public setters wrap the change in an undoable command whose Impl
 * method writes to the base factory first and then updates the in-memory link or container. The
 * activator and predecessor links form a graph that drives cycle detection and the cached sequence
 * number, which feeds the display string.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.SequenceNumber;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStimulusBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.graph.CycleDetector;
import com.quadetro.utils.graph.SuccessorAccess;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UmlStimulus extends UmlRelationship implements IUmlStimulus {

  /**
   * Gives the cycle detector the outgoing edges of a stimulus: its activator, if any, followed by
   * its predecessors. Activator and predecessor links are therefore searched as one graph.
   */
  private static class StimulusPredecessorAccess implements SuccessorAccess {
    public Iterator<?> getSuccessors(Object object) {
      if (((IUmlStimulus)object).getActivator() == null)
        return ((IUmlStimulus)object).getPredecessors().iterator();

      // The activator comes first in the joined iteration, and the predecessor list follows in its
      // stored order.
      return Iterators.createJoinIterator(new Iterator[]{
          Iterators.createSingleIterator(((IUmlStimulus)object).getActivator()),
          ((IUmlStimulus)object).getPredecessors().iterator()});
    }
  }

  /**
   * Holds no state, so one instance serves every stimulus's cycle detector.
   */
  private static StimulusPredecessorAccess predecessorAccess = new StimulusPredecessorAccess();

  /**
   * The shown setters pass true as the second argument of setRelatedElement, while the refresh
   * methods pass false.
   */
  private UmlModelElementLink<IUmlInteractionInstanceSet> interactionInstanceSet = new UmlModelElementLink<IUmlInteractionInstanceSet>(
                                                                                                                                       this,
                                                                                                                                       InteractionInstanceSetChangedHint.class);
  /**
   * Each IsLoaded flag guards one lazy relation. Its refresh method returns false without touching
   * the store until the flag has been set, so refreshElement does not load relations nobody has
   * read yet.
   */
  private boolean interactionInstanceSetIsLoaded = false;

  private UmlModelElementLink<IUmlAction> dispatchAction = new UmlModelElementLink<IUmlAction>(this,
                                                                                               DispatchActionChangedHint.class);
  private boolean dispatchActionIsLoaded = false;

  private UmlModelElementContainer<IUmlInstance> arguments = new UmlModelElementContainer<IUmlInstance>(this,
                                                                                                       ArgumentAddedHint.class,
                                                                                                       ArgumentRemovedHint.class,
                                                                                                       ArgumentPositionChangedHint.class);

  private boolean argumentsAreLoaded = false;

  private UmlModelElementLink<IUmlLink> communicationLink = new UmlModelElementLink<IUmlLink>(this,
                                                                                              CommunicationLinkChangedHint.class);
  private boolean communicationLinkIsLoaded = false;

  private UmlModelElementLink<IUmlStimulus> activator = new UmlModelElementLink<IUmlStimulus>(this,
                                                                                              ActiviatorChangedHint.class);
  private boolean activatorIsLoaded = false;

  private UmlModelElementContainer<IUmlStimulus> predecessors = new UmlModelElementContainer<IUmlStimulus>(
                                                                                                          this,
                                                                                                          PredecessorAddedHint.class,
                                                                                                          PredecessorRemovedHint.class);
  private boolean predecessorsAreLoaded = false;

  /**
   * Starts the cycle search at this stimulus and follows edges through predecessorAccess.
   */
  private CycleDetector cycleDetector = new CycleDetector(this, predecessorAccess);

  /**
   * A null cyclePath means the last detection found no cycle. It is only trusted while
   * cycleMustBeChecked is false.
   */
  private List<IUmlStimulus> cyclePath = null;
  private boolean cycleMustBeChecked = true;

  /**
   * Cached result of calculateSequenceNumberIfNecessary. It stays null when a cycle or an
   * exception stops the calculation, and getSequenceNumber then returns the first sequential
   * number.
   */
  private SequenceNumber sequenceNumber = null;
  private boolean sequenceNumberIsInvalid = true;

  /**
   * When false, setActivator and addPredecessor skip their cycle assertions and only mark the
   * graph for re-detection. Once disableCycleAssertions has cleared it, the shown code never sets
   * it back.
   */
  private boolean cycleAssertionsAreEnabled = true;

  public UmlStimulus(UmlElementDescriptor elementDescriptor) {
    super(elementDescriptor);
    // A new element has nothing stored yet, so every relation is marked loaded and no base-factory
    // load happens for it.
    if (elementDescriptor.isNewElement()) {
      interactionInstanceSetIsLoaded = true;
      dispatchActionIsLoaded = true;
      argumentsAreLoaded = true;
      communicationLinkIsLoaded = true;
      activatorIsLoaded = true;
      predecessorsAreLoaded = true;
    }
  }

  public final UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface(IUmlStimulus.class);
  }

  public final IUmlInstance getSender() {
    return (IUmlInstance)getSource();
  }

  public final IUmlInstance getReceiver() {
    return (IUmlInstance)getTarget();
  }

  public Class getSourceClass() {
    return UmlInstance.class;
  }

  public Class getTargetClass() {
    return UmlInstance.class;
  }

  /**
   * The cast matches getSourceClass; the sender must be a UmlInstance for the stimulus to be
   * registered as outgoing.
   */
  protected void addToSource() {
    ((UmlInstance)getSender()).addOutgoingStimulus(this);
  }

  protected void addToTarget() {
    ((UmlInstance)getReceiver()).addIncomingStimulus(this);
  }

  public final IUmlInteractionInstanceSet getInteractionInstanceSet() {
    loadInteractionInstanceSetIfNotYetLoaded();
    return interactionInstanceSet.getRelatedElement();
  }

  /**
   * Only attaching to a set while unattached, or clearing with null, passes the assertion. Moving
   * to another set requires clearing first.
   */
  void setInteractionInstanceSet(UmlInteractionInstanceSet loadedInteractionInstanceSet) {
    loadInteractionInstanceSetIfNotYetLoaded();
    Assertions.assertState(interactionInstanceSet.getRelatedElement() == null || loadedInteractionInstanceSet == null,
                           "This Stimulus is already part of another InteractionInstanceSet!");
    interactionInstanceSet.setRelatedElement(loadedInteractionInstanceSet, true);
  }

  private void loadInteractionInstanceSetIfNotYetLoaded() {
    if (interactionInstanceSetIsLoaded)
      return;

    interactionInstanceSetIsLoaded = true;
    refreshInteractionInstanceSet();
  }

  /**
   * Compares the stored base with the base of the currently linked element and returns true only
   * on a change. Example: no set linked and the store returns a base, so the element is loaded and
   * true is returned; same base as before returns false.
   */
  private boolean refreshInteractionInstanceSet() {
    if (!interactionInstanceSetIsLoaded)
      return false;

    IUmlInteractionInstanceSet old = interactionInstanceSet.getRelatedElement();
    UmlElementBase newInteractionInstanceSetBase = ((UmlStimulusBaseFactory)getBaseFactory())
        .loadInteractionInstanceSet(getElementBase());

    if (newInteractionInstanceSetBase == null) {
      interactionInstanceSet.setRelatedElement(null, false);
      return old != null;
    }
    else if (old == null || !old.getElementBase().equals(newInteractionInstanceSetBase)) {
      interactionInstanceSet.setRelatedElement(
          (UmlInteractionInstanceSet)getElementFactory().loadElement(newInteractionInstanceSetBase), false);
      return true;
    }

    return false;
  }

  /**
   * Sequence numbers are recomputed for the whole owning set, because a change to one stimulus can
   * shift the numbers of others. Without a set, nothing happens.
   */
  private void recalculateSequenceNumbers() {
    loadInteractionInstanceSetIfNotYetLoaded();
    if (getInteractionInstanceSet() != null)
      ((UmlInteractionInstanceSet)getInteractionInstanceSet()).recalculateSequenceNumbers();
  }

  public final IUmlAction getDispatchAction() {
    loadDispatchActionIfNotYetLoaded();
    return dispatchAction.getRelatedElement();
  }

  private void loadDispatchActionIfNotYetLoaded() {
    if (dispatchActionIsLoaded)
      return;

    dispatchActionIsLoaded = true;
    refreshDispatchAction();
  }

  /**
   * Unlinks first, then either restores the old action when its base matches the stored one
   * (false) or links a newly loaded one (true). When the store has no action, the link stays empty
   * and the result is true only if one was linked before.
   */
  private boolean refreshDispatchAction() {
    if (!dispatchActionIsLoaded)
      return false;

    IUmlAction old = dispatchAction.getRelatedElement();
    if (dispatchAction.getRelatedElement() != null)
      dispatchAction.setRelatedElement(null, false);

    UmlElementBase newBase = ((UmlStimulusBaseFactory)getBaseFactory()).loadDispatchAction(getElementBase());
    if (newBase == null)
      return old != null;
    else if (old != null && old.getElementBase().equals(newBase)) {
      dispatchAction.setRelatedElement(old, false);
      return false;
    }
    else
      dispatchAction.setRelatedElement((IUmlAction)getElementFactory().loadElement(newBase), false);

    return true;
  }

  public final void setDispatchAction(final IUmlAction newDispatchAction) {
    // The current action is captured before the command runs so that undo can put it back.
    final IUmlAction oldDispatchAction = getDispatchAction();
    executeCommand(new AbstractCommand() {
      protected boolean execute() {
        return setDispatchActionImpl(newDispatchAction);
      }

      protected void undo() {
        setDispatchActionImpl(oldDispatchAction);
      }
    });
  }

  private boolean setDispatchActionImpl(IUmlAction newDispatchAction) {
    // Compares by identity, so setting the same object again neither writes to the store nor
    // notifies.
    if (dispatchAction.getRelatedElement() == newDispatchAction)
      return false;

    ((UmlStimulusBaseFactory)getBaseFactory()).storeDispatchAction(getElementBase(),
                                                                   getSafeElementBase(newDispatchAction));
    dispatchAction.setRelatedElement(newDispatchAction, true);

    return true;
  }

  public final List<IUmlInstance> getArguments() {
    loadArgumentsIfNotYetLoaded();
    return arguments.getElementList();
  }

  public final void addArgument(final IUmlInstance argument) {
    // Rejected before a command is created, so a null argument never reaches the undo history.
    Assertions.assertNotNull(argument, "The argument 'argument' must not be null!");

    executeCommand(new AbstractCommand() {
      protected boolean execute() {
        return addArgumentImpl(argument);
      }

      protected void undo() {
        removeArgumentImpl(argument);
      }
    });
  }

  private boolean addArgumentImpl(IUmlInstance argument) {
    loadArgumentsIfNotYetLoaded();
    // A duplicate argument is ignored and the command reports no change.
    if (arguments.containsElement(argument))
      return false;

    ((UmlStimulusBaseFactory)getBaseFactory()).addArgument(getElementBase(), argument.getElementBase());
    arguments.insertElement(argument);

    return true;
  }

  public final void removeArgument(final IUmlInstance argument) {
    // The position is captured before removal. Undo re-adds the argument and then moves it back;
    // for example, an argument removed from position 2 returns to position 2.
    final int oldPosition = getArgumentPosition(argument);
    executeCommand(new AbstractCommand() {
      protected boolean execute() {
        return removeArgumentImpl(argument);
      }

      protected void undo() {
        addArgumentImpl(argument);
        setArgumentPositionImpl(argument, oldPosition);
      }
    });
  }

  private boolean removeArgumentImpl(IUmlInstance argument) {
    loadArgumentsIfNotYetLoaded();
    if (!arguments.containsElement(argument))
      return false;

    ((UmlStimulusBaseFactory)getBaseFactory()).removeArgument(getElementBase(), argument.getElementBase());
    arguments.removeElement(argument);

    return true;
  }

  public final int getArgumentCount() {
    loadArgumentsIfNotYetLoaded();
    return arguments.getElementCount();
  }

  public final int getArgumentPosition(IUmlInstance argument) {
    loadArgumentsIfNotYetLoaded();
    return arguments.getPosition(argument);
  }

  public final IUmlInstance getArgumentAt(int position) {
    loadArgumentsIfNotYetLoaded();
    return (UmlInstance)arguments.getElementAt(position);
  }

  public void setArgumentPosition(final IUmlInstance argument, final int position) {
    Assertions.assertNotNull(argument, "The argument 'argument' must not be null!");
    // Arguments are loaded before the old position is read, so undo restores the stored position.
    loadArgumentsIfNotYetLoaded();

    final int oldPosition = getArgumentPosition(argument);
    executeCommand(new AbstractCommand() {
      protected boolean execute() {
        return setArgumentPositionImpl(argument, position);
      }

      protected void undo() {
        setArgumentPositionImpl(argument, oldPosition);
      }
    });
  }

  private boolean setArgumentPositionImpl(final IUmlInstance argument, final int position) {
    loadArgumentsIfNotYetLoaded();
    // A move to the position the argument already holds is a no-op returning false.
    if (getArgumentPosition(argument) == position)
      return false;

    ((UmlStimulusBaseFactory)getBaseFactory()).storeArgumentPosition(getElementBase(), argument.getElementBase(),
                                                                     position);
    arguments.setPosition(argument, position);
    return true;
  }

  private void loadArgumentsIfNotYetLoaded() {
    if (argumentsAreLoaded)
      return;

    argumentsAreLoaded = true;
    refreshArguments();
  }

  private boolean refreshArguments() {
    if (!argumentsAreLoaded)
      return false;

    // The stored argument list is compared with checkChangesWithOrder and, on any reported
    // difference, the container is rebuilt wholesale instead of patched.
    List loadedStimuli = getElementFactory().loadElements(
        ((UmlStimulusBaseFactory)getBaseFactory()).loadArguments(getElementBase()));
    if (checkChangesWithOrder(arguments.getElementList(), loadedStimuli)) {
      arguments.removeAll();
      arguments.insertElements(loadedStimuli);
      return true;
    }

    return false;
  }

  public final IUmlLink getCommunicationLink() {
    loadCommunicationLinkIfNotYetLoaded();
    return communicationLink.getRelatedElement();
  }

  public final void setCommunicationLink(final IUmlLink communicationLink) {
    // The old link is captured before the change; both values are cast to UmlLink inside the
    // command.
    final IUmlLink oldCommunicationLink = getCommunicationLink();
    executeCommand(new AbstractCommand() {
      protected boolean execute() {
        return setCommunicationLinkImpl((UmlLink)communicationLink);
      }

      protected void undo() {
        setCommunicationLinkImpl((UmlLink)oldCommunicationLink);
      }
    });
  }

  /**
   * Keeps both ends in step: the stimulus is detached from the old link's associated stimuli, the
   * store is updated, and it is attached to the new link. Because setRelatedElement is called with
   * false here, CommunicationLinkChangedHint is fired explicitly at the end.
   */
  private boolean setCommunicationLinkImpl(UmlLink newCommunicationLink) {
    if (communicationLink.getRelatedElement() == newCommunicationLink)
      return false;

    if (communicationLink.getRelatedElement() != null) {
      ((UmlLink)communicationLink.getRelatedElement()).removeAssociatedStimulus(this);
      communicationLink.setRelatedElement(null, false);
    }

    ((UmlStimulusBaseFactory)getBaseFactory()).storeCommunicationLink(getElementBase(),
                                                                      newCommunicationLink != null ? newCommunicationLink
                                                                          .getElementBase() : null);

    if (newCommunicationLink != null) {
      communicationLink.setRelatedElement(newCommunicationLink, false);
      newCommunicationLink.addAssociatedStimulus(this);
    }

    notifyObservers(new CommunicationLinkChangedHint());

    return true;
  }

  private void loadCommunicationLinkIfNotYetLoaded() {
    if (communicationLinkIsLoaded)
      return;

    communicationLinkIsLoaded = true;
    refreshCommunicationLink();
  }

  private boolean refreshCommunicationLink() {
    if (!communicationLinkIsLoaded)
      return false;

    // Same reload pattern as the dispatch action: unlink, then restore the old link if its base is
    // unchanged, otherwise load the stored one.
    IUmlLink oldCommunicationLink = this.communicationLink.getRelatedElement();
    this.communicationLink.setRelatedElement(null, false);

    UmlElementBase newCommunicationLinkBase = ((UmlStimulusBaseFactory)getBaseFactory())
        .loadCommunicationLink(getElementBase());
    if (newCommunicationLinkBase == null)
      return oldCommunicationLink != null;

    if (oldCommunicationLink != null && oldCommunicationLink.getElementBase().equals(newCommunicationLinkBase)) {
      this.communicationLink.setRelatedElement(oldCommunicationLink, false);
      return false;
    }

    this.communicationLink.setRelatedElement((UmlLink)getElementFactory().loadElement(newCommunicationLinkBase),
                                             false);

    return true;
  }

  public final IUmlStimulus getActivator() {
    loadActivatorIfNotYetLoaded();
    return activator.getRelatedElement();
  }

  public final void setActivator(final IUmlStimulus newActivator) {
    // An activator may not be this stimulus or have this stimulus anywhere in its
    // activator/predecessor closure, since either would close a cycle. Null clears the activator
    // and is always accepted.
    if (cycleAssertionsAreEnabled) {
      Assertions.assertArgument(newActivator == null || (newActivator != this && !newActivator.hasPredecessor(this)),
                                "Argument 'activator' would create a cycle!");
    }
    else {
      cycleMustBeChecked = true;
    }

    final UmlStimulus oldActiviator = (UmlStimulus)getActivator();
    executeCommand(new AbstractCommand() {
      protected boolean execute() {
        return setActivatorImpl((UmlStimulus)newActivator);
      }

      protected void undo() {
        setActivatorImpl(oldActiviator);
      }
    });
  }

  /**
   * Public and called directly, it bypasses both the command and the cycle assertion. Sequence
   * numbers of the whole set are recomputed after the store and the link are updated.
   */
  public final boolean setActivatorImpl(UmlStimulus newActivator) {
    if (this.activator.getRelatedElement() == newActivator)
      return false;

    ((UmlStimulusBaseFactory)getBaseFactory()).storeActivator(getElementBase(),
                                                              newActivator != null ? newActivator.getElementBase()
                                                                  : null);
    this.activator.setRelatedElement(newActivator, true);
    recalculateSequenceNumbers();

    return true;
  }

  private void loadActivatorIfNotYetLoaded() {
    if (activatorIsLoaded)
      return;

    activatorIsLoaded = true;
    refreshActivator();
  }

  private boolean refreshActivator() {
    if (!activatorIsLoaded)
      return false;

    IUmlStimulus oldActivator = this.activator.getRelatedElement();
    this.activator.setRelatedElement(null, false);

    // The reload pattern is unlinking, reading the stored base, and then keeping the old activator
    // if its base matches or loading the stored one.
    UmlElementBase newActivatorBase = ((UmlStimulusBaseFactory)getBaseFactory()).loadActivator(getElementBase());
    if (newActivatorBase == null)
      return oldActivator != null;

    if (oldActivator != null && oldActivator.getElementBase().equals(newActivatorBase)) {
      this.activator.setRelatedElement(oldActivator, false);
      return false;
    }

    this.activator.setRelatedElement((UmlStimulus)getElementFactory().loadElement(newActivatorBase), false);

    return true;
  }

  public final List<IUmlStimulus> getPredecessors() {
    loadPredecessorsIfNotYetLoaded();
    return predecessors.getElementList();
  }

  public final void addPredecessor(final IUmlStimulus newPredecessor) {
    // Rules: no self-loop, the predecessor shares this stimulus's activator, and this stimulus is
    // not already reachable from it. With assertions disabled, only a cycle re-check is scheduled.
    if (cycleAssertionsAreEnabled) {
      Assertions.assertArgument(newPredecessor != this, "A stimulus cannot be a predecessor of itself.");
      Assertions.assertArgument(newPredecessor.getActivator() == getActivator(),
                                "The predecessor and this stimulus must have the same activator.");
      Assertions.assertArgument(!newPredecessor.hasPredecessor(this),
                                "This stiulus is a predecessor of the argument 'stimulus'.");
    }
    else {
      cycleMustBeChecked = true;
    }

    // The interaction-set check runs whether or not cycle assertions are enabled.
    loadInteractionInstanceSetIfNotYetLoaded();
    Assertions.assertArgument(newPredecessor.getInteractionInstanceSet() == interactionInstanceSet.getRelatedElement(),
                              "The predecessor and this stimulus must belong the same interaction instance set.");

    executeCommand(new AbstractCommand() {
      protected boolean execute() {
        return addPredecessorImpl(newPredecessor);
      }

      protected void undo() {
        removePredecessorImpl(newPredecessor);
      }
    });
  }

  private boolean addPredecessorImpl(IUmlStimulus predecessor) {
    loadPredecessorsIfNotYetLoaded();
    if (predecessors.containsElement(predecessor))
      return false;

    ((UmlStimulusBaseFactory)getBaseFactory()).addPredecessor(getElementBase(), predecessor.getElementBase());

    predecessors.insertElement(predecessor);

    // Adding a predecessor reorders the sequence, so numbers across the set are recalculated after
    // the insert.
    recalculateSequenceNumbers();

    return true;
  }

  public final void removePredecessor(final IUmlStimulus predecessor) {
    executeCommand(new AbstractCommand() {
      protected boolean execute() {
        return removePredecessorImpl(predecessor);
      }

      protected void undo() {
        addPredecessorImpl(predecessor);
      }
    });
  }

  private boolean removePredecessorImpl(IUmlStimulus predecessor) {
    loadPredecessorsIfNotYetLoaded();
    if (!predecessors.containsElement(predecessor))
      return false;

    ((UmlStimulusBaseFactory)getBaseFactory()).removePredecessor(getElementBase(), predecessor.getElementBase());

    predecessors.removeElement(predecessor);
    // Numbers are recalculated after removal as well, since the remaining predecessors decide this
    // stimulus's number.
    recalculateSequenceNumbers();

    return true;
  }

  private void loadPredecessorsIfNotYetLoaded() {
    if (predecessorsAreLoaded)
      return;

    predecessorsAreLoaded = true;
    refreshPredecessors();
  }

  private boolean refreshPredecessors() {
    if (!predecessorsAreLoaded)
      return false;

    List loadedStimuli = getElementFactory().loadElements(
        ((UmlStimulusBaseFactory)getBaseFactory()).loadPredecessors(getElementBase()));
    // Predecessors are compared with checkChanges rather than checkChangesWithOrder, and the
    // container is rebuilt on any reported difference.
    if (checkChanges(predecessors.getElementList(), loadedStimuli)) {
      predecessors.removeAll();
      predecessors.insertElements(loadedStimuli);
      return true;
    }

    return false;
  }

  /**
   * Detection runs lazily and is cached until invalidateSequenceNumber or a relaxed setter sets
   * cycleMustBeChecked again.
   */
  public final boolean hasPredecessorCycle() {
    detectPredecessorCycleIfNecessary();
    return cyclePath != null;
  }

  public final List<IUmlStimulus> getPredecessorCycle() {
    detectPredecessorCycleIfNecessary();
    return cyclePath;
  }

  private void detectPredecessorCycleIfNecessary() {
    if (cycleMustBeChecked == false)
      return;

    cycleMustBeChecked = false;
    // The flag is cleared before detection, so repeated queries reuse cyclePath until the next
    // invalidation.
    cyclePath = cycleDetector.detectCycle();
  }

  /**
   * Collects the transitive closure of activators and predecessors. Example: A has predecessor B
   * and B has activator C, so A.hasPredecessor(C) is true.
   */
  public boolean hasPredecessor(IUmlStimulus stimulus) {
    Set set = new HashSet();
    getAllPredecessors(set);
    return set.contains(stimulus);
  }

  private void getAllPredecessors(Set stimuli) {
    loadActivatorIfNotYetLoaded();
    loadPredecessorsIfNotYetLoaded();

    // The visited-set check stops the recursion from looping when the graph contains a cycle.
    if (activator.getRelatedElement() != null && !stimuli.contains(activator.getRelatedElement())) {
      stimuli.add(activator.getRelatedElement());
      ((UmlStimulus)activator.getRelatedElement()).getAllPredecessors(stimuli);
    }

    for (int i = 0; i < predecessors.getElementCount(); i++) {
      UmlStimulus predecessor = (UmlStimulus)predecessors.getElementAt(i);

      if (stimuli.contains(predecessor))
        continue;

      stimuli.add(predecessor);

      predecessor.getAllPredecessors(stimuli);
    }
  }

  /**
   * Keeps the listed predecessors that are not reachable through another listed predecessor and
   * returns the last of them in list order, or null if none. Example: predecessors [P1, P2] where
   * P2 has P1 as a predecessor, so only P2 is direct and P2 is returned.
   */
  final UmlStimulus getDirectPredecessor() {
    List directPredecessors = Collections.emptyList();

    for (IUmlStimulus predecessor : getPredecessors()) {
      if (hasDirectPredecessor(predecessor)) {
        if (directPredecessors.isEmpty())
          directPredecessors = new ArrayList();
        directPredecessors.add(predecessor);
      }
    }

    if (directPredecessors.size() == 0)
      return null;

    return (UmlStimulus)directPredecessors.get(directPredecessors.size() - 1);
  }

  /**
   * A listed predecessor is direct unless some other listed predecessor already has it in its
   * closure.
   */
  final boolean hasDirectPredecessor(final IUmlStimulus predecessor) {
    loadPredecessorsIfNotYetLoaded();
    if (!predecessors.containsElement(predecessor))
      return false;

    Iterator it = Iterators.createFilterIterator(getPredecessors().iterator(), new ObjectFilter() {
      public boolean canUseObject(Object o) {
        return o != predecessor;
      }
    });

    while (it.hasNext()) {
      if (((UmlStimulus)it.next()).hasPredecessor(predecessor))
        return false;
    }

    return true;
  }

  public final SequenceNumber getSequenceNumber() {
    calculateSequenceNumberIfNecessary();
    // A null cache means a cycle or a failed calculation; callers still get a usable number.
    if (sequenceNumber == null)
      return SequenceNumber.createFirstSequential();

    return sequenceNumber;
  }

  /**
   * A graph change may also create or remove a cycle, so both caches are invalidated together.
   */
  final void invalidateSequenceNumber() {
    cycleMustBeChecked = true;
    sequenceNumberIsInvalid = true;
  }

  final void recalculateSequenceNumber() {
    calculateSequenceNumberIfNecessary();
    // Recomputes first so that observers receiving the hint read the new value.
    notifyObservers(new SequenceNumberChangedHint());
  }

  private void calculateSequenceNumberIfNecessary() {
    if (sequenceNumberIsInvalid == false)
      return;

    // The flag is cleared before any recursion. If the calculation reaches this stimulus again
    // through other stimuli's getSequenceNumber, it sees a valid cache holding null and gets the
    // first sequential number instead of recursing forever.
    sequenceNumberIsInvalid = false;
    sequenceNumber = null;

    loadInteractionInstanceSetIfNotYetLoaded();

    // With a cycle, sequenceNumber stays null.
    if (hasPredecessorCycle())
      return;

    try {
      if (interactionInstanceSet.getRelatedElement() != null
          && ((UmlInteractionInstanceSet)interactionInstanceSet.getRelatedElement()).isInvokedInParallel(this))
        calculateParallelSequenceNumber();
      else
        calculateSequentialSequenceNumber();
    }
    catch (Exception e) {
      // ignored; getSequenceNumber falls back to the first sequential number
    }
  }

  /**
   * Tries the sources in order: the set's parallel predecessor, then the direct predecessor, then
   * the activator, and finally the first parallel number.
   */
  private void calculateParallelSequenceNumber() {
    IUmlStimulus parallelPredecessor = ((UmlInteractionInstanceSet)interactionInstanceSet.getRelatedElement())
        .getParallelPredecessor(this);

    if (parallelPredecessor != null) {
      sequenceNumber = SequenceNumber.createParallelSuccessor(parallelPredecessor.getSequenceNumber());
      return;
    }

    IUmlStimulus directPredecessor = getDirectPredecessor();
    if (directPredecessor != null) {
      sequenceNumber = SequenceNumber.createParallelSuccessorSequentially(directPredecessor.getSequenceNumber());
      return;
    }

    loadActivatorIfNotYetLoaded();
    if (activator.getRelatedElement() != null) {
      sequenceNumber = SequenceNumber.createParallelActivated(activator.getRelatedElement().getSequenceNumber());
      return;
    }

    sequenceNumber = SequenceNumber.createFirstParallel();
  }

  private void calculateSequentialSequenceNumber() {
    loadPredecessorsIfNotYetLoaded();
    // Sorting reorders the predecessor container in place, so getPredecessors reflects
    // StimulusComparator order afterwards.
    predecessors.sort(StimulusComparator.getInstance());

    if (predecessors.getElementCount() > 0) {
      // After sorting, the last predecessor is the one this stimulus follows sequentially.
      UmlStimulus sequentialPredecessor = (UmlStimulus)predecessors.getElementAt(predecessors.getElementCount() - 1);
      sequenceNumber = SequenceNumber.createSequentialSuccessor(sequentialPredecessor.getSequenceNumber());
      return;
    }

    loadActivatorIfNotYetLoaded();
    if (activator.getRelatedElement() != null) {
      sequenceNumber = SequenceNumber.createSequentiallyActivated(activator.getRelatedElement().getSequenceNumber());
      return;
    }

    sequenceNumber = SequenceNumber.createFirstSequential();
  }

  public final String toString(boolean displayShort, boolean displayParameters) {
    // displayShort is not used; CR/LF characters are stripped so the text fits on one line.
    return ATextHelper.removeCrLf(getModelElementStringImpl(displayParameters));
  }

  protected String getModelElementString(boolean displayShort) {
    return getModelElementStringImpl(true);
  }

  /**
   * Builds "<other predecessor numbers> / <sequence terms>[recurrence]: action(arguments)". With a
   * predecessor cycle, a localized message replaces the numbering part.
   */
  private String getModelElementStringImpl(boolean includeArguments) {
    StringBuffer result = new StringBuffer();

    if (hasPredecessorCycle())
      result.append(UmlResourceBundle.getBundle(this.getRuntimeEnvironment().getUserInterfaceLocale()).getString(
          "ACTIVATOR_PREDECESSOR_CYCLE.STR"));
    else {
      // The direct predecessor is left out of the list. getDirectPredecessor is recomputed for
      // every element the filter tests.
      Iterator it = Iterators.createFilterIterator(getPredecessors().iterator(), new ObjectFilter() {
        public boolean canUseObject(Object o) {
          return o != getDirectPredecessor();
        }
      });

      while (it.hasNext()) {
        result.append(((UmlStimulus)it.next()).getSequenceNumber().toString());

        if (it.hasNext())
          result.append(", ");
      }

      // The " / " separator only appears when at least one non-direct predecessor was written.
      if (result.length() > 0)
        result.append(" / ");

      result.append(getAllSequenceTerms());
    }

    if (getDispatchAction() != null && getDispatchAction().getRecurrence().getBody().length() > 0) {
      result.append("[");
      result.append(getDispatchAction().getRecurrence().getBody());
      result.append("]");
    }

    result.append(": ");

    if (getDispatchAction() != null)
      result.append(getDispatchAction().toString());

    if (includeArguments) {
      // Parentheses appear when there is an action or at least one argument, so an action without
      // arguments renders as "action()".
      if (getDispatchAction() != null || getArgumentCount() > 0)
        result.append('(');
      for (Iterator it = getArguments().iterator(); it.hasNext();) {
        result.append(((UmlInstance)it.next()).getDisplayName());
        if (it.hasNext())
          result.append(", ");
      }
      if (getDispatchAction() != null || getArgumentCount() > 0)
        result.append(')');
    }

    return result.toString();
  }

  /**
   * Recursively prefixes the activator's terms with a dot. Example: activator terms "2" and own
   * last digit 1 give "2.1". A cycle yields an empty string, so the recursion up the activator
   * chain does not run.
   */
  public final String getAllSequenceTerms() {
    if (hasPredecessorCycle())
      return "";

    StringBuffer result = new StringBuffer();
    if (getActivator() != null) {
      result.append(getActivator().getAllSequenceTerms());
      result.append('.');
    }
    result.append(getSequenceNumber().getLastDigit().toString());
    return result.toString();
  }

  protected boolean refreshElement() {
    // Every refresh method is called into its own variable before the results are combined, so no
    // reload is skipped the way a short-circuited || would skip it.
    boolean modifiedBySuper = super.refreshElement();
    boolean modifiedInteractionInstanceSet = refreshInteractionInstanceSet();
    boolean modifiedDispatchAction = refreshDispatchAction();
    boolean modifiedArguments = refreshArguments();
    boolean modifiedCommunicationLink = refreshCommunicationLink();
    boolean modifiedActivator = refreshActivator();
    boolean modifiedPredecessors = refreshPredecessors();

    return modifiedBySuper || modifiedInteractionInstanceSet || modifiedDispatchAction || modifiedArguments
        || modifiedCommunicationLink || modifiedActivator || modifiedPredecessors;
  }

  /**
   * Each link and container is handed to the collector so that the elements it references count as
   * reachable.
   */
  protected void addReachableObjects(UmlElementCollector collector) {
    super.addReachableObjects(collector);
    collector.add(interactionInstanceSet);
    collector.add(dispatchAction);
    collector.add(communicationLink);
    collector.add(activator);
    collector.add(arguments);
    collector.add(predecessors);
  }

  final void disableCycleAssertions() {
    this.cycleAssertionsAreEnabled = false;
  }

  /**
   * A stimulus is owned by its interaction instance set, or by nothing when it has none.
   */
  public IUmlModelElement getElementOwner() {
    return getInteractionInstanceSet();
  }

  /**
   * Arguments and the dispatch action are reported as contained in this stimulus.
   */
  protected void addContainedElements(List<IUmlModelElement> containedElements) {
    super.addContainedElements(containedElements);
    containedElements.addAll(getArguments());
    if (getDispatchAction() != null)
      containedElements.add(getDispatchAction());
  }

  /**
   * Arguments and the dispatch action are deleted together with this stimulus.
   */
  protected void addDependentElementsForDeletion(List<IUmlElement> elements) {
    super.addDependentElementsForDeletion(elements);
    elements.addAll(getArguments());
    if (getDispatchAction() != null)
      elements.add(getDispatchAction());
  }
}
