/*
 * Links a constraint, which is the source, to the element it constrains, which is the target. When
 * attached, the relationship registers itself with both ends.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlConstraintRelationship extends UmlRelationship implements IUmlConstrainedElementRelationship {

    public UmlConstraintRelationship(UmlElementDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlConstrainedElementRelationship.class);
    }

    /**
     * The cast assumes the source is a constraint, as getSourceClass() requires.
     */
    public IUmlConstraint getConstraint() {
        return (IUmlConstraint) getSource();
    }

    public IUmlModelElement getConstrainedElement() {
        return getTarget();
    }

    /**
     * Restricts the source to UmlConstraint, which matches the cast in addToSource().
     */
    public Class getSourceClass() {
        return UmlConstraint.class;
    }

    /**
     * Both ends are cast to implementation classes, so the source must be a UmlConstraint and the
     * target a UmlModelElement.
     */
    protected void addToSource() {
        ((UmlConstraint)getConstraint()).addConstrainedElement(this);
    }

    protected void addToTarget() {
        ((UmlModelElement)getConstrainedElement()).addConstraintRelationship(this);
    }
}
