/*
 * Model element for an interaction instance set that owns a list of stimuli kept in sorted order.
 * The stimuli are loaded lazily from the base factory on first access, while a new element starts
 * as already loaded. Every add, remove or reload invalidates and recomputes all sequence numbers
 * and re-sorts the list. The public add and remove wrap private impl methods in an undoable
 * AbstractCommand whose execute and undo call the two impls in opposite roles. Package-private
 * helpers let a stimulus ask whether it runs in parallel with siblings and which sibling precedes
 * it.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.model.behavior.base.UmlInteractionInstanceSetBaseFactory;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UmlInteractionInstanceSet extends UmlModelElement
                                       implements IUmlInteractionInstanceSet {

  /**
   * Accepts a stimulus only if it names the given stimulus as its direct predecessor; the cast
   * requires every iterated element to be a UmlStimulus.
   */
  private static class DirectSuccessorsFilter implements ObjectFilter {
    
    private UmlStimulus predecessor; 
    
    public DirectSuccessorsFilter(UmlStimulus predecessor) {
      this.predecessor = predecessor;
    }
    
    
    /* (non-Javadoc)
     * @see com.quadetro.utils.iterators.ObjectFilter#canUseObject(java.lang.Object)
     */
    public boolean canUseObject(Object o) {
      return ((UmlStimulus)o).hasDirectPredecessor(predecessor);
    }
  }
  
  /**
   * Accepts stimuli that have no predecessors at all and whose activator is the very same object.
   * The comparison is by reference, so a null activator matches every predecessor-free stimulus
   * without an activator.
   */
  private static class DirectlyActivatedFilter implements ObjectFilter {
    
    private IUmlStimulus activator; 
    
    public DirectlyActivatedFilter(IUmlStimulus activator) {
      this.activator = activator;
    }
    
    
    /* (non-Javadoc)
     * @see com.quadetro.utils.iterators.ObjectFilter#canUseObject(java.lang.Object)
     */
    public boolean canUseObject(Object o) {
      return (((IUmlStimulus)o).getActivator() == this.activator)
              && ((IUmlStimulus)o).getPredecessors().isEmpty();
    }
  }
    
  /**
   * Kept as a field and reused by every call to recalculateSequenceNumbers.
   */
  private StimulusComparator stimulusComparator = new StimulusComparator();
    
  /**
   * Holds the stimuli and is built with the added and removed hint classes. For a stored element
   * it stays empty until loadStimuliIfNotYetLoaded fills it from the base factory.
   */
  private UmlModelElementContainer<IUmlStimulus> stimuli =
      new UmlModelElementContainer<IUmlStimulus>(this, 
                                                 IUmlInteractionInstanceSet.StimulusAddedHint.class,
                                                 IUmlInteractionInstanceSet.StimulusRemovedHint.class);
  
  /**
   * While this is false, refreshStimuli returns at once, so a general refresh never triggers the
   * first load.
   */
  private boolean stimuliAreLoaded;
  
  
  public UmlInteractionInstanceSet( UmlElementDescriptor descriptor ) {
    super( descriptor );
    this.stimuliAreLoaded = false;
    // A newly created element has nothing stored yet, so it is marked loaded and the lazy load
    // from the base factory is skipped.
    if(descriptor.isNewElement()) {
      stimuliAreLoaded = true;
    }
  }

  public final UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface( IUmlInteractionInstanceSet.class );
  }


  public final List<IUmlStimulus> getParticipatingStimuli() {
    loadStimuliIfNotYetLoaded();
    
    return this.stimuli.getElementList();
  }

  public final void addStimulus( final IUmlStimulus stimulus ) {
    // A stimulus may be unassigned or already in this set; one that belongs to another set is
    // rejected before any command runs.
    Assertions.assertArgument( (stimulus.getInteractionInstanceSet() == null) ||
                               (stimulus.getInteractionInstanceSet() == this),
                               "The argument 'stimulus' must not belong to another InteractionInstanceSet!" );
    
    // The addition runs through executeCommand so it can be undone, and undo removes the same
    // stimulus again. Both directions cast to UmlStimulus, so only the concrete implementation is
    // accepted.
    executeCommand( new AbstractCommand() {
      protected boolean execute() {
        return addStimulusImpl( (UmlStimulus)stimulus );
      }

      protected void undo() {
        removeStimulusImpl( (UmlStimulus)stimulus );
      }
    } );
  }
  
  private boolean addStimulusImpl(UmlStimulus stimulus) {
    loadStimuliIfNotYetLoaded();
    // A duplicate add changes nothing, neither storage nor numbering, and reports false as the
    // command result.
    if (this.stimuli.containsElement(stimulus)) {
      return false;
    }
    ((UmlInteractionInstanceSetBaseFactory)getBaseFactory()).addStimulus(getElementBase(), stimulus.getElementBase());
    stimulus.setInteractionInstanceSet(this);
    stimuli.insertElement(stimulus);
    recalculateSequenceNumbers();
    return true;
  }


  /**
   * Unlike addStimulus there is no ownership check here; a stimulus not in this set simply makes
   * removeStimulusImpl return false.
   */
  public final void removeStimulus( final IUmlStimulus stimulus ) {
    executeCommand( new AbstractCommand() {
      protected boolean execute() {
        return removeStimulusImpl( (UmlStimulus)stimulus );
      }

      protected void undo() {
        addStimulusImpl( (UmlStimulus)stimulus );
      }
    } );
  }
  
  private boolean removeStimulusImpl(UmlStimulus stimulus) {
    loadStimuliIfNotYetLoaded();
    if (!stimuli.containsElement(stimulus)) {
      return false;
    }
    // The back link is cleared before storage and the container are changed, and numbering is
    // redone afterwards, mirroring the add path in reverse.
    stimulus.setInteractionInstanceSet(null);
    ((UmlInteractionInstanceSetBaseFactory)getBaseFactory()).removeStimulus(getElementBase(), stimulus.getElementBase());
    stimuli.removeElement(stimulus);
    recalculateSequenceNumbers();
    return true;
  }


  private void loadStimuliIfNotYetLoaded() {
    if (this.stimuliAreLoaded) {
      return;
    }

    // The flag must be set before calling refreshStimuli, because refreshStimuli returns
    // immediately while the flag is false; in the other order the list would never load.
    this.stimuliAreLoaded = true;
    refreshStimuli();
  }

  private boolean refreshStimuli() {
    if (false == stimuliAreLoaded) {
      return false;
    }

    // This local list shadows the field of the same name; the field is reached through
    // this.stimuli below.
    List<IUmlStimulus> stimuli =
        getElementFactory().loadElements(
            ((UmlInteractionInstanceSetBaseFactory)getBaseFactory()).loadStimuli( getElementBase() ));
    // The container is replaced and renumbered only when checkChanges reports a difference. The
    // boolean result feeds refreshElement, so an unchanged reload counts as no change.
    if(checkChanges(this.stimuli.getElementList(), stimuli)) {
      this.stimuli.removeAll();
      this.stimuli.insertElements(stimuli);
      recalculateSequenceNumbers();
      return true;
    }
    return false;
  }

  
  final boolean isInvokedInParallel(UmlStimulus stimulus) {
    Assertions.assertArgument( stimulus.getInteractionInstanceSet() == this,
                               "The argument 'stimulus' must not belong to another InteractionInstanceSet!" );
    
    // The group returned by getParallelStimuli includes the stimulus itself. For example, three
    // predecessor-free stimuli with the same activator give size 3, so the result is true, while a
    // lone stimulus gives size 1 and the result is false.
    return this.getParallelStimuli(stimulus).size() > 1;
  }
  
  
  private List<IUmlStimulus> getParallelStimuli(IUmlStimulus stimulus) {
    // A stimulus without predecessors is grouped with the others that have no predecessor and
    // share its activator. Any other stimulus is grouped with all stimuli that share its direct
    // predecessor.
    return stimulus.getPredecessors().isEmpty()
               ? getDirectlyActiviatedStimuli(stimulus.getActivator())
               : getDirectSuccessors(((UmlStimulus)stimulus).getDirectPredecessor());
  }
  
  private List<IUmlStimulus> getDirectlyActiviatedStimuli(IUmlStimulus activator) {
    this.loadStimuliIfNotYetLoaded();
    
    List<IUmlStimulus> result = new ArrayList<IUmlStimulus>();
    
    // The result keeps container order, which recalculateSequenceNumbers leaves sorted by
    // stimulusComparator.
    Iterator it = Iterators.createFilterIterator(stimuli.getElements(), new DirectlyActivatedFilter(activator));
    while (it.hasNext()) {
      result.add((IUmlStimulus)it.next());
    }
    return result;
  }
  

    
  private List<IUmlStimulus> getDirectSuccessors(UmlStimulus predecessor) {
    this.loadStimuliIfNotYetLoaded();
    
    List<IUmlStimulus> result = new ArrayList<IUmlStimulus>();
    
    Iterator it = Iterators.createFilterIterator(stimuli.getElements(), new DirectSuccessorsFilter(predecessor));
    while (it.hasNext()) {
      result.add((IUmlStimulus)it.next());
    }
    return result;
  }
  
  final IUmlStimulus getParallelPredecessor(IUmlStimulus stimulus) {
    Assertions.assertArgument( stimulus.getInteractionInstanceSet() == this,
                               "The argument 'stimulus' must not belong to another InteractionInstanceSet!" );
    
    List<IUmlStimulus> parallelStimuli = getParallelStimuli(stimulus);
    // The position within the parallel group determines the answer: at index 2 the stimulus at
    // index 1 is returned, while index 0 (first in the group) or -1 (not found) both yield null.
    int index = parallelStimuli.indexOf(stimulus);
    return index < 1 ? null : (UmlStimulus) parallelStimuli.get(index - 1);
  }
  
  void recalculateSequenceNumbers() {
    for (Iterator it = stimuli.getElements(); it.hasNext(); ) {
      ((UmlStimulus)it.next()).invalidateSequenceNumber();
    }
    
    //erst alle sequence numbers invalidieren, dann neu berechnen
    for (Iterator it = stimuli.getElements(); it.hasNext(); ) {
      ((UmlStimulus)it.next()).recalculateSequenceNumber();
    }
    // Sorting comes only after every stimulus has a freshly computed sequence number.
    stimuli.sort(stimulusComparator);
  }


  @Override
  protected boolean refreshElement() {
    boolean changed = super.refreshElement();
    // The |= operator evaluates both sides, so the stimuli are refreshed even when the base class
    // already reported a change.
    changed |= refreshStimuli();
    return changed;
  }


  @Override
  protected void addReachableObjects(UmlElementCollector collector) {
    super.addReachableObjects(collector);

    // The container itself is handed to the collector, not its elements, so no lazy load is
    // triggered here.
    collector.add(stimuli);
  }


  @Override
  protected void addOutgoingRelationships(List<IUmlRelationship> outgoingRelationships) {
    super.addOutgoingRelationships(outgoingRelationships);
    // Going through getParticipatingStimuli forces the lazy load, so the stimuli are reported as
    // outgoing relationships even if the set was never opened before.
    outgoingRelationships.addAll(getParticipatingStimuli());
  }


  public UmlDiagramDescriptor getInteractionDiagram() {
    // Nothing is cached here: each call asks the base factory again.
    return ((UmlInteractionInstanceSetBaseFactory)getBaseFactory()).loadInteractionDiagram(getElementBase());
  }


  public List<UmlMetaclass> getPossibleNamespaceClasses() {
    return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses( getMetaclass() );
  }
  
  @Override
  protected void addDependentElementsForDeletion(List<IUmlElement> elementList) {
    super.addDependentElementsForDeletion(elementList);
    // Deleting the set also deletes every stimulus in it; getParticipatingStimuli loads them first
    // if needed.
    elementList.addAll(getParticipatingStimuli());
  }


  @Override
  protected void addContainedElements(List<IUmlModelElement> elementList) {
    super.addContainedElements(elementList);
    elementList.addAll(getParticipatingStimuli());
  }
}
