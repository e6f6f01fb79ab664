package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;

/**
 * Argument accessors. The value is an expression; its data type comes from Parameter.type, not
 * from this factory.
 */
public interface UmlArgumentBaseFactory extends UmlModelElementBaseFactory {

    /**
     * UML meta attribute {@code value}. Specifies a value used in an argument. > The data type of the object is specified through the Parameter.type.
     *
     * @param argument the argument whose meta attribute is to be extracted
     * @return the value of the meta attribute {@code value} of the given argument
     */
    UmlExpression getValue(UmlElementBase argument);

    /**
     * Writes the value that getValue reads back.
     */
    void setValue(UmlElementBase argument, UmlExpression uml);
}
