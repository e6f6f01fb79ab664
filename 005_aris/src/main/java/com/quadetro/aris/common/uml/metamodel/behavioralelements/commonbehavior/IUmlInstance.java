/*
 * Declares an instance: a model element with a persistence flag, a classifier and an owner, each
 * reached through a relationship object. It also exposes owned instances, attribute-link slots,
 * connected link ends and the links they lead to, incoming and outgoing stimuli, and resident
 * relationships. Only the persistence flag and the slots can be changed through this interface.
 * The nested hint hierarchy reports changes: simple property changes carry no payload, and
 * collection changes wrap the single affected element. IUmlLink reuses LinkEndHint and
 * StimulusHint by inheritance.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

public interface IUmlInstance
        extends IUmlModelElement
{
    /**
     * The getter is named isPersistent but the setter setPersistence; they read and write the same
     * flag.
     */
    boolean isPersistent();

    void setPersistence(boolean p_persistent);

    /**
     * Returns the relationship object itself, while getClassifier returns the classifier at its
     * far end.
     */
    IUmlInstanceOfRelationship getRelationshipToClassifier();

    IUmlClassifier getClassifier();

    /**
     * Same pairing as the classifier: getRelationshipToOwner returns the relationship and getOwner
     * the owning instance.
     */
    IUmlInstanceOwnership getRelationshipToOwner();

    IUmlInstance getOwner();

    /**
     * Parallel views of ownership: the owned instances themselves, and the relationship objects
     * that connect them.
     */
    List<IUmlInstance> getOwnedInstances();

    List<IUmlInstanceOwnership> getRelationshipsToOwnedInstances();

    /**
     * Slots are changed only through addSlot and removeSlot; SlotAddedHint and SlotRemovedHint
     * describe each change.
     */
    List<IUmlAttributeLink> getSlots();

    void addSlot(IUmlAttributeLink p_attributeLink);

    void removeSlot(IUmlAttributeLink p_attributeLink);

    /**
     * Read-only. LinkEndConnectedHint and LinkEndDisconnectedHint report changes to this list.
     */
    List<IUmlLinkEnd> getConnectedLinkEnds();

    List<IUmlLink> getAllLinks();

    List<IUmlLinkEnd> getAllOppositeLinkEnds();

    /**
     * Takes the instance at the other end as a filter and returns a List of links. The matching
     * rule belongs to implementations.
     */
    List<IUmlLink> getSelectedLinks(IUmlInstance p_oppositeInstance);

    /**
     * Read-only here; changes are reported by the incoming and outgoing stimulus hints.
     */
    List<IUmlStimulus> getIncomingStimuli();

    List<IUmlStimulus> getOutgoingStimuli();

    /**
     * A list of relationships to residents, beside the single relationship to a container
     * instance, which may be absent.
     */
    List<IUmlResidentRelationship> getRelationshipsToResidents();

    IUmlResidentRelationship getRelationshipToContainerInstance();

    /**
     * Payload-free hints; the new value is read back through the matching getter.
     */
    public static class PersistenceChangedHint extends UpdateHint {}

    public static class OwnerChangedHint extends UpdateHint {}

    public static class ClassifierChangedHint extends UpdateHint {}

    public static class ResidentRelationshipChangedHint extends UpdateHint {}

    /**
     * Wraps the slot added or removed; getAttributeLink casts the stored object back to
     * IUmlAttributeLink.
     */
    public static abstract class AttributeLinkHint extends UpdateHint {

        public AttributeLinkHint(IUmlAttributeLink p_attributeLink) {
            super(p_attributeLink);
        }

        public final IUmlAttributeLink getAttributeLink() {
            return (IUmlAttributeLink) getInformationObject();
        }
    }

    public static class SlotAddedHint extends AttributeLinkHint {

        public SlotAddedHint(IUmlAttributeLink p_attributeLink) {
            super(p_attributeLink);
        }
    }

    public static class SlotRemovedHint extends AttributeLinkHint {

        public SlotRemovedHint(IUmlAttributeLink p_attributeLink) {
            super(p_attributeLink);
        }
    }

    /**
     * Also the base of IUmlLink's link end hints, which resolve this name through the inherited
     * member type.
     */
    public static abstract class LinkEndHint extends UpdateHint {

        public LinkEndHint(IUmlLinkEnd p_linkEnd) {
            super(p_linkEnd);
        }

        public final IUmlLinkEnd getLinkEnd() {
            return (IUmlLinkEnd) getInformationObject();
        }
    }

    public static class LinkEndConnectedHint extends LinkEndHint {

        public LinkEndConnectedHint(IUmlLinkEnd p_linkEnd) {
            super(p_linkEnd);
        }
    }

    public static class LinkEndDisconnectedHint extends LinkEndHint {

        public LinkEndDisconnectedHint(IUmlLinkEnd p_linkEnd) {
            super(p_linkEnd);
        }
    }

    /**
     * Inherited by IUmlLink, whose associated stimulus hints extend it. It is a different type
     * from the StimulusHint classes nested in IUmlStimulus and IUmlInteractionInstanceSet.
     */
    public static abstract class StimulusHint extends UpdateHint {

        public StimulusHint(IUmlStimulus p_stimulus) {
            super(p_stimulus);
        }

        public final IUmlStimulus getStimulus() {
            return (IUmlStimulus) getInformationObject();
        }
    }

    public static class IncomingStimulusAddedHint extends StimulusHint {

        public IncomingStimulusAddedHint(IUmlStimulus p_stimulus) {
            super(p_stimulus);
        }
    }

    public static class IncomingStimulusRemovedHint extends StimulusHint {

        public IncomingStimulusRemovedHint(IUmlStimulus p_stimulus) {
            super(p_stimulus);
        }
    }

    public static class OutgoingStimulusAddedHint extends StimulusHint {

        public OutgoingStimulusAddedHint(IUmlStimulus p_stimulus) {
            super(p_stimulus);
        }
    }

    public static class OutgoingStimulusRemovedHint extends StimulusHint {

        public OutgoingStimulusRemovedHint(IUmlStimulus p_stimulus) {
            super(p_stimulus);
        }
    }

    /**
     * Wraps one resident relationship; the added and removed subclasses differ only by their
     * class.
     */
    public static abstract class ResidentElementRelationshipHint extends UpdateHint {

        public ResidentElementRelationshipHint(IUmlResidentRelationship p_relationship) {
            super(p_relationship);
        }

        public final IUmlResidentRelationship getResidentRelationship() {
            return (IUmlResidentRelationship) getInformationObject();
        }
    }

    public static class ResidentElementRelationshipAddedHint extends ResidentElementRelationshipHint {

        public ResidentElementRelationshipAddedHint(IUmlResidentRelationship p_relationship) {
            super(p_relationship);
        }
    }

    public static class ResidentElementRelationshipRemovedHint extends ResidentElementRelationshipHint {

        public ResidentElementRelationshipRemovedHint(IUmlResidentRelationship p_relationship) {
            super(p_relationship);
        }
    }

    /**
     * Wraps one ownership relationship, and getInstanceOwnership casts it back. The cast matches
     * because the constructors accept only IUmlInstanceOwnership.
     */
    public static abstract class InstanceOwnershipHint extends UpdateHint {

        public InstanceOwnershipHint(IUmlInstanceOwnership p_owonership) {
            super(p_owonership);
        }

        public final IUmlInstanceOwnership getInstanceOwnership() {
            return (IUmlInstanceOwnership) getInformationObject();
        }
    }

    public static class InstanceOwnershipAddedHint extends InstanceOwnershipHint {

        public InstanceOwnershipAddedHint(IUmlInstanceOwnership p_owonership) {
            super(p_owonership);
        }
    }

    public static class InstanceOwnershipRemovedHint extends InstanceOwnershipHint {

        public InstanceOwnershipRemovedHint(IUmlInstanceOwnership p_owonership) {
            super(p_owonership);
        }
    }
}
