/*
 * Boxes one ConfModelToObjTypes constant in a public field; because constants are shared
 * instances, the holder refers to one rather than owning a copy.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfModelToObjTypesHolder
    implements Serializable, ICLObject
{

    public ConfModelToObjTypesHolder()
    {
    }

    public ConfModelToObjTypesHolder(ConfModelToObjTypes _value)
    {
        value = _value;
    }

    public ConfModelToObjTypes value;
    static final long serialVersionUID = 8384795891432758395L;
}
