/*
 * Creates change events as item type 18 with subtype 8, which sets them apart from call events of
 * the same item type. Their change expression is kept as two string attributes, the body under
 * 0x6a1 and the language under 0x6a2, which getChangeExpression and setChangeExpression read and
 * write as a pair.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlChangeEventBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;

/**
 * Factory class to handle UML ChangeEvents.
 */
public class UmlArisChangeEventFactory
    extends UmlArisEventFactory
    implements UmlChangeEventBaseFactory {
    public UmlArisChangeEventFactory(UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
        super(umlRuntimeEnvironment);
    }

    public UmlElementBase createElementBase() {
        UmlObjDef itemhandle = super.createObjectElementBase(18, true, 1);
        itemhandle.setSubTypeNum(8);
        return itemhandle;
    }

    public UmlExpression getChangeExpression(UmlElementBase elementbase) {
        // Both reads pass false as the third argument, whereas the argument factory passes true
        // for its body read.
        String body = UmlArisAttributeHandler.loadStringAttribute(elementbase, 0x6a1, false);
        String language = UmlArisAttributeHandler.loadStringAttribute(elementbase, 0x6a2, false);
        return UmlExpression.create(body, language);
    }

    /**
     * A null umlexpression throws NullPointerException at getBody() before either attribute is
     * written.
     */
    public void setChangeExpression(UmlElementBase elementbase, UmlExpression umlexpression) {
        UmlArisAttributeHandler.storeStringAttribute(elementbase, 0x6a1, umlexpression.getBody());
        UmlArisAttributeHandler.storeStringAttribute(elementbase, 0x6a2, umlexpression.getLanguage());
    }
}
