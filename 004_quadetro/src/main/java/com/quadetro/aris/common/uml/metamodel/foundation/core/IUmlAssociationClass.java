/*
 * Merges association and class into one metaclass. IS_ABSTRACT is redeclared because both parents
 * declare it, and otherwise IUmlAssociationClass.IS_ABSTRACT would be an ambiguous reference.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

public interface IUmlAssociationClass extends IUmlAssociation, IUmlClass {

    public static final boolean IS_ABSTRACT = false;
}
