/*
 * Declares an abstraction as a dependency with one mapping expression, exposed through a getter
 * and a setter.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

public interface IUmlAbstraction extends IUmlDependency {
    UmlExpression getMapping();

    void setMapping(UmlExpression mapping);

    /**
     * Carries no object; only its type marks a change of mapping.
     */
    public class MappingChangedHint extends UpdateHint {
    }
}
