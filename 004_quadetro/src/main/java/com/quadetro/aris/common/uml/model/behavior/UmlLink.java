/*
 * Holds a link's ordered owned link ends and the stimuli associated with it; each list is loaded
 * lazily from the base factory on first access and reloaded by refreshElement. Link ends and
 * associated stimuli are added and removed by package-level methods that run without commands.
 * Only a position change is wrapped in an undoable command, and it writes the position to the base
 * factory before reordering the container. New elements start with both lists marked loaded, so
 * nothing is read for them.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.ArrayList;
import java.util.List;

public class UmlLink extends UmlInstance implements IUmlLink
{
	private UmlModelElementContainer<IUmlLinkEnd> ownedLinkEnds = new UmlModelElementContainer<IUmlLinkEnd>(this,
		LinkEndAddedHint.class, LinkEndRemovedHint.class, LinkEndPositionChangedHint.class);
	/**
	 * Set to true before the first refresh, because refreshOwnedLinkEnds does nothing while this
	 * is false.
	 */
	private boolean ownedLinkEndsAreLoaded = false;
	private UmlModelElementContainer<IUmlStimulus> associatedStimuli = new UmlModelElementContainer<IUmlStimulus>(this,
		AssociatedStimulusAddedHint.class, AssociatedStimulusRemovedHint.class);
	private boolean associatedStimuliAreLoaded = false;

	public UmlLink(UmlElementDescriptor descriptor)
	{
		super(descriptor);
		if (descriptor.isNewElement())
		{
			ownedLinkEndsAreLoaded = true;
			associatedStimuliAreLoaded = true;
		}
	}
	
	public UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlLink.class);
	}
	
	public final List<IUmlLinkEnd> getOwnedLinkEnds()
	{
		loadOwnedLinkEndsIfNotYetLoaded();
		return ownedLinkEnds.getElementList();
	}

	final void addLinkEnd(IUmlLinkEnd linkEnd)
	{
		// The end must already point to this link. This method only records the end in this link's
		// list.
		Assertions.assertArgument(linkEnd.getLink() == this, "Das Link-Ende gehört nicht zu dieser Objektverknüpfung!");
		loadOwnedLinkEndsIfNotYetLoaded();
		
		((UmlLinkBaseFactory) getBaseFactory()).storeLinkEndPosition(getElementBase(),
			linkEnd.getElementBase(), ownedLinkEnds.getElementCount());
		if (!ownedLinkEnds.containsElement(linkEnd))
		{
			ownedLinkEnds.insertElement(linkEnd);
		}
	}
	
	final void removeLinkEnd(IUmlLinkEnd linkEnd)
	{
		// Removal affects only the in-memory list; no base factory call is made here, and an end
		// that is not listed is ignored.
		Assertions.assertArgument(linkEnd.getLink() == this, "Das Link-Ende zeigt nicht auf diese Instanz!");
		loadOwnedLinkEndsIfNotYetLoaded();
		
		if (!ownedLinkEnds.containsElement(linkEnd))
		{
			return;
		}

		ownedLinkEnds.removeElement(linkEnd);
	}

	private void loadOwnedLinkEndsIfNotYetLoaded()
	{
		if (ownedLinkEndsAreLoaded)
		{
			return;
		}
		
		ownedLinkEndsAreLoaded = true;
		refreshOwnedLinkEnds();
	}

	/** 
	 * Liest alle LinkEnds mit der Basefactory ein und lässt sie durch den
	 * ElementFactory aufbereiten.
	 *  
	 * @return {@code true}, falls sich die LinkEnds geändert haben.
	 */
	private boolean refreshOwnedLinkEnds()
	{
		if (!ownedLinkEndsAreLoaded)
		{
			return false;
		}
	
		List<IUmlLinkEnd> loadedLinkEnds = getElementFactory().loadElements(
			((UmlLinkBaseFactory) getBaseFactory()).loadOwnedLinkEnds(getElementBase())); 
		if (checkChanges(ownedLinkEnds.getElementList(), loadedLinkEnds))
		{
			ownedLinkEnds.removeAll();
			ownedLinkEnds.insertElements(loadedLinkEnds);
			return true;
		}
		
		return false;
	}
	
	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> collectedElementsList)
	{
		super.addDependentElementsForDeletion(collectedElementsList);
		collectedElementsList.addAll(getOwnedLinkEnds());
	}

	@Override
	protected void addContainedElements(List<IUmlModelElement> list)
	{
		super.addContainedElements(list);
		list.addAll(getOwnedLinkEnds());
	}

	public boolean isBinary()
	{
		loadOwnedLinkEndsIfNotYetLoaded();
		// True only for exactly two ends; a link with three or more ends, or with fewer than two,
		// is not binary.
		return ownedLinkEnds.getElementCount() == 2;
	}
	
	private int getLinkEndPosition(IUmlLinkEnd linkEnd)
	{
		loadOwnedLinkEndsIfNotYetLoaded();
		return ownedLinkEnds.getPosition(linkEnd);
	}
	
	public void setLinkEndPosition(final IUmlLinkEnd linkEnd, int nPosition)
	{
		// The old position is captured before the command is built, so undo can restore it. This
		// call also triggers the lazy load that the range check below relies on.
		final int nOldPos = getLinkEndPosition(linkEnd);
		
		// Positions from 0 up to one less than the end count are accepted; with three ends that
		// is 0 to 2. Anything else is ignored without a command.
		if (!ownedLinkEnds.containsElement(linkEnd)
			|| (nPosition < 0)
			|| (nPosition >= ownedLinkEnds.getElementCount()))
		{
			return;
		}
		
		executeCommand(new AbstractCommand()
		{
			// Execute always reports success, since the range was checked before the command was
			// created.
			protected boolean execute()
			{
				UmlLink.this.setLinkEndPositionImpl(linkEnd, nPosition);
				return true;
			}

			protected void undo()
			{
				UmlLink.this.setLinkEndPositionImpl(linkEnd, nOldPos);
			}
		});
	}
	
	private void setLinkEndPositionImpl(IUmlLinkEnd linkEnd, int nPosition)
	{
		((UmlLinkBaseFactory) getBaseFactory()).storeLinkEndPosition(
			getElementBase(), linkEnd.getElementBase(), nPosition);
		ownedLinkEnds.setPosition(linkEnd, nPosition);
	}

	public final List<IUmlStimulus> getAssociatedStimuli()
	{
		loadAssociatedStimuliIfNotYetLoaded();
		return associatedStimuli.getElementList();
	}

	public final List<IUmlStimulus> getSelectedStimuli(IUmlInteractionInstanceSet isd)
	{
		List<IUmlStimulus> selectedStimuli = new ArrayList<IUmlStimulus>();
		// The filter compares the set by identity; passing null selects the associated stimuli
		// that belong to no interaction instance set.
		for (IUmlStimulus stimulus : getAssociatedStimuli())
		{
			if (stimulus.getInteractionInstanceSet() == isd)
			{
				selectedStimuli.add(stimulus);
			}
		}

		return selectedStimuli;
	}
	
	void addAssociatedStimulus(IUmlStimulus stimulus)
	{
		loadAssociatedStimuliIfNotYetLoaded();
		// Adding a stimulus that is already associated is ignored, so the list holds no
		// duplicates.
		if (!associatedStimuli.containsElement(stimulus))
		{
			associatedStimuli.insertElement(stimulus);
		}
	}
	
	void removeAssociatedStimulus(IUmlStimulus stimulus)
	{
		loadAssociatedStimuliIfNotYetLoaded();
		
		if (!associatedStimuli.containsElement(stimulus))
		{
			return;
		}

		associatedStimuli.removeElement(stimulus);
	}

	private void loadAssociatedStimuliIfNotYetLoaded()
	{
		if (associatedStimuliAreLoaded)
		{
			return;
		}
		
		// Set to true before refreshing, for the same reason as the link-end flag.
		associatedStimuliAreLoaded = true;
		refreshAssociatedStimuli();
	}

	/** 
	 * Liest alle Stimuli mit der Basefactory ein und lässt sie durch den
	 * ElementFactory aufbereiten.
	 *  
	 * @return {@code true}, falls sich die Stimuli geändert haben.
	 */
	private boolean refreshAssociatedStimuli()
	{
		if (!associatedStimuliAreLoaded)
		{
			return false;
		}
	
		List<IUmlStimulus> loadedStimuli = getElementFactory().loadElements(
			((UmlLinkBaseFactory) getBaseFactory()).loadAssociatedStimuli(getElementBase())); 
		// The stimulus list is replaced only when checkChanges finds a difference, and no
		// renumbering is done here.
		if (checkChanges(associatedStimuli.getElementList(), loadedStimuli))
		{
			associatedStimuli.removeAll();
			associatedStimuli.insertElements(loadedStimuli);
			return true;
		}
		
		return false;
	}

	@Override
	protected boolean refreshElement()
	{
		// All three refreshes are evaluated into variables, so each runs regardless of whether an
		// earlier one reported a change.
		boolean linkChanged = super.refreshElement();
		boolean linkEndsChanged = refreshOwnedLinkEnds();
		boolean stimuliChanged = refreshAssociatedStimuli();
		return linkChanged || linkEndsChanged || stimuliChanged;
	}

	@Override
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		// Both containers are handed to the collector as objects in their own right.
		collector.add(ownedLinkEnds);
		collector.add(associatedStimuli);
	}

}
