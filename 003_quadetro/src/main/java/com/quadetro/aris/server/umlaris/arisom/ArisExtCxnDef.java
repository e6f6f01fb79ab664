/*
 * Wraps an external connection definition so that its two endpoints are handed out as
 * connectable-definition wrappers built by ArisItemFactory.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public class ArisExtCxnDef extends ArisBaseCxnDef implements IArisExtCxnDef
{
    public ArisExtCxnDef(IExtCxnDef connection, ArisOmEnvironment environment)
    {
        super(connection, environment);
    }

    public IArisConnectableDef getSourceIArisConnectableDef()
    {
        // The wrapped object is cast to ICxnDef to read its source. The factory builds a fresh
        // wrapper on every call with this item's environment, and returns null for a null
        // endpoint.
        return (IArisConnectableDef) ArisItemFactory.create(((ICxnDef) getConnectableDef()).getSource(), getEnvironment());
    }

    public IArisConnectableDef getTargetIArisConnectableDef()
    {
        return (IArisConnectableDef) ArisItemFactory.create(((ICxnDef) getConnectableDef()).getTarget(), getEnvironment());
    }
}
