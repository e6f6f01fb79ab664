package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

/**
 * Change event accessors. The concrete syntax of the change expression is left to the expression
 * representation; this interface carries it only as a UmlExpression.
 */
public interface UmlChangeEventBaseFactory extends UmlEventBaseFactory {
    /**
     * UML meta attribute {@code changeExpression}. Specifies a context-specific expression that determines when the
     * expression takes the value true. The concrete syntax of this shall be defined
     * in data types that are used to represent UML expressions in a given implementation.
     */
    UmlExpression getChangeExpression(UmlElementBase changeEvent);

    /**
     * UML meta attribute {@code changeExpression}. Sets the value of meta attribute change expression.
     */
    void setChangeExpression(UmlElementBase changeEvent, UmlExpression expression);
}
