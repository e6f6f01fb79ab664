/*
 * Declares an include relationship as a relationship that links a base use case to the use case it
 * adds, through read-only accessors.
 */
package com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;

public interface IUmlInclude extends IUmlRelationship {

    IUmlUseCase getAddition();

    IUmlUseCase getBase();

    public static final boolean IS_ABSTRACT = false;
}
