/*
 * Creates uninterpreted-action elements. It asks the inherited action factory for an object of
 * type 284, with flag true and value 801, and then sets subtype 21.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlUninterpretedActionBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

public class UmlArisUninterpretedActionFactory extends UmlArisActionFactory implements UmlUninterpretedActionBaseFactory {
    public UmlArisUninterpretedActionFactory(UmlRuntimeEnvironmentImpl runtime) {
        super(runtime);
    }

    @Override
    public UmlElementBase createElementBase() {
        UmlObjDef element = super.createObjectElementBase(284, true, 801);
        // The subtype is set after creation, because createObjectElementBase takes no subtype
        // argument.
        element.setSubTypeNum(21);
        return element;
    }
}
