/*
 * Declares the class metaclass as a classifier with attributes, operations, receptions, state
 * machines and template parameters, plus an active flag.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

public interface IUmlClass extends IUmlClassifierFeaturingAttributes,
        IUmlClassifierFeaturingOperations,
        IUmlClassifierFeaturingReceptions,
        IUmlModelElementFeaturingStateMachines,
        IUmlModelElementFeaturingTemplateParameters {

    public boolean isActive();

    public void setActive(boolean isActive);

    /**
     * Carries no object; its type signals that the active flag changed.
     */
    public class IsActiveChangedHint extends UpdateHint {
    }

    public static final boolean IS_ABSTRACT = false;
}
