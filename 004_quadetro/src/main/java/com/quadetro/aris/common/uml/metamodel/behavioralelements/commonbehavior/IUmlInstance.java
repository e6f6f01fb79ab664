package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

/**
 * An instance of a Classifier.
 */
public interface IUmlInstance extends IUmlModelElement {

    /**
     * Specifies the latching capabilities of the instance. When “isPersistent” is “false” (which is the default),
     * the instance only exists (is created) while running the model. When “isPersistent”
     * is “true”, the instance will continue to exist even after the model has stopped running.
     * An object should be made persistent in such a way that this specifies its “latching capability”, be it “volatile” or “persistent. 
     * An object has to be made persistent and existing even after the interaction is concluded (e.g. registered and stored in a database etc).
     *
     * @return whether the instance is persistent or not.
     */
    boolean isPersistent();

    /**
     * Set the latching capabilities of the instance. When it is set to “false” (which is the default),
     * the instance only exists (is created) while running the model and won't continue to exist even after the model has stopped running..
     * So an object can be made persistent in such a way that this specifies its “latching capability”, be it “volatile” or “persistent. 
     * An object has to be made persistent and existing even after the interaction is concluded (e.g. registered and stored in a database etc).
     *
     * @param persistent whether the instance is persistent or not.
     */
    void setPersistence(boolean persistent);

    /**
     * The InstanceOfRelationship relating the instance to its classifier.
     *
     * @return the InstanceOfRelationship instance.
     */
    IUmlInstanceOfRelationship getRelationshipToClassifier();

    /**
     * The classifier that classify the instance.
     *
     * @return the classifier of the instance.
     */
    IUmlClassifier getClassifier();

    /**
     * Returns the instance ownership relationship in which this instance acts as owned instance.
     *
     * @return The instance ownership
     */
    IUmlInstanceOwnership getRelationshipToOwner();

    /**
     * Returns the instance that owns this instance, i.e. the owner of the instance ownership in which this instance acts as owned instance.
     *
     * @return instance that is owner of this instance.
     */
    IUmlInstance getOwner();

    /**
     * Returns a list of all instances this instance owns.
     * The connected relationships to these instances can be
     * read using <code>getRelationshipsToOwnedInstances()</code>, the set of owned instances is the inverse
     * to this one.
     *
     * @return a list of owned instances
     * @see #getRelationshipsToOwnedInstances()
     */
    List<IUmlInstance> getOwnedInstances();

    /**
     * Returns a list of all relationships to owned instances.
     * The connected instances can be read using <code>getOwnedInstance</code>, this list is the inverse
     * relationship to <code>getOwnedInstances</code>.
     *
     * @return a list of all instance ownerships
     * @see #getOwnedInstances()
     */
    List<IUmlInstanceOwnership> getRelationshipsToOwnedInstances();

    /**
     * All the attribute links of the instance.
     *
     * @return a collection of all attribute links.
     */
    List<IUmlAttributeLink> getSlots();

    /**
     * Adds a new slot for the owner instance.
     * Attribute links cannot be added as slot if the instance belongs to a classifier, that cannot own attributes.
     *
     * @param slot the attribute link for adding.
     */
    void addSlot(IUmlAttributeLink slot);

    /**
     * Removes a slot from the instance.
     *
     * @param slot the attribute link for removing.
     */
    void removeSlot(IUmlAttributeLink slot);

    /**
     * All link ends connected with the instance.
     *
     * @return a collection of all connected link ends.
     */
    List<IUmlLinkEnd> getConnectedLinkEnds();

    /**
     * Returns the links connected with this instance.
     *
     * @return all links of this instance
     */
    List<IUmlLink> getAllLinks();

    /**
     * Returns the link ends opposite to this instance in the links of this instance.
     *
     * @return all opposite link ends
     */
    List<IUmlLinkEnd> getAllOppositeLinkEnds();

    /**
     * Returns the links connecting this instance and the passed instance.
     *
     * @param instance instance with which this instance should be linked
     * @return link objects
     */
    List<IUmlLink> getSelectedLinks(IUmlInstance instance);

