/*
 * Keeps the list of stimuli that belong to one interaction instance set and keeps three things in
 * step: each stimulus's back-reference, the store behind the base factory, and the in-memory
 * container. The container is filled lazily from the base factory on first access. Public add and
 * remove wrap private Impl methods in commands, and each undo calls the opposite Impl. Every
 * change to the list invalidates, recalculates and re-sorts all sequence numbers. Parallel queries
 * group stimuli either by a shared activator, when they have no predecessors, or by a shared
 * direct predecessor.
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
	implements IUmlInteractionInstanceSet
{
	/**
	 * Accepts stimuli started by the given activator that have no predecessors. The activator is
	 * compared by identity, so a null activator matches only stimuli whose activator is null.
	 */
	private static class DirectlyActivatedFilter implements ObjectFilter
	{
		private IUmlStimulus activator;
		
		public DirectlyActivatedFilter(IUmlStimulus activator)
		{
			this.activator = activator;
		}

		public boolean canUseObject(Object objToTest)
		{
			return (((IUmlStimulus) objToTest).getActivator() == activator)
				&& ((IUmlStimulus) objToTest).getPredecessors().isEmpty();
		}
	}

	/**
	 * Accepts stimuli whose hasDirectPredecessor returns true for the stored predecessor; used to
	 * gather the siblings that follow the same stimulus.
	 */
	private static class DirectSuccessorsFilter implements ObjectFilter
	{
		private UmlStimulus predecessor;
		
		public DirectSuccessorsFilter(UmlStimulus predecessor)
		{
			this.predecessor = predecessor;
		}

		public boolean canUseObject(Object objToTest)
		{
			return ((UmlStimulus) objToTest).hasDirectPredecessor(predecessor);
		}
	}
	
	private StimulusComparator stimulusComparator = new StimulusComparator();
	private UmlModelElementContainer<IUmlStimulus> stimuli = new UmlModelElementContainer<IUmlStimulus>(this,
		StimulusAddedHint.class, StimulusRemovedHint.class);
	/**
	 * For a new element the constructor sets this to true, so no load from the base factory is
	 * attempted for a set that has nothing stored yet.
	 */
	private boolean stimuliAreLoaded = false;

	public UmlInteractionInstanceSet(UmlElementDescriptor descriptor)
	{
		super(descriptor);
		if (descriptor.isNewElement())
		{
			stimuliAreLoaded = true;
		}
	}
	
	@Override
	public final UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlInteractionInstanceSet.class);
	}
	
	public final List<IUmlStimulus> getParticipatingStimuli()
	{
		loadStimuliIfNotYetLoaded();
		return stimuli.getElementList();
	}

	public final void addStimulus(final IUmlStimulus stimulus)
	{
		// A stimulus that already belongs to this set passes the check; addStimulusImpl then
		// returns false without changing anything.
		Assertions.assertArgument(stimulus.getInteractionInstanceSet() == null
			|| stimulus.getInteractionInstanceSet() == this,
			"The argument 'stimulus' must not belong to another InteractionInstanceSet!");
		
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				// The cast requires the argument to be a UmlStimulus; any other IUmlStimulus
				// implementation throws ClassCastException when the command executes.
				return UmlInteractionInstanceSet.this.addStimulusImpl((UmlStimulus) stimulus);
			}
	
			protected void undo()
			{
				UmlInteractionInstanceSet.this.removeStimulusImpl((UmlStimulus) stimulus);
			}
		});
	}
	
	private boolean addStimulusImpl(UmlStimulus stimulus)
	{
		loadStimuliIfNotYetLoaded();
		// A duplicate add returns false and leaves the store, the back-reference and the sequence
		// numbers untouched.
		if (stimuli.containsElement(stimulus))
		{
			return false;
		}

		((UmlInteractionInstanceSetBaseFactory) getBaseFactory()).addStimulus(getElementBase(), stimulus.getElementBase());
		stimulus.setInteractionInstanceSet(this);
		stimuli.insertElement(stimulus);
		// Recalculation runs after insertion so that the new stimulus is numbered and sorted
		// together with the rest.
		recalculateSequenceNumbers();
		return true;
	}

	public final void removeStimulus(final IUmlStimulus stimulus)
	{
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return UmlInteractionInstanceSet.this.removeStimulusImpl((UmlStimulus) stimulus);
			}
	
			protected void undo()
			{
				UmlInteractionInstanceSet.this.addStimulusImpl((UmlStimulus) stimulus);
			}
		});
	}
	
	private boolean removeStimulusImpl(UmlStimulus stimulus)
	{
		loadStimuliIfNotYetLoaded();
		// Removing a stimulus that is not in the list returns false, so an undo of a failed add
		// changes nothing.
		if (!stimuli.containsElement(stimulus))
		{
			return false;
		}
		
		stimulus.setInteractionInstanceSet(null);
		((UmlInteractionInstanceSetBaseFactory) getBaseFactory()).removeStimulus(getElementBase(), stimulus.getElementBase());
		stimuli.removeElement(stimulus);
		recalculateSequenceNumbers();
		return true;
	}

	private void loadStimuliIfNotYetLoaded()
	{
		if (stimuliAreLoaded)
		{
			return;
		}
		
		// The flag must be set before refreshStimuli, because that method returns false without
		// loading while the flag is still false.
		stimuliAreLoaded = true;
		refreshStimuli();
	}

	/** 
	 * Liest alle Stimuli mit der Basefactory ein und lässt sie durch den
	 * ElementFactory aufbereiten.
	 *  
	 * @return {@code true}, falls sich die Stimuli geändert haben.
	 */
	private boolean refreshStimuli()
	{
		// refreshElement can reach this before anything was ever loaded; skipping here keeps the
		// lazy load deferred until first access.
		if (!stimuliAreLoaded)
		{
			return false;
		}
	
		List<IUmlStimulus> loadedStimuli = getElementFactory().loadElements(
			((UmlInteractionInstanceSetBaseFactory) getBaseFactory()).loadStimuli(getElementBase())); 
		// The container is replaced and renumbered only when checkChanges reports a difference, so
		// an unchanged reload returns false and fires no add or remove hints.
		if (checkChanges(stimuli.getElementList(), loadedStimuli))
		{
			stimuli.removeAll();
			stimuli.insertElements(loadedStimuli);
			recalculateSequenceNumbers();
			return true;
		}
		
		return false;
	}

	final boolean isInvokedInParallel(UmlStimulus stimulus)
	{
		Assertions.assertArgument(stimulus.getInteractionInstanceSet() == this,
			"The argument 'stimulus' must not belong to another InteractionInstanceSet!");
		
		// Example: two stimuli with activator A and no predecessors form a group of size 2, so
		// this returns true for both of them; a stimulus alone in its group gets false.
		return getParallelStimuli(stimulus).size() > 1;
	}

	private List<IUmlStimulus> getParallelStimuli(IUmlStimulus stimulus)
	{
		// The group is chosen by predecessors: with none, group by activator; otherwise, group by
		// the single direct predecessor.
		return stimulus.getPredecessors().isEmpty()
			? getDirectlyActiviatedStimuli(stimulus.getActivator())
			: getDirectSuccessors(((UmlStimulus) stimulus).getDirectPredecessor());
	}

	private List<IUmlStimulus> getDirectlyActiviatedStimuli(IUmlStimulus activator)
	{
		loadStimuliIfNotYetLoaded();
		List<IUmlStimulus> directlyActivatedStimuli = new ArrayList<IUmlStimulus>();
			
		Iterator<IUmlStimulus> stimuliIterator = Iterators.<IUmlStimulus>createFilterIterator(
			stimuli.getElements(), new DirectlyActivatedFilter(activator));
		while (stimuliIterator.hasNext())
		{
			directlyActivatedStimuli.add(stimuliIterator.next());
		}

		return directlyActivatedStimuli;
	}

	private List<IUmlStimulus> getDirectSuccessors(UmlStimulus predecessor)
	{
		loadStimuliIfNotYetLoaded();
		List<IUmlStimulus> directSuccessors = new ArrayList<IUmlStimulus>();
			
		Iterator<IUmlStimulus> stimuliIterator = Iterators.<IUmlStimulus>createFilterIterator(
			stimuli.getElements(), new DirectSuccessorsFilter(predecessor));
		while (stimuliIterator.hasNext())
		{
			directSuccessors.add(stimuliIterator.next());
		}

		return directSuccessors;
	}

	final IUmlStimulus getParallelPredecessor(IUmlStimulus stimulus)
	{
		Assertions.assertArgument(stimulus.getInteractionInstanceSet() == this,
			"The argument 'stimulus' must not belong to another InteractionInstanceSet!");
		
		List<IUmlStimulus> stimuli = getParallelStimuli(stimulus);
		// The local list shadows the field. Its order is the order in which the container yields
		// matching elements.
		int		i = stimuli.indexOf(stimulus);
		
		// Example: for the group [s1, s2, s3], s3 yields s2, and s1 (index 0) yields null; a
		// stimulus missing from its group (index -1) also yields null.
		return i < 1 ? null : (UmlStimulus) stimuli.get(i - 1);
	}

	/**
	 * Works only on the stimuli already in the container and does not trigger a lazy load.
	 */
	void recalculateSequenceNumbers()
	{
		Iterator<IUmlStimulus> iStimuli = stimuli.getElements();
		while (iStimuli.hasNext())
		{
			((UmlStimulus) iStimuli.next()).invalidateSequenceNumber();
		}
		
		// Every number is invalidated in the first pass before any is recalculated in this second
		// pass, so no recalculation runs while a stale number from the earlier state remains.
		iStimuli = stimuli.getElements();
		while (iStimuli.hasNext())
		{
			((UmlStimulus) iStimuli.next()).recalculateSequenceNumber();
		}

		// Sorting comes last, after all numbers have been recalculated.
		stimuli.sort(stimulusComparator);
	}

	@Override
	protected boolean refreshElement()
	{
		boolean interactionInstanceSetChanged = super.refreshElement();
		// Both refreshes are evaluated into variables, so the stimuli reload runs even when the
		// element itself reported a change.
		boolean stimuliChanged = refreshStimuli();
		return interactionInstanceSetChanged || stimuliChanged;
	}
	
	@Override
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		// The container object itself is handed to the collector, not its individual stimuli.
		collector.add(stimuli);
	}

	@Override
	protected void addOutgoingRelationships(List<IUmlRelationship> list)
	{
		super.addOutgoingRelationships(list);
		// Calling getParticipatingStimuli forces the lazy load, so each stimulus appears here as
		// an outgoing relationship.
		list.addAll(getParticipatingStimuli());
	}

	public UmlDiagramDescriptor getInteractionDiagram()
	{
		return ((UmlInteractionInstanceSetBaseFactory) getBaseFactory()).loadInteractionDiagram(getElementBase());
	}

	public List<UmlMetaclass> getPossibleNamespaceClasses()
	{
		return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
	}
	
	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> collectedElementsList)
	{
		super.addDependentElementsForDeletion(collectedElementsList);
		// Deleting the set also collects every participating stimulus for deletion.
		collectedElementsList.addAll(getParticipatingStimuli());
	}
	
	@Override
	protected void addContainedElements(List<IUmlModelElement> list)
	{
		super.addContainedElements(list);
		list.addAll(getParticipatingStimuli());
	}
}
