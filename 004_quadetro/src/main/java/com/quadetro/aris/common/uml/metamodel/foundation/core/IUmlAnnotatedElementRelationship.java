/*
 * Links one comment to the model element it annotates, as a relationship that is also marked
 * PseudoModelElement.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

public interface IUmlAnnotatedElementRelationship extends IUmlRelationship, PseudoModelElement {

    public IUmlComment getComment();

    public IUmlModelElement getAnnotatedElement();

    public static final boolean IS_ABSTRACT = false;
}
