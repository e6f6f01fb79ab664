package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;

/**
 * Implementation of the UML instance of relationship interface.
 */
public class UmlInstanceOfRelationship extends UmlRelationship implements IUmlInstanceOfRelationship {



    /**
     * Creates an instance of the UmlInstanceOfRelationship class with the given descriptor.
     *
     * @param descriptor the descriptor,
     * must neither be null, the driver must not be null
     */
    public UmlInstanceOfRelationship(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * Determines the metaclass of this element.
     *
     * @return  METACLASS
     */
    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlInstanceOfRelationship.class);
    }

    /**
     * returns the instance.
     * @return the instance
     */
    public IUmlInstance getInstance() {
        // The source end is the instance, and the target end is its classifier.
        return (IUmlInstance) getSource();
    }

    /**
     * Determines the classifier for this instance.
     * @return the classifier
     */
    public IUmlClassifier getClassifier() {
        return (IUmlClassifier) getTarget();
    }

    /**
     * Determines the type of the source of this relationship.
     * @return the class of the source of this relationship which should be UmlInstance
     */
    public Class getSourceClass() {
        // Source ends are checked against UmlInstance when the relationship is created.
        return UmlInstance.class;
    }

    /**
     * Determines the target class of this relationship.
     * @return the class of the target of this relationship
     */
    public Class getTargetClass() {
        // Any UmlClassifier implementation is accepted as the target, not just a single concrete
        // type.
        return UmlClassifier.class;
    }

    /**
     * Adds the relationship to the source.
     */
    protected void addToSource() {
        ((UmlInstance) getInstance()).setClassifierRelationship(this);
    }

    /**
     * Adds the relationship to the target.
     */
    protected void addToTarget() {
        ((UmlClassifier) getClassifier()).addClassifierRelationship(this);
    }
}