    /**
     * Returns the stimuli received by this instance.
     *
     * @return all incoming stimuli
     */
    List<IUmlStimulus> getIncomingStimuli();

    /**
     * Returns the stimuli sent by this instance.
     *
     * @return all outgoing stimuli
     */
    List<IUmlStimulus> getOutgoingStimuli();

    /**
     * Returns the list of resident relationships to instances
     * that reside in another instance.
     *
     * @return collection of resident relationships
     */
    List<IUmlResidentRelationship> getRelationshipsToResidents();

    /**
     * Returns the residence relationship to the instance in which 
     * this instance lives.
     *
     * @return residence relationship
     */
    IUmlResidentRelationship getRelationshipToContainerInstance();

    
    /**
     * Called when persistence attribute was changed.
     */
    class PersistenceChangedHint extends UpdateHint {
    }
    
    /**
     * Called when classifier attribute was changed.
     */
    class ClassifierChangedHint extends UpdateHint {
    }
    
    /**
     * Called when owner attribute was changed.
     */
    class OwnerChangedHint extends UpdateHint {
    }
    
    /**
     * Abstract base class for all update hints concerning an instance ownership.
     */
    abstract class InstanceOwnershipHint extends UpdateHint {
        /**
         * The payload is the ownership relationship, not the owned instance. The instance is
         * reached through getOwnedInstance on it.
         */
        public InstanceOwnershipHint(IUmlInstanceOwnership ownership) {
            super(ownership);
        }
        /**
         * Being final, the cast relies on the constructor having received an
         * IUmlInstanceOwnership.
         */
        public final IUmlInstanceOwnership getInstanceOwnership() {
            return (IUmlInstanceOwnership) getInformationObject();
        }
    }

    /**
     * Called when instance ownership was added.
     */
    class InstanceOwnershipAddedHint extends InstanceOwnershipHint {
        /**
         * The hint refers to the relationship object, the element type of
         * getRelationshipsToOwnedInstances, not of getOwnedInstances.
         */
        public InstanceOwnershipAddedHint(IUmlInstanceOwnership ownership) {
            super(ownership);
        }
    }

    /**
     * Called when instance ownership was removed.
     */
    class InstanceOwnershipRemovedHint extends InstanceOwnershipHint {
        /**
         * The hint carries the removed ownership relationship, not the formerly owned instance.
         */
        public InstanceOwnershipRemovedHint(IUmlInstanceOwnership ownership) {
            super(ownership);
        }
    }

    /**
     * Abstract base class for all update hints which concern attribute links.
     */
    abstract class AttributeLinkHint extends UpdateHint {
        /**
         * This base serves slot hints only. IUmlLinkEnd keeps separate hint classes for qualifier
         * values, although they have the same IUmlAttributeLink type.
         */
        public AttributeLinkHint(IUmlAttributeLink slot) {
            super(slot);
        }

        /**
         * Being final, slot hints can only return the attribute link given to the constructor.
         */
        public final IUmlAttributeLink getAttributeLink() {
            return (IUmlAttributeLink) getInformationObject();
        }
    }

    /**
     * Called when slot was added.
     */
    class SlotAddedHint extends AttributeLinkHint {
        /**
         * The hint carries the added attribute link. addSlot states that slots are refused for
         * classifiers that cannot own attributes.
         */
        public SlotAddedHint(IUmlAttributeLink slot) {
            super(slot);
        }
    }

    /**
     * Called when slot was removed.
     */
    class SlotRemovedHint extends AttributeLinkHint {
        /**
         * The hint carries the removed attribute link.
         */
        public SlotRemovedHint(IUmlAttributeLink slot) {
            super(slot);
        }
    }

    /**
     * Abstract base class for all update hints which concern link ends.
     */
    abstract class LinkEndHint extends UpdateHint {
        /**
         * IUmlLink's link end hints also extend this base, so a change to this constructor or
         * accessor reaches those classes too.
         */
        public LinkEndHint(IUmlLinkEnd linkEnd) {
            super(linkEnd);
        }

        /**
         * This final accessor is shared by the connected and disconnected hints here and by the
         * added, removed and position hints in IUmlLink.
         */
        public final IUmlLinkEnd getLinkEnd() {
            return (IUmlLinkEnd) getInformationObject();
        }
    }

