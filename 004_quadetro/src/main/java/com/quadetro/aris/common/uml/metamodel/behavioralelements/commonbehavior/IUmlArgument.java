package com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

/**
 * An argument is part of the actual argument list of an action.
 * It passes a value or a variable from part or all of a message
 * to the action that this creates.
 */
public interface IUmlArgument extends IUmlModelElement {

    /**
     * This constant hides any IS_ABSTRACT inherited from IUmlModelElement. Code that reads it
     * through IUmlArgument sees false, and the value is inlined at compile time.
     */
    boolean IS_ABSTRACT = false;

    /**
     * Returns a specification of the value for the argument. It may
     * be the constant value, or a name of a variable or formal
     * argument, or a complex function of variables and/or formal
     * arguments.
     *
     * @return an expression for the argument value.
     */
    UmlExpression getValue();

    /**
     * Set the specification of the value for the argument. It may
     * be the constant value, or a name of a variable or formal
     * argument, or a complex function of variables and/or formal
     * arguments.
     *
     * @param value an expression for the argument value.
     */
    void setValue(UmlExpression value);


    /**
     * Called when value attribute was changed.
     */
    class ValueChangedHint extends UpdateHint {
    }
}
