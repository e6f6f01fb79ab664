/*
 * Adds to the dependency factory a read and a store of the mapping expression belonging to a given
 * element instance.
 */
package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;

public interface UmlAbstractionBaseFactory extends UmlDependencyBaseFactory {

    //Übersetzung
    public UmlExpression loadMapping( UmlElementBase anInstance );

    //Übersetzung
    public void storeMapping( UmlElementBase anInstance,
            UmlExpression aVal );

}
