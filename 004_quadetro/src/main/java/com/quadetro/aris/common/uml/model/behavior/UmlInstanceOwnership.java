package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlRelationship;

/**
 * Implementation of the UML instance ownership relationship interface.
 *
 */
public class UmlInstanceOwnership extends UmlRelationship implements IUmlInstanceOwnership {

    /**
     * Creates an instance of the UmlInstanceOwnership class with the given descriptor.
     *
     * @param descriptor the descriptor,
     * must not be null, the driver must not be null
     */
    public UmlInstanceOwnership(UmlElementDescriptor descriptor) {
        super(descriptor);
    }


    /**
     * Determines the metaclass of this element.
     *
     * @return  METACLASS
     */
    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlInstanceOwnership.class);
    }

    /**
     * Returns the owned instance.
     * @return the owned instance
     */
    public IUmlInstance getOwnedInstance() {
        // The source is the nested, owned instance, and the target is the instance that owns it.
        return (IUmlInstance) getSource();
    }

    /**
     * Returns the owner of this instance.
     * @return the owning instance
     */
    public IUmlInstance getOwner() {
        return (UmlInstance) getTarget();
    }

    /**
     * Determines the type of the source of this instance ownership.
     * @return the type of the source of this relationship
     */
    public Class getSourceClass() {
        // Both ends of an ownership must be UmlInstance. The classes are checked when the
        // relationship is created.
        return UmlInstance.class;
    }

    /**
     * Determines the type of the target of this instance ownership.
     * @return the type of the target of this relationship
     */
    public Class getTargetClass() {
        return UmlInstance.class;
    }

    /**
     * Adds the relationship to the source.
     */
    protected void addToSource() {
        ((UmlInstance) getOwnedInstance()).setRelationshipToOwner(this);
    }

    /**
     * Adds the relationship to the target.
     */
    protected void addToTarget() {
        ((UmlInstance) getOwner()).addRelationshipToNestedInstance(this);
    }
}
