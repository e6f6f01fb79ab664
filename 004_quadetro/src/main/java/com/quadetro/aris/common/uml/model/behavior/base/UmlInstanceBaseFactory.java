package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

import java.util.Iterator;

/**
 * Instance accessors, extended by the link, object, data value, component and node instance
 * factories. Persistence is held as a boolean. Ownership is read through containmentRelationship2:
 * loadRelationshipToOwner gives the single owner link, and loadRelationshipsToNestedInstances
 * gives the 0..* links to nested instances. loadResidentElementRelationships is not a plain
 * mapping over classifier relationships. For nested instance assignments it also follows
 * relationships to the owner, and it must skip the artificial relationship stored for instances
 * without a base class. loadResidentRelationship returns the first relationship in stored order,
 * taken as the element that created the instance, so changing that order changes which element
 * counts as the origin. Stimuli are read-only here: incoming ones are stimulus4, outgoing ones
 * stimulus3.
 */
public interface UmlInstanceBaseFactory extends UmlModelElementBaseFactory {
    /**
     * UML meta attribute {@code persistence}. Specifies the level of persistence of an instance.
     *
     * @param instance the instance whose meta attribute is to be extracted
     * @return the value of the meta attribute {@code persistence} of the given instance
     */
    boolean loadPersistence(UmlElementBase instance);

    /**
     * UML meta attribute {@code persistence}. Specifies the level of persistence of an instance.
     *
     * @param instance the instance whose meta attribute is to be updated
     * @param persistence the persistence of the instance
     */
    void storePersistence(UmlElementBase instance, boolean persistence);

    /**
     * UML meta relationship {@code classifierRelationship}. Gets the meta navigation classifierRelationship.
     * <p>Instance is "binded/linked" with the Classifier of the "parent Class".
     * <p>Multiplicity 0..1
     */
    UmlElementBase loadClassifierRelationship(UmlElementBase instance);

    /**
     * UML meta relationship {@code containmentRelationship2}. Gets the meta navigation containmentRelationship2.
     * <p>Owner of this element (e.g. Class with attributes)
     * <p>Multiplicity 1
     */
    UmlElementBase loadRelationshipToOwner(UmlElementBase instance);

    /**
     * UML meta relationship {@code containmentRelationship2}. Gets the meta navigation containmentRelationship2.
     * <p>this instance is owner of a nested instance
     * <p>Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadRelationshipsToNestedInstances(UmlElementBase instance);

    /**
     * UML meta role {@code attributeLink}. Gets the meta navigation attributeLink. Specifies the attributeLinks
     * of an instance.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadAttributeLinks(UmlElementBase instance);

    /**
     * UML meta role {@code attributeLink}. Setter for meta navigation attributeLink. Specifies the attributeLinks
     * of an instance.
     */
    void addAttributeLink(UmlElementBase instance, UmlElementBase attributeLink);

    /**
     * UML meta role {@code attributeLink}. Removes a meta navigation attributeLink. Specifies the attributeLinks
     * of an instance.
     */
    void removeAttributeLink(UmlElementBase instance, UmlElementBase attributeLink);

    /**
     * UML meta role {@code connectedLinkEnd}. Gets the meta navigation connectedLinkEnd. Specifies the
     * link ends connected to this instance.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadConnectedLinkEnds(UmlElementBase instance);

    /**
     * UML meta role {@code stimulus4}. Gets the meta navigation stimulus4. Specifies the
     * stimuli received by this instance.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadIncomingStimuli(UmlElementBase instance);

    /**
     * UML meta role {@code stimulus3}. Gets the meta navigation stimulus3. Specifies the
     * stimuli sent by this instance.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadOutgoingStimuli(UmlElementBase instance);

    /**
     * This method is more or less a very important shortcut something like
     * {@code loadClassifierRelationships().map(this::loadClassifier)} but internally there
     * are a few more special requirements that will break this:
     *     1. For nested instance assignments this will not return contained instances of the class.
     *        -> Relationships to owner are considered as well.
     *     2. Instances that have no base class assigned will store a artificial relationship because
     *           ARD does not have a save empty relationship concept.
     *        -> Only present relationships should be mapped. Artifical ones should not make it here.
     */
    Iterator<UmlElementBase> loadResidentElementRelationships(UmlElementBase instance);

    /**
     * This method return the first instance of the list of relationships i.e. the "original",
     * meaning the first uml element which creates the uml instance. => ARD relation - order
     */
    UmlElementBase loadResidentRelationship(UmlElementBase instance);
}
