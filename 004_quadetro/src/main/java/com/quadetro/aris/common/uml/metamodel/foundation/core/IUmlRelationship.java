/*
 * Links model elements through a source and a target; its IS_ABSTRACT constant is true.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

public interface IUmlRelationship extends IUmlModelElement {

    public final static boolean IS_ABSTRACT = true;

    public IUmlModelElement getSource();

    public IUmlModelElement getTarget();
}
