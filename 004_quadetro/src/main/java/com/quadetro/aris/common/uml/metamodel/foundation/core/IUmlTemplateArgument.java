/*
 * A relationship that links a binding to a model element and is marked as a PseudoModelElement.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

public interface IUmlTemplateArgument extends IUmlRelationship, PseudoModelElement {

    public final static boolean IS_ABSTRACT = false;

    public IUmlBinding getBinding();

    public IUmlModelElement getModelElement();
}
