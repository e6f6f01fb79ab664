/*
 * Declares an attribute as a structural feature with an initial-value expression and a read-only
 * link to an association end.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

public interface IUmlAttribute extends IUmlStructuralFeature {

    public UmlExpression getInitialValue();

    public void setInitialValue(UmlExpression expression);

    IUmlAssociationEnd getAssociationEnd();

    public class InitialValueChangedHint extends UpdateHint {
    }

    /**
     * Carries no object. This interface declares only a getter for the association end, no setter.
     */
    public class AssociationEndChangedHint extends UpdateHint {
    }

    public static final boolean IS_ABSTRACT = false;
}
