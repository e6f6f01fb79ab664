/*
 * Provides the abstract base for UML instances whose state lives in a backing store, reached
 * through a UmlInstanceBaseFactory, and is mirrored in memory. Each relation (classifier, owner,
 * nested ownerships, slots, link ends, stimuli, resident relationships) is held in a link or
 * container paired with a loaded flag. Getters load a relation from the store on first access, and
 * refreshElement re-reads only relations already loaded and reports whether anything changed.
 * Persistence and slot changes go through executeCommand with an undo step, while package-private
 * methods let relationship, link-end and stimulus classes register themselves here. Link queries
 * and a multiplicity check are built on the connected link ends.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.behavior.base.UmlInstanceBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.core.UmlModelElementLink;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the concrete instance kind, and checkLinkEndCount treats UmlLink and
 * UmlLinkObject subclasses specially, so a new subclass of either changes which instances are
 * checked.
 */
public abstract class UmlInstance extends UmlModelElement implements IUmlInstance {

	/**
	 * Cached copy of the stored persistence flag; it is read from the store in refreshData and
	 * written back in setPersistenceImpl.
	 */
	private boolean isPersistent = false;
	/**
	 * Each relation below is a link or container paired with a flag; while the flag is false the
	 * relation has not been read from the store, and its refresh method does nothing.
	 */
	private UmlModelElementLink<IUmlInstanceOfRelationship> classifierRelationship;
	private boolean classifierRelationshipIsLoaded = false;
	private UmlModelElementLink<IUmlInstanceOwnership> relationshipToOwner;
	private boolean relationshipToOwnerIsLoaded = false;
	/**
	 * Containers hold many related elements, while the links above hold at most one; each
	 * container is given one hint class for insertions and one for removals.
	 */
	private UmlModelElementContainer<IUmlInstanceOwnership> relationshipsToNestedInstances;
	private boolean relationshipsToNestedInstancesAreLoaded = false;
	private UmlModelElementContainer<IUmlAttributeLink> slots;
	private boolean attributeLinksAreLoaded = false;
	private UmlModelElementContainer<IUmlLinkEnd> connectedLinkEnds;
	private boolean connectedLinkEndsAreLoaded = false;
	private UmlModelElementContainer<IUmlStimulus> incomingStimuli;
	private boolean incomingStimuliAreLoaded = false;
	private UmlModelElementContainer<IUmlStimulus> outgoingStimuli;
	private boolean outgoingStimuliAreLoaded = false;
	private UmlModelElementContainer<IUmlResidentRelationship> residentElementRelationships ;
	private boolean residentElementRelationshipsAreLoaded = false;
	private UmlModelElementLink<IUmlResidentRelationship> residentRelationship;
	private boolean residentRelationshipIsLoaded = false;
	
	/**
	 * The descriptor decides whether the element already exists in the store or was just created.
	 */
	protected UmlInstance(UmlElementDescriptor descriptor) {
		super(descriptor);
		
		// Each link and container keeps a reference to this instance as its owner, together with
		// the hint classes tied to its changes.
		classifierRelationship = new UmlModelElementLink<IUmlInstanceOfRelationship>(this, ClassifierChangedHint.class);
		relationshipToOwner = new UmlModelElementLink<IUmlInstanceOwnership>(this, OwnerChangedHint.class);
		residentRelationship = new UmlModelElementLink<IUmlResidentRelationship>(this, ResidentRelationshipChangedHint.class);
		
		relationshipsToNestedInstances = new UmlModelElementContainer<IUmlInstanceOwnership>(this,
				InstanceOwnershipAddedHint.class, InstanceOwnershipRemovedHint.class);
		
		slots = new UmlModelElementContainer<IUmlAttributeLink>(this,
				SlotAddedHint.class, SlotRemovedHint.class);
		
		connectedLinkEnds = new UmlModelElementContainer<IUmlLinkEnd>(this,
				LinkEndConnectedHint.class, LinkEndDisconnectedHint.class);
		
		incomingStimuli = new UmlModelElementContainer<IUmlStimulus>(this,
				IncomingStimulusAddedHint.class, IncomingStimulusRemovedHint.class);
		
		outgoingStimuli = new UmlModelElementContainer<IUmlStimulus>(this,
				OutgoingStimulusAddedHint.class, OutgoingStimulusRemovedHint.class);
		
		residentElementRelationships = new UmlModelElementContainer<IUmlResidentRelationship>(this,
				ResidentElementRelationshipAddedHint.class, ResidentElementRelationshipRemovedHint.class);
		
		// A new element has nothing stored to read yet, so every relation is marked loaded and the
		// getters never query the store for it; an existing element reads only its persistence
		// eagerly and leaves every relation to be loaded on first access.
		if (descriptor.isNewElement()) {
			classifierRelationshipIsLoaded = true;
			relationshipToOwnerIsLoaded = true;
			relationshipsToNestedInstancesAreLoaded = true;
			attributeLinksAreLoaded = true;
			connectedLinkEndsAreLoaded = true;
			incomingStimuliAreLoaded = true;
			outgoingStimuliAreLoaded = true;
			residentElementRelationshipsAreLoaded = true;
			residentRelationshipIsLoaded = true;
		} else {
			refreshData();
		}
	}

