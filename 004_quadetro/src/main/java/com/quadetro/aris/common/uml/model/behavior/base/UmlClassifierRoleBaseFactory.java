package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

import java.util.Iterator;

/**
 * Classifier role accessors. baseClassifier is a 0..* role with add and remove but no position
 * setter here. Multiplicity is a meta attribute, read and written whole as a UmlMultiplicity.
 * Messages are only readable here, split by direction. Incoming messages are those whose receiver
 * is this role (meta role message2); outgoing ones are those it sends (message1). Keep these
 * numbered role names straight when mapping them.
 */
public interface UmlClassifierRoleBaseFactory extends UmlClassifierBaseFactory {

    /**
     * UML meta role {@code baseClassifier}. Gets the meta navigation baseClassifier. Specifies the
     * set of base classifiers used to populate the classifier role.
     *<p>
     * Multiplicity 0..*
     */
    Iterator<UmlElementBase> loadBaseClassifiers(UmlElementBase classifierRole);

    /**
     * UML meta role {@code baseClassifier}. Setter for meta navigation baseClassifier. Specifies the
     * set of base classifiers used to populate the classifier role.
     */
    void addBaseClassifier(UmlElementBase classifierRole, UmlElementBase baseClassifier);

    /**
     * UML meta role {@code baseClassifier}. Removes a meta navigation baseClassifier. Specifies the
     * set of base classifiers used to populate the classifier role.
     */
    void removeBaseClassifier(UmlElementBase classifierRole, UmlElementBase baseClassifier);

    /**
     * UML meta attribute {@code multiplicity}. Reads the content of {@code multiplicity} meta attribute.
     * Specifies the multiplicities of instances that can play this role in the collaboration.
     */
    UmlMultiplicity loadMultiplicity(UmlElementBase classifierRole);

    /**
     * UML meta attribute {@code multiplicity}. Writes the content of {@code multiplicity} meta attribute.
     * Specifies the multiplicities of instances that can play this role in the collaboration.
     */
    void storeMultiplicity(UmlElementBase classifierRole, UmlMultiplicity multiplicity);

    /**
     * UML meta role {@code message2}.
     *
     * Specifies the set of incoming messages (Message.receiver = this ClassifierRole).
     *
     */
    Iterator<UmlElementBase> loadIncomingMessages(UmlElementBase classifierRole);

    /**
     * UML meta role {@code message1}.
     *
     * Specifies the set of outgoing messages (Message.sender = this ClassifierRole).
     *
     */
    Iterator<UmlElementBase> loadOutgoingMessages(UmlElementBase classifierRole);


}
