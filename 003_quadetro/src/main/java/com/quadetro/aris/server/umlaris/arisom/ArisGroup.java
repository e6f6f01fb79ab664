package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.server.arisom.aris.IGroup;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public class ArisGroup extends ArisAttrDefObject implements IArisGroup
{
    public ArisGroup(IGroup group, ArisOmEnvironment environment)
    {
        super(group, environment);
    }

    public final IGroup getGroup()
    {
        // The constructor only takes an IGroup, so this cast of the wrapped object cannot fail.
        return (IGroup) getArisObject();
    }

    /**
     * Liefert true, wenn diese Gruppe keine Elterngruppe hat (Hauptgruppe).
     */
    public boolean isMainGroup()
    {
        return getGroup().getParentGroup() == null;
    }
}
