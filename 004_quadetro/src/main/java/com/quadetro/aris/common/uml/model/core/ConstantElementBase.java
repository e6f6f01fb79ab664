/*
 * Holds a fixed id string and GUID for a model element, and always reports that the element has no
 * write access.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.datatypes.IGUID;

public class ConstantElementBase extends TransientElementBase
{
    private String idString;
    private IGUID  guid;

    public ConstantElementBase(String idString, IGUID guid)
    {
        this.idString = idString;
        this.guid = guid;
    }

    public final boolean hasWriteAccess()
    {
        return Boolean.FALSE.booleanValue();
    }

    public IGUID getGUID()
    {
        return guid;
    }

    public String getIdString()
    {
        return idString;
    }

    public String getUuidString()
    {
        return this.guid == null ? "" : guid.toExtendedString();
    }
}