	/**
	 * Reads the persistence flag from the store and returns true only if it differs from the
	 * cached value, so callers can report a change.
	 */
	private boolean refreshData() {
		boolean oldPersistence = isPersistent;
		isPersistent = ((UmlInstanceBaseFactory) getBaseFactory()).loadPersistence(getElementBase());
		return oldPersistence != isPersistent;
	}
	
	/**
	 * Every refresh is assigned to its own variable before the results are combined, so all of
	 * them run even after one reports a change; a short-circuiting or would skip the later
	 * refreshes. Relations never loaded are skipped inside their refresh methods, so this costs
	 * store reads only for relations already in use.
	 */
	@Override
	protected boolean refreshElement() {
		boolean wasRefreshed = super.refreshElement();
		boolean dataRefreshed = refreshData();
		boolean classifierRelationshipRefreshed = refreshClassifierRelationship();
		boolean relationshipToOwnerRefreshed = refreshRelationshipToOwner();
		boolean relationshipsToNestedInstancesRefreshed = refreshRelationshipsToNestedInstances();
		boolean attributeLinksRefreshed = refreshAttributeLinks();
		boolean connectedLinkEndsRefreshed = refreshConnectedLinkEnds();
		boolean incomingStimuliRefreshed = refreshIncomingStimuli();
		boolean outgoingStimuliRefreshed = refreshOutgoingStimuli();
		boolean residentElementRelationshipsRefreshed = refreshResidentElementRelationships();
		boolean residentRelationshipRefreshed = refreshResidentRelationship();
		return wasRefreshed || dataRefreshed || classifierRelationshipRefreshed || relationshipToOwnerRefreshed
				|| relationshipsToNestedInstancesRefreshed || attributeLinksRefreshed || connectedLinkEndsRefreshed
				|| incomingStimuliRefreshed || outgoingStimuliRefreshed || residentElementRelationshipsRefreshed
				|| residentRelationshipRefreshed;
	}
	
