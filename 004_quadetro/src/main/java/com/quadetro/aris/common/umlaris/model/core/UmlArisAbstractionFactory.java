/*
 * Stores UML abstractions as ARIS connections and keeps their mapping expression in two string
 * attributes, one for the body and one for the language. Loading and storing use the same
 * attribute numbers in the same pairing, so a stored expression reads back with the same body and
 * language.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.base.UmlAbstractionBaseFactory;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;

public class UmlArisAbstractionFactory
    extends UmlArisDependencyFactory
    implements UmlAbstractionBaseFactory
{

    public UmlArisAbstractionFactory(UmlRuntimeEnvironmentImpl umlruntimeenvironmentimpl)
    {
        super(umlruntimeenvironmentimpl);
    }

    public UmlElementBase createElementBase()
    {
        return super.createCxnElementBase(511, false);
    }

    public UmlExpression loadMapping(UmlElementBase abstractionbase)
    {
        // Both attributes are read with the same false flag and passed to UmlExpression.create in
        // body, language order, matching storeMapping.
        String s = UmlArisAttributeHandler.loadStringAttribute(abstractionbase, 1651, false);
        String s1 = UmlArisAttributeHandler.loadStringAttribute(abstractionbase, 1704, false);
        return UmlExpression.create(s, s1);
    }

    public void storeMapping(UmlElementBase abstractionbase, UmlExpression umlexpression)
    {
        // umlexpression must be non-null, because its getters are called directly.
        UmlArisAttributeHandler.storeStringAttribute(abstractionbase, 1651, umlexpression.getBody());
        UmlArisAttributeHandler.storeStringAttribute(abstractionbase, 1704, umlexpression.getLanguage());
    }

}
