/*
 * Creates argument elements and keeps their value expression as two string attributes, the body
 * under 0x69b and the language under 0x69c, so getValue rebuilds the pair that setValue wrote.
 * Arguments report no owning namespace.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlArgumentBaseFactory;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.core.UmlArisModelElementFactory;

/**
 * Factory class to handle UML Arguments.
 */
public class UmlArisArgumentFactory
    extends UmlArisModelElementFactory
    implements UmlArgumentBaseFactory {
    public UmlArisArgumentFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
        super(umlRuntimeEnvironment);
    }

    public UmlElementBase createElementBase() {
        return super.createObjectElementBase(0x11d, true, 0x322);
    }

    /**
     * Always null, so arguments are never resolved to a namespace.
     */
    public UmlElementBase loadNestingToNamespace(UmlElementBase parent) {
        return null;
    }

    public UmlExpression getValue(UmlElementBase elementbase) {
        // The body read passes true and the language read passes false as the third argument,
        // which is the only difference between the two loads.
        String body = UmlArisAttributeHandler.loadStringAttribute(elementbase, 0x69b, true);
        String language = UmlArisAttributeHandler.loadStringAttribute(elementbase, 0x69c, false);
        return UmlExpression.create(body, language);
    }

    /**
     * A null umlexpression throws NullPointerException at getBody() before either attribute is
     * stored.
     */
    public void setValue(UmlElementBase elementbase, UmlExpression umlexpression) {
        UmlArisAttributeHandler.storeStringAttribute(elementbase, 0x69b, umlexpression.getBody());
        UmlArisAttributeHandler.storeStringAttribute(elementbase, 0x69c, umlexpression.getLanguage());
    }
}
