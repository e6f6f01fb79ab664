/*
 * Adds a typed, directed model element with a default value and a multiplicity, each with a getter
 * and setter. It declares four payloadless change hints, one per property.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;

public interface IUmlParameter extends IUmlModelElement {

    /**
     * This is a compile-time constant in the interface, fixed at false.
     */
    public final static boolean IS_ABSTRACT = false;

    public IUmlClassifier getType();

    public void setType(IUmlClassifier type);

    public UmlParameterDirectionKind getDirection();

    public void setDirection(UmlParameterDirectionKind direction);

    public UmlExpression getDefaultValue();

    public void setDefaultValue(UmlExpression defaultValue);

    public UmlMultiplicity getMultiplicity();

    public void setMultiplicity(UmlMultiplicity multiplicity);

    public class DirectionChangedHint extends UpdateHint {
    }

    /**
     * This is a different class from IUmlStructuralFeature.TypeChangedHint, even though both share
     * the simple name, so code that uses both must qualify one of them.
     */
    public class TypeChangedHint extends UpdateHint {
    }

    public class DefaultValueChangedHint extends UpdateHint {
    }

    public class MultiplicityChangedHint extends UpdateHint {
    }

}
