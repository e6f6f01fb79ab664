/*
 * Base for wrappers around AOM definition objects. The shared state lives in ArisAttrDefObject,
 * and getDefinition only narrows the wrapped object to IDefinition.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.server.arisom.aris.IDefinition;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public abstract class ArisDefinition extends ArisAttrDefObject implements IArisDefinition
{
    ArisDefinition(IDefinition definition, ArisOmEnvironment environment)
    {
        super(definition, environment);
    }


    final IDefinition getDefinition()
    {
        return (IDefinition) getArisObject();
    }
}
