package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;

/**
 * Specification of a value supplied to or returned from a behavioral feature. The interface <code>IUmlParameter</code> disregards the default value of the
 * "isAbstract" property.
 */
public interface IUmlParameter extends IUmlModelElement {

    /** This invariant hides the default value of the "isAbstract" property.*/
    public static final boolean IS_ABSTRACT = false;

    /**
     * Returns the type which is required for this parameter.
     * 
     * <p>If no type is defined this property is directly stored in a textual representation if the parameter is not derived,
     * otherwise indirectly via dependent elements (for normal parameters this either means association roles to the class or data type
     * or indirectly via the target of an implementation relationship).
     * </p>
     * @return The type which is required for this parameter. May be the anonymous type.
     */
    public IUmlClassifier getType();

    /**
     * Sets the type which is required for this parameter. Furthermore, a dependency may be generated between this parameter and the type
     * which represents the type usage dependency. For instance, if the type is an association role for an instance of a class, then a type usage
     * dependency from this parameter to the class is automatically added with "Direction" set to "leftToRight".
     * 
     * @param type The type which is required for this parameter.
     */
    public void setType(IUmlClassifier type);

    /**
     * Returns the direction for the parameter.
     * 
     * @return The direction for the parameter.
     */
    public UmlParameterDirectionKind getDirection();

    /**
     * Sets the direction for the parameter.
     * 
     * @param direction The direction for the parameter.
     */
    public void setDirection(UmlParameterDirectionKind direction);

    /**
     * Returns the default value for the parameter. The default value is indicated by the attribute itself and does not have additional semantics (for example
     * the value should be used for the parameter if no other value is specified). The default value for the attribute is persisted within the name string.
     * 
     * @return The default value for the parameter. May be {@code null}.
     */
    public UmlExpression getDefaultValue();
    
    /**
     * Sets the default value for the parameter.
     * 
     * @param value The default value for the parameter. May be {@code null}.
     */
    public void setDefaultValue(UmlExpression value);
    
    /**
     * Returns the multiplicity for the parameter.
     * 
     * @return The multiplicity for the parameter. May be {@code null}.
     */
    public UmlMultiplicity getMultiplicity();
    
    /**
     * Sets the multiplicity for the parameter. If no multiplicity is explicitly specified, {@code null} is allowed as value.
     * 
     * @param multiplicity The new multiplicity for the parameter. May be {@code null}.
     */
    public void setMultiplicity(UmlMultiplicity multiplicity);
    
    /**
     * No payload. The default value may be set to null, so this hint can also mean the default was
     * removed.
     */
    public class DefaultValueChangedHint extends UpdateHint {}

    /**
     * No payload. Listeners read the current direction from the parameter, because the hint does
     * not record the previous one.
     */
    public class DirectionChangedHint extends UpdateHint {}

    /**
     * Multiplicity may be set to null, so after this hint getMultiplicity can return null.
     */
    public class MultiplicityChangedHint extends UpdateHint {}

    /**
     * No payload. setType may also add a type usage dependency, which this hint does not mention,
     * and the previous type is not recorded here.
     */
    public class TypeChangedHint extends UpdateHint {}
}