	/**
	 * The classifier acts as the context of an instance and is null while no classifier
	 * relationship is set.
	 */
	protected IUmlModelElement getContext() {
		return getClassifier();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#isPersistent()
	 */
	public final boolean isPersistent() {
		return isPersistent;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#setPersistence(boolean)
	 */
	public final void setPersistence(final boolean isPersistent) {
		final boolean oldPersistence = this.isPersistent;
		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return setPersistenceImpl(isPersistent);
			}
			protected void undo() {
				setPersistenceImpl(oldPersistence);
			}
		});
	}

	/**
	 * Returns false without touching the store or notifying observers when the value is unchanged,
	 * so a repeated call, such as setting true twice, makes no change.
	 */
	private boolean setPersistenceImpl(boolean isPersistent) {
		if (isPersistent == this.isPersistent) {
			return false;
		}
		this.isPersistent = isPersistent;
		((UmlInstanceBaseFactory) getBaseFactory()).storePersistence(getElementBase(), isPersistent);
		notifyObservers(new PersistenceChangedHint());
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#getRelationshipToClassifier()
	 */
	public final IUmlInstanceOfRelationship getRelationshipToClassifier() {
		loadClassifierRelationshipIfNotYetLoaded();
		return classifierRelationship.getRelatedElement();
	}
	
	public final IUmlClassifier getClassifier() {
		// Goes through the relationship element rather than holding the classifier directly, so a
		// missing relationship gives null.
		return getRelationshipToClassifier() == null ? null : getRelationshipToClassifier().getClassifier();
	}
	
	public final IUmlInstanceOwnership getRelationshipToOwner() {
		loadRelationshipToOwnerIfNotYetLoaded();
		return relationshipToOwner.getRelatedElement();
	}
	
	public final IUmlInstance getOwner() {
		return getRelationshipToOwner() == null ? null : getRelationshipToOwner().getOwner();
	}
	
	/**
	 * Returns a shared empty list when there are no ownership relationships and otherwise a new
	 * list; relationships whose owned instance is null are left out, so the result can be shorter
	 * than getRelationshipsToOwnedInstances.
	 */
	public final List<IUmlInstance> getOwnedInstances() {
		if (getRelationshipsToOwnedInstances().isEmpty()) {
			return Collections.emptyList();
		}
		List<IUmlInstance> ownedInstances = new ArrayList<IUmlInstance>();
		for (IUmlInstanceOwnership relationship : getRelationshipsToOwnedInstances()) {
			if (relationship.getOwnedInstance() != null) {
				ownedInstances.add(relationship.getOwnedInstance());
			}
		}
		return ownedInstances;
	}
	
	/**
	 * Called by an ownership relationship to attach itself. Passing the relationship already held
	 * only repeats the OwnerChangedHint; any other value is accepted only while no owner is set,
	 * so an instance holds at most one owner relationship at a time.
	 */
	void setRelationshipToOwner(IUmlInstanceOwnership relationshipToOwner) {
		loadRelationshipToOwnerIfNotYetLoaded();
		if (this.relationshipToOwner.getRelatedElement() != relationshipToOwner) {
			Assertions.assertState(this.relationshipToOwner.isNull(), "This instance has already an owner!");
			this.relationshipToOwner.setRelatedElement(relationshipToOwner, true);
		} else {
			notifyObservers(new OwnerChangedHint());
		}
	}
	
	/**
	 * Returns the container's own list view after lazy loading; changes should go through the add
	 * and remove methods so that hints are sent.
	 */
	public List<IUmlInstanceOwnership> getRelationshipsToOwnedInstances() {
		loadRelationshipsToNestedInstancesIfNotYetLoaded();
		return relationshipsToNestedInstances.getElementList();
	}
	
	/**
	 * The assertion requires the relationship to name this instance as its owner. A relationship
	 * already present is not inserted twice; only its added hint is sent again.
	 */
	void addRelationshipToNestedInstance(UmlInstanceOwnership relationship) {
		Assertions.assertArgument(relationship.getOwner() == this, "Die Beziehung zeigt nicht auf diese Instanz!");
		loadRelationshipsToNestedInstancesIfNotYetLoaded();
		if (!relationshipsToNestedInstances.containsElement(relationship)) {
			relationshipsToNestedInstances.insertElement(relationship);
		} else {
			notifyObservers(new InstanceOwnershipAddedHint(relationship));
		}
	}
	
	/**
	 * Does not trigger lazy loading, so a relationship missing from the current container is
	 * simply ignored.
	 */
	void removeRelationshipToNestedInstance(UmlInstanceOwnership relationship) {
		if (!relationshipsToNestedInstances.containsElement(relationship)) {
			return;
		}
		relationshipsToNestedInstances.removeElement(relationship);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#getSlots()
	 */
	public List<IUmlAttributeLink> getSlots() {
		loadSlotsIfNotYetLoaded();
		return slots.getElementList();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#addSlot(com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink)
	 */
	public void addSlot(final IUmlAttributeLink slot) {
		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return addSlotImpl(slot);
			}
			protected void undo() {
				removeSlotImpl(slot);
			}
		});
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#removeSlot(com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink)
	 */
	public void removeSlot(final IUmlAttributeLink slot) {
		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return removeSlotImpl(slot);
			}
			protected void undo() {
				addSlotImpl(slot);
			}
		});
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#getConnectedLinkEnds()
	 */
	public List<IUmlLinkEnd> getConnectedLinkEnds() {
		loadConnectedLinkEndsIfNotYetLoaded();
		return connectedLinkEnds.getElementList();
	}
	
	/**
	 * Called by a link end to register itself; the assertion requires the link end to point at
	 * this instance, and a link end already present only re-sends its connected hint.
	 */
	void connectLinkEnd(UmlLinkEnd linkEnd) {
		Assertions.assertArgument(linkEnd.getInstance() == this, "Das Link-Ende zeigt nicht auf diese Instanz!");
		loadConnectedLinkEndsIfNotYetLoaded();
		if (!connectedLinkEnds.containsElement(linkEnd)) {
			connectedLinkEnds.insertElement(linkEnd);
		} else {
			notifyObservers(new LinkEndConnectedHint(linkEnd));
		}
	}
	
	/**
	 * Link ends are collected into a set, so a link reached through several ends is listed once;
	 * for example, a link whose two ends both attach to this instance yields one link. The order
	 * of the result follows the hash set and is not fixed.
	 */
	public final List<IUmlLink> getAllLinks() {
		HashSet<IUmlLink> allLinks = new HashSet<IUmlLink>();
		for (IUmlLinkEnd linkEnd : getConnectedLinkEnds()) {
			allLinks.add(linkEnd.getLink());
		}
		return new ArrayList<IUmlLink>(allLinks);
	}
	
	/**
	 * Collects, for every link of this instance, the ends attached to other instances. For a
	 * binary link between this instance and B, the end at B is returned, while a link whose ends
	 * all attach to this instance adds nothing.
	 */
	public final List<IUmlLinkEnd> getAllOppositeLinkEnds() {
		List<IUmlLinkEnd> oppositeLinkEnds = new ArrayList<IUmlLinkEnd>();
		for (IUmlLink link : getAllLinks()) {
			for (IUmlLinkEnd linkEnd : link.getOwnedLinkEnds()) {
				if (linkEnd.getInstance() != this) {
					oppositeLinkEnds.add(linkEnd);
				}
			}
		}
		return oppositeLinkEnds;
	}
	
	/**
	 * Returns each link joining this instance to the given one once, in first-seen order; the
	 * contains check removes duplicates when a link has several ends at that instance.
	 */
	public final List<IUmlLink> getSelectedLinks(IUmlInstance instance) {
		List<IUmlLink> selectedLinks = new ArrayList<IUmlLink>();
		for (IUmlLinkEnd oppositeLinkEnd : getAllOppositeLinkEnds()) {
			if (oppositeLinkEnd.getInstance() == instance && (!selectedLinks.contains(oppositeLinkEnd.getLink()))) {
				selectedLinks.add(oppositeLinkEnd.getLink());
			}
		}
		return selectedLinks;
	}
	
	/**
	 * Called by the classifier relationship to attach itself; unlike setRelationshipToOwner it
	 * replaces any current value without an assertion.
	 */
	void setClassifierRelationship(UmlInstanceOfRelationship classifierRelationship) {
		this.classifierRelationship.setRelatedElement(classifierRelationship, true);
	}

	/**
	 * The flag is set before the refresh because the refresh does nothing while the flag is false;
	 * it also keeps the load from running a second time.
	 */
	private void loadClassifierRelationshipIfNotYetLoaded() {
		if (classifierRelationshipIsLoaded) {
			return;
		}
		classifierRelationshipIsLoaded = true;
		
		refreshClassifierRelationship();
	}

	/**
	 * Compares element bases instead of objects, so the in-memory element is replaced only when
	 * the store points to a different one. When the store holds nothing, the link is cleared, and
	 * a change is reported only if something was held before.
	 */
	private boolean refreshClassifierRelationship() {
		if (!classifierRelationshipIsLoaded) {
			return false;
		}
		IUmlElement currentClassifierRelationship = classifierRelationship.getRelatedElement();
		UmlElementBase classifierRelationshipBase = ((UmlInstanceBaseFactory) getBaseFactory()).loadClassifierRelationship(getElementBase());
		if (classifierRelationshipBase != null) {
			if (currentClassifierRelationship == null
					|| !currentClassifierRelationship.getElementBase().equals(classifierRelationshipBase)) {
				// The false argument passed to setRelatedElement here and in the other refresh
				// methods differs from the true used by the package-private setters, keeping
				// reloads from the store apart from edits made through this model.
				classifierRelationship.setRelatedElement((IUmlInstanceOfRelationship) getElementFactory().loadElement(classifierRelationshipBase), false);
				return true;
			}
		} else {
			classifierRelationship.setRelatedElement(null, false);
			return currentClassifierRelationship != null;
		}
		return false;
	}
	
	private void loadRelationshipToOwnerIfNotYetLoaded() {
		if (relationshipToOwnerIsLoaded) {
			return;
		}
		relationshipToOwnerIsLoaded = true;
		
		refreshRelationshipToOwner();
	}

	private boolean refreshRelationshipToOwner() {
		if (!relationshipToOwnerIsLoaded) {
			return false;
		}
		IUmlElement currentRelationshipToOwner = relationshipToOwner.getRelatedElement();
		UmlElementBase relationshipToOwnerBase = ((UmlInstanceBaseFactory) getBaseFactory()).loadRelationshipToOwner(getElementBase());
		if (relationshipToOwnerBase != null) {
			if (currentRelationshipToOwner == null
					|| !currentRelationshipToOwner.getElementBase().equals(relationshipToOwnerBase)) {
				relationshipToOwner.setRelatedElement((IUmlInstanceOwnership) getElementFactory().loadElement(relationshipToOwnerBase), false);
				return true;
			}
		} else {
			relationshipToOwner.setRelatedElement(null, false);
			return currentRelationshipToOwner != null;
		}
		return false;
	}
	
	private void loadRelationshipsToNestedInstancesIfNotYetLoaded() {
		if (relationshipsToNestedInstancesAreLoaded) {
			return;
		}
		relationshipsToNestedInstancesAreLoaded = true;
		
		refreshRelationshipsToNestedInstances();
	}
	
	/**
	 * Loads the full stored list and, only when checkChanges reports a difference, replaces the
	 * container contents as a whole instead of merging them.
	 */
	private boolean refreshRelationshipsToNestedInstances() {
		if (!relationshipsToNestedInstancesAreLoaded) {
			return false;
		}
		List newRelationshipsToNestedInstances = getElementFactory().loadElements(
				((UmlInstanceBaseFactory) getBaseFactory()).loadRelationshipsToNestedInstances(getElementBase()));
		if (checkChanges(relationshipsToNestedInstances.getElementList(), newRelationshipsToNestedInstances)) {
			relationshipsToNestedInstances.removeAll();
			relationshipsToNestedInstances.insertElements(newRelationshipsToNestedInstances);
			return true;
		}
		return false;
	}
	
	/**
	 * Writes the attribute link to the store first, then inserts it, re-sorts the slots with
	 * modelElementComparator so their order stays stable, and finally sets the slot's
	 * back-reference to this instance.
	 */
	private boolean addSlotImpl(IUmlAttributeLink slot) {
		loadSlotsIfNotYetLoaded();
		if (slots.containsElement(slot)) {
			return false;
		}
		((UmlInstanceBaseFactory) getBaseFactory()).addAttributeLink(getElementBase(), slot.getElementBase());
		slots.insertElement(slot);
		slots.sort(modelElementComparator);
		((UmlAttributeLink) slot).setInstance(this);
		return true;
	}
	
	/**
	 * Mirrors addSlotImpl: removes the stored link, drops it from the container and clears the
	 * slot's back-reference; a slot not present gives false and no change.
	 */
	private boolean removeSlotImpl(IUmlAttributeLink slot) {
		loadSlotsIfNotYetLoaded();
		if (!slots.containsElement(slot)) {
			return false;
		}
		((UmlInstanceBaseFactory) getBaseFactory()).removeAttributeLink(getElementBase(), slot.getElementBase());
		slots.removeElement(slot);
		((UmlAttributeLink) slot).setInstance(null);
		return true;
	}

	private void loadSlotsIfNotYetLoaded() {
		if (attributeLinksAreLoaded) {
			return;
		}
		attributeLinksAreLoaded = true;
		
		refreshAttributeLinks();
	}
	
	/**
	 * Like the other container refreshes, but the slots are sorted again after the replacement so
	 * that they keep the same order as after addSlotImpl.
	 */
	private boolean refreshAttributeLinks() {
		if (!attributeLinksAreLoaded) {
			return false;
		}
		List newAttributeLinks = getElementFactory().loadElements(
				((UmlInstanceBaseFactory) getBaseFactory()).loadAttributeLinks(getElementBase()));
		if (checkChanges(slots.getElementList(), newAttributeLinks)) {
			slots.removeAll();
			slots.insertElements(newAttributeLinks);
			slots.sort(modelElementComparator);
			return true;
		}
		return false;
	}
	
	private void loadConnectedLinkEndsIfNotYetLoaded() {
		if (connectedLinkEndsAreLoaded) {
			return;
		}
		connectedLinkEndsAreLoaded = true;
		
		refreshConnectedLinkEnds();
	}

	private boolean refreshConnectedLinkEnds() {
		if (!connectedLinkEndsAreLoaded) {
			return false;
		}
		List newConnectedLinkEnds = getElementFactory().loadElements(
				((UmlInstanceBaseFactory) getBaseFactory()).loadConnectedLinkEnds(getElementBase()));
		if (checkChanges(connectedLinkEnds.getElementList(), newConnectedLinkEnds)) {
			connectedLinkEnds.removeAll();
			connectedLinkEnds.insertElements(newConnectedLinkEnds);
			return true;
		}
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#getIncomingStimuli()
	 */
	public final List<IUmlStimulus> getIncomingStimuli() {
		loadIncomingStimuliIfNotYetLoaded();
		return incomingStimuli.getElementList();
	}
	
	/**
	 * Called by a stimulus that has this instance as its receiver; a stimulus already present only
	 * re-sends its added hint.
	 */
	void addIncomingStimulus(UmlStimulus stimulus) {
		loadIncomingStimuliIfNotYetLoaded();
		if (!incomingStimuli.containsElement(stimulus)) {
			incomingStimuli.insertElement(stimulus);
		} else {
			notifyObservers(new IncomingStimulusAddedHint(stimulus));
		}
	}
	
	/**
	 * Does not trigger lazy loading, so a stimulus not yet in the container is ignored.
	 */
	void removeIncomingStimulus(UmlStimulus stimulus) {
		if (!incomingStimuli.containsElement(stimulus)) {
			return;
		}
		incomingStimuli.removeElement(stimulus);
	}

	private void loadIncomingStimuliIfNotYetLoaded() {
		if (incomingStimuliAreLoaded) {
			return;
		}
		incomingStimuliAreLoaded = true;
		
		refreshIncomingStimuli();
	}
	
	private boolean refreshIncomingStimuli() {
		if (!incomingStimuliAreLoaded) {
			return false;
		}
		List newIncomingStimuli = getElementFactory().loadElements(
				((UmlInstanceBaseFactory) getBaseFactory()).loadIncomingStimuli(getElementBase()));
		if (checkChanges(incomingStimuli.getElementList(), newIncomingStimuli)) {
			incomingStimuli.removeAll();
			incomingStimuli.insertElements(newIncomingStimuli);
			return true;
		}
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#getOutgoingStimuli()
	 */
	public final List<IUmlStimulus> getOutgoingStimuli() {
		loadOutgoingStimuliIfNotYetLoaded();
		return outgoingStimuli.getElementList();
	}
	
	/**
	 * Called by a stimulus that has this instance as its sender; the same duplicate rule applies
	 * as for incoming stimuli.
	 */
	void addOutgoingStimulus(UmlStimulus stimulus) {
		loadOutgoingStimuliIfNotYetLoaded();
		if (!outgoingStimuli.containsElement(stimulus)) {
			outgoingStimuli.insertElement(stimulus);
		} else {
			notifyObservers(new OutgoingStimulusAddedHint(stimulus));
		}
	}
	
	void removeOutgoingStimulus(UmlStimulus stimulus) {
		if (!outgoingStimuli.containsElement(stimulus)) {
			return;
		}
		outgoingStimuli.removeElement(stimulus);
	}

	private void loadOutgoingStimuliIfNotYetLoaded() {
		if (outgoingStimuliAreLoaded) {
			return;
		}
		outgoingStimuliAreLoaded = true;
		
		refreshOutgoingStimuli();
	}
	
	private boolean refreshOutgoingStimuli() {
		if (!outgoingStimuliAreLoaded) {
			return false;
		}
		List newOutgoingStimuli = getElementFactory().loadElements(
				((UmlInstanceBaseFactory) getBaseFactory()).loadOutgoingStimuli(getElementBase()));
		if (checkChanges(outgoingStimuli.getElementList(), newOutgoingStimuli)) {
			outgoingStimuli.removeAll();
			outgoingStimuli.insertElements(newOutgoingStimuli);
			return true;
		}
		return false;
	}
	
	/**
	 * Lists every element that depends on this instance, so deleting it also deletes its
	 * relationships, slots, link ends, stimuli and resident relationships. Owned instances are
	 * included as well, so deleting an owner also deletes its nested instances.
	 */
	@Override
	protected void addDependentElementsForDeletion(List<IUmlElement> dependentElements) {
		super.addDependentElementsForDeletion(dependentElements);
		if (getRelationshipToClassifier() != null) {
			dependentElements.add(getRelationshipToClassifier());
		}
		if (getRelationshipToOwner() != null) {
			dependentElements.add(getRelationshipToOwner());
		}
		dependentElements.addAll(getRelationshipsToOwnedInstances());
		dependentElements.addAll(getSlots());
		dependentElements.addAll(getConnectedLinkEnds());
		dependentElements.addAll(getIncomingStimuli());
		dependentElements.addAll(getOutgoingStimuli());
		loadResidentElementRelationshipsIfNotYetLoaded();
		dependentElements.addAll(getRelationshipsToResidents());
		if (getRelationshipToContainerInstance() != null) {
			dependentElements.add(getRelationshipToContainerInstance());
		}
		dependentElements.addAll(getOwnedInstances());
	}
	
	/**
	 * Only slots count as contained elements; the other relations are references to separate
	 * relationship elements.
	 */
	@Override
	protected void addContainedElements(List<IUmlModelElement> containedElements) {
		super.addContainedElements(containedElements);
		containedElements.addAll(getSlots());
	}
	
	/**
	 * Adds the link and container objects themselves, not their elements, so the collector reaches
	 * everything they hold.
	 */
	@Override
	protected void addReachableObjects(UmlElementCollector collector) {
		super.addReachableObjects(collector);
		collector.add(classifierRelationship);
		collector.add(relationshipToOwner);
		collector.add(residentRelationship);
		collector.add(relationshipsToNestedInstances);
		collector.add(slots);
		collector.add(residentElementRelationships);
		collector.add(incomingStimuli);
		collector.add(outgoingStimuli);
		collector.add(connectedLinkEnds);
	}
	
	/**
	 * Builds "name : Classifier", for example "order1 : Order", or with qualified set the
	 * classifier's qualified display name; without a classifier only the display name is returned.
	 */
	@Override
	protected String getModelElementString(boolean qualified) {
		loadClassifierRelationshipIfNotYetLoaded();
		StringBuffer displayNameBuffer = new StringBuffer();
		displayNameBuffer.append(getDisplayName());
		if (!classifierRelationship.isNull() && classifierRelationship.getRelatedElement().getClassifier() != null) {
			displayNameBuffer.append(" : ");
			if (qualified) {
				displayNameBuffer.append(classifierRelationship.getRelatedElement().getClassifier().getQualifiedDisplayName());
			} else {
				displayNameBuffer.append(classifierRelationship.getRelatedElement().getClassifier().getDisplayName());
			}
		}
		return displayNameBuffer.toString();
	}
	
	/**
	 * Lists the classifier relationship and the classifier, because the textual form built above
	 * depends on both.
	 */
	@Override
	protected void addDependentElementsForTextualRepresentation(
			List<IUmlModelElement> aggregatedElements) {
		super.addDependentElementsForTextualRepresentation(aggregatedElements);
		if (getRelationshipToClassifier() != null) {
			aggregatedElements.add(getRelationshipToClassifier());
			if (getClassifier() != null) {
				aggregatedElements.add(getClassifier());
			}
		}
	}
	
	@Override
	protected void doCheckConsistency(List<UmlWellformednessError> errors) {
		super.doCheckConsistency(errors);
		checkLinkEndCount(errors);
	}

	/**
	 * Checks that the number of opposite link ends per association end fits the
	 * multiplicity of that association end.
	 */
	private void checkLinkEndCount(List<UmlWellformednessError> errors) {
		// Plain links are skipped; link objects, which are both links and instances, are checked
		// like other instances.
		if (this instanceof UmlLink && !(this instanceof UmlLinkObject)) {
			return;
		}
		// Groups opposite link ends by their association end, skipping ends without one. An
		// association end with no opposite link ends never enters the map, so its lower bound is
		// never checked here.
		Iterator<IUmlLinkEnd> ilit = getAllOppositeLinkEnds().iterator();
		Map<IUmlAssociationEnd, List<IUmlLinkEnd>> linkEndMap = new HashMap<IUmlAssociationEnd, List<IUmlLinkEnd>>();
		for (; ilit.hasNext();) {
			IUmlLinkEnd linkEnd = ilit.next();
			IUmlAssociationEnd associationEnd = linkEnd.getAssociationEnd();
			if(associationEnd == null){
				continue;
			}
			if(linkEndMap.containsKey(associationEnd)){
				linkEndMap.get(associationEnd).add(linkEnd);
			}else{
				List<IUmlLinkEnd> linkEnds = new ArrayList<IUmlLinkEnd>();
				linkEnds.add(linkEnd);
				linkEndMap.put(associationEnd, linkEnds);
			}
		}
		Iterator<IUmlAssociationEnd> it = linkEndMap.keySet().iterator();
		while(it.hasNext()){
			IUmlAssociationEnd associationEnd = it.next();
			int linkEndCount = linkEndMap.get(associationEnd)
					.size();
			// Every list in the map holds at least one link end, since a list is created only with
			// its first entry.
			if (linkEndCount > 0) {
				UmlMultiplicity multiplicity = associationEnd.getMultiplicity();
				if(multiplicity.isNull()){
					continue;
				}
				// An upper bound of -1 means unbounded and becomes Integer.MAX_VALUE, and an upper
				// bound of 0 is skipped. For example, with a multiplicity of 1..2 and three
				// opposite ends at the same association end, 3 > 2 and one error is recorded for
				// that end.
				int lowerBound = multiplicity.getLowerBound();
				int upperBound = multiplicity.getUpperBound();
				if (upperBound == 0) {
					continue;
				}
				if (upperBound == -1) {
					upperBound = Integer.MAX_VALUE;
				}
				if (linkEndCount < lowerBound || linkEndCount > upperBound) {
					UmlWellformednessError error = new UmlWellformednessError(
							this,
							associationEnd,
							UmlWellformednessErrorKind.WRONG_INSTANCE_LINK_END_COUNT_ERROR);
					errors.add(error);
				}
			}
		}
	}

	/**
	 * Linear search by identity of the resident; returns the first match, or null when there is
	 * none.
	 */
	public IUmlResidentRelationship getResidentElementRelationship(IUmlInstance relatedElement) {
		for (IUmlResidentRelationship relationship : getRelationshipsToResidents()) {
			if (relationship.getResident() == relatedElement) {
				return relationship;
			}
		}
		return null;
	}
	
	public final List<IUmlResidentRelationship> getRelationshipsToResidents() {
		loadResidentElementRelationshipsIfNotYetLoaded();
		return residentElementRelationships.getElementList();
	}
	
	/**
	 * Duplicates are detected by resident rather than by relationship, so a second relationship to
	 * the same resident is not inserted; only an added hint naming the new relationship is sent.
	 */
	void addResidentElementRelationship(UmlResidentRelationship relationship) {
		loadResidentElementRelationshipsIfNotYetLoaded();
		if (getResidentElementRelationship(relationship.getResident()) == null) {
			residentElementRelationships.insertElement(relationship);
		} else {
			notifyObservers(new ResidentElementRelationshipAddedHint(relationship));
		}
	}
	
	void removeResidentElementRelationship(UmlResidentRelationship relationship) {
		if (!residentElementRelationships.containsElement(relationship)) {
			return;
		}
		residentElementRelationships.removeElement(relationship);
	}

	private void loadResidentElementRelationshipsIfNotYetLoaded() {
		if (residentElementRelationshipsAreLoaded) {
			return;
		}
		residentElementRelationshipsAreLoaded = true;
		
		refreshResidentElementRelationships();
	}
	
	private boolean refreshResidentElementRelationships() {
		if (!residentElementRelationshipsAreLoaded) {
			return false;
		}
		List newResidentElementRelationships = getElementFactory().loadElements(
				((UmlInstanceBaseFactory) getBaseFactory()).loadResidentElementRelationships(getElementBase()));
		if (checkChanges(residentElementRelationships.getElementList(), newResidentElementRelationships)) {
			residentElementRelationships.removeAll();
			residentElementRelationships.insertElements(newResidentElementRelationships);
			return true;
		}
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance#hasResidentRelationship()
	 */
	public final boolean hasResidentRelationship() {
		loadResidentRelationshipIfNotYetLoaded();
		return !residentRelationship.isNull();
	}
	
	public final IUmlResidentRelationship getRelationshipToContainerInstance() {
		loadResidentRelationshipIfNotYetLoaded();
		return residentRelationship.getRelatedElement();
	}
	
	/**
	 * Called by a resident relationship to attach itself; the same relationship only re-sends the
	 * hint, and any other value replaces the current one without a check.
	 */
	void setResidentRelationship(UmlResidentRelationship residentRelationship) {
		loadResidentRelationshipIfNotYetLoaded();
		if (this.residentRelationship.getRelatedElement() != residentRelationship) {
			this.residentRelationship.setRelatedElement(residentRelationship, true);
		} else {
			notifyObservers(new ResidentRelationshipChangedHint());
		}
	}

	private void loadResidentRelationshipIfNotYetLoaded() {
		if (residentRelationshipIsLoaded) {
			return;
		}
		residentRelationshipIsLoaded = true;
		refreshResidentRelationship();
	}

	/**
	 * Follows the same rule as the classifier refresh: it reloads only when the stored base
	 * differs, and it reports a change when clearing only if something was held.
	 */
	private boolean refreshResidentRelationship() {
		if (!residentRelationshipIsLoaded) {
			return false;
		}
		IUmlElement currentResidentRelationship = residentRelationship.getRelatedElement();
		UmlElementBase residentRelationshipBase = ((UmlInstanceBaseFactory) getBaseFactory()).loadResidentRelationship(getElementBase());
		if (residentRelationshipBase != null) {
			if (currentResidentRelationship == null
					|| !currentResidentRelationship.getElementBase().equals(residentRelationshipBase)) {
				residentRelationship.setRelatedElement((IUmlResidentRelationship) getElementFactory().loadElement(residentRelationshipBase), false);
				return true;
			}
		} else {
			residentRelationship.setRelatedElement(null, false);
			return currentResidentRelationship != null;
		}
		return false;
	}
	
	/**
	 * Adds the three single relationships even when a getter returns null, so the list can contain
	 * null entries; outgoing stimuli are those this instance sends.
	 */
	@Override
	protected void addOutgoingRelationships(List<IUmlRelationship> relationships) {
		super.addOutgoingRelationships(relationships);
		relationships.add(getRelationshipToContainerInstance());
		relationships.add(getRelationshipToClassifier());
		relationships.add(getRelationshipToOwner());
		relationships.addAll(getOutgoingStimuli());
	}
	
	/**
	 * Incoming relationships are stimuli received here and the ownership relationships in which
	 * this instance is the owner.
	 */
	@Override
	protected void addIncomingRelationships(List<IUmlRelationship> relationships) {
		super.addIncomingRelationships(relationships);
		relationships.addAll(getIncomingStimuli());
		relationships.addAll(getRelationshipsToOwnedInstances());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement#getElementOwner()
	 */
	public IUmlModelElement getElementOwner() {
		return getOwner();
	}
	
}