    /**
     * Called when link end was connected.
     */
    class LinkEndConnectedHint extends LinkEndHint {
        /**
         * The payload is a link end of the kind listed by getConnectedLinkEnds.
         */
        public LinkEndConnectedHint(IUmlLinkEnd linkEnd) {
            super(linkEnd);
        }
    }

    /**
     * Called when link end was disconnected.
     */
    class LinkEndDisconnectedHint extends LinkEndHint {
        /**
         * Counterpart of LinkEndConnectedHint, with the same payload type.
         */
        public LinkEndDisconnectedHint(IUmlLinkEnd linkEnd) {
            super(linkEnd);
        }
    }

    /**
     * Abstract base class for all update hints which concern stimuli.
     */
    abstract class StimulusHint extends UpdateHint {
        /**
         * IUmlLink also extends this base for associated stimuli, so one base serves incoming,
         * outgoing and link-associated stimulus hints.
         */
        public StimulusHint(IUmlStimulus stimulus) {
            super(stimulus);
        }

        /**
         * All stimulus hints carry a plain IUmlStimulus. Only the hint class tells incoming from
         * outgoing.
         */
        public final IUmlStimulus getStimulus() {
            return (IUmlStimulus) getInformationObject();
        }
    }

    /**
     * Called when incoming stimulus was added.
     */
    class IncomingStimulusAddedHint extends StimulusHint {
        /**
         * The payload belongs to getIncomingStimuli.
         */
        public IncomingStimulusAddedHint(IUmlStimulus stimulus) {
            super(stimulus);
        }
    }

    /**
     * Called when incoming stimulus was removed.
     */
    class IncomingStimulusRemovedHint extends StimulusHint {
        /**
         * Counterpart of IncomingStimulusAddedHint.
         */
        public IncomingStimulusRemovedHint(IUmlStimulus stimulus) {
            super(stimulus);
        }
    }

    /**
     * Called when outgoing stimulus was added.
     */
    class OutgoingStimulusAddedHint extends StimulusHint {
        /**
         * The payload belongs to getOutgoingStimuli.
         */
        public OutgoingStimulusAddedHint(IUmlStimulus stimulus) {
            super(stimulus);
        }
    }

    /**
     * Called when outgoing stimulus was removed.
     */
    class OutgoingStimulusRemovedHint extends StimulusHint {
        /**
         * Counterpart of OutgoingStimulusAddedHint.
         */
        public OutgoingStimulusRemovedHint(IUmlStimulus stimulus) {
            super(stimulus);
        }
    }

    /**
     * Abstract base class for all update hints which concern resident relationships.
     */
    abstract class ResidentElementRelationshipHint extends UpdateHint {
        /**
         * The payload is the resident relationship, which exposes both the container and the
         * resident.
         */
        public ResidentElementRelationshipHint(IUmlResidentRelationship relationship) {
            super(relationship);
        }

        /**
         * Being final, the cast relies on the constructor having received an
         * IUmlResidentRelationship.
         */
        public final IUmlResidentRelationship getResidentRelationship() {
            return (IUmlResidentRelationship) getInformationObject();
        }
    }

    /**
     * Called when resident relationship to another instance was added.
     */
    class ResidentElementRelationshipAddedHint extends ResidentElementRelationshipHint {
        /**
         * The payload belongs to getRelationshipsToResidents. A change of this instance's own
         * container is reported by ResidentRelationshipChangedHint.
         */
        public ResidentElementRelationshipAddedHint(IUmlResidentRelationship relationship) {
            super(relationship);
        }
    }

    /**
     * Called when resident relationship to another instance was removed.
     */
    class ResidentElementRelationshipRemovedHint extends ResidentElementRelationshipHint {
        /**
         * Counterpart of ResidentElementRelationshipAddedHint.
         */
        public ResidentElementRelationshipRemovedHint(IUmlResidentRelationship relationship) {
            super(relationship);
        }
    }
    
    /**
     * Called when residence relationship of this instance was changed.
     */
    class ResidentRelationshipChangedHint extends UpdateHint {
    }    
}
