/*
 * Creates call states as item type 22 with subtype 25, passing false and 456 to
 * createObjectElementBase. All other behaviour is inherited from UmlArisActionStateFactory.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallStateBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

/**
 * Factory class to handle UML CallState elements.
 */
public class UmlArisCallStateFactory
    extends UmlArisActionStateFactory
    implements UmlCallStateBaseFactory {
    public UmlArisCallStateFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
        super(umlRuntimeEnvironment);
    }

    /**
     * Overrides the inherited creation so that subtype 25 is set on the new handle before it is
     * returned.
     */
    @Override
    public UmlElementBase createElementBase() {
        UmlObjDef itemhandle = super.createObjectElementBase(22, false, 456);
        itemhandle.setSubTypeNum(25);
        return itemhandle;
    }
}
