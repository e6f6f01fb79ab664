package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.model.core.base.UmlAssociationEndBaseFactory;
import com.quadetro.utils.Assertions;

/**
 * Diese Klasse repraesentiert die Erzeugung von Assoziationsenden.
 */
public class UmlAssociationEndCreator extends UmlModelElementCreator
{
    /**
     * Both fields are non-null, as the constructor asserts.
     */
    private UmlAssociation association;
    private UmlClassifier classifier;

    /**
     * Liefert ein Assoziationsendencreator.
     * 
     * @param name
     *            Der Name des zu erstellenden Assoziationsendes.
     * @param association
     *            Die Zugehoerige Assoziation.
     * @param classifier
     *            Der Klassifizierer des zu erstellenden Assoziationsendes.
     * @param stereotype
     *            Der vordefinierter Stereotyp des zu erstellenden Assoziationsendes.
     * @param environment
     *            Die Runtime-Umgebung.
     */
    public UmlAssociationEndCreator(String name, UmlAssociation association, UmlClassifier classifier,
            UmlPredefinedStereotypeKind stereotype, UmlRuntimeEnvironmentImpl environment)
    {
        super(name, stereotype, UmlAssociationEnd.class, environment);
        Assertions.assertNotNull(association, "Der Parameter 'association' darf nicht null sein!");
        Assertions.assertNotNull(classifier, "Der Parameter 'classifier' darf nicht null sein!");

        this.association = association;
        this.classifier = classifier;
    }

    @Override
    protected void initializeBaseFactory()
    {
        // After the default setup, the base factory receives the data base elements of the
        // association and the classifier.
        super.initializeBaseFactory();
        ((UmlAssociationEndBaseFactory)getBaseFactory()).setAssociation(association.getElementBase());
        ((UmlAssociationEndBaseFactory)getBaseFactory()).setClassifier(classifier.getElementBase());
    }

    @Override
    protected void initializeElement(IUmlElement element)
    {
        // The type is set before the end is added to the association and the classifier, so both
        // already see a typed end. The association is joined first, then the classifier.
        super.initializeElement(element);
        ((UmlAssociationEnd)element).setType(classifier);
        //assoziation setzen
        association.addFeature((UmlAssociationEnd)element);
        //das Assoziationsende dem Klassifizierer hinzufuegen
        classifier.addAssociationEnd((UmlAssociationEnd)element);
    }
}
