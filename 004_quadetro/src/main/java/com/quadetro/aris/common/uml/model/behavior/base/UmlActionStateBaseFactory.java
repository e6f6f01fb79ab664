package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;

/**
 * Action state accessors, reused unchanged by call states. dynamicArguments and
 * dynamicMultiplicity only carry meaning while isDynamic is true, yet all three are set by
 * independent calls. Nothing here ties them together, so a caller that turns isDynamic off decides
 * whether to clear the other two.
 */
public interface UmlActionStateBaseFactory extends UmlStateBaseFactory {
    /**
     * UML meta attribute {@code isDynamic}. Specifies whether the action state represents
     * a dynamic invocation.
     */
    boolean getIsDynamic(UmlElementBase actionState);

    /**
     * UML meta attribute {@code isDynamic}. Sets the value of meta attribute is dynamic.
     */
    void setIsDynamic(UmlElementBase actionState, boolean dynamic);

    /**
     * UML meta attribute {@code dynamicArguments}. Specifies the arguments of a dynamic invocation,
     * if isDynamic is true.
     */
    UmlExpression getDynamicArguments(UmlElementBase actionState);

    /**
     * UML meta attribute {@code dynamicArguments}. Sets the value of meta attribute dynamic arguments.
     */
    void setDynamicArguments(UmlElementBase actionState, UmlExpression arguments);

    /**
     * UML meta attribute {@code dynamicMultiplicity}. Specifies the dynamic multiplicity
     * of a dynamic invocation, if isDynamic is true.
     */
    UmlMultiplicity getDynamicMultiplicity(UmlElementBase actionState);

    /**
     * UML meta attribute {@code dynamicMultiplicity}. Sets the value of meta attribute dynamic multiplicity
     */
    void setDynamicMultiplicity(UmlElementBase actionState, UmlMultiplicity multiplicity);
}
