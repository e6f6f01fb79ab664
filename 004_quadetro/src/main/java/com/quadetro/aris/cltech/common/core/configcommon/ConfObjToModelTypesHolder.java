/*
 * Boxes one ConfObjToModelTypes constant in a public, reassignable field; it refers to the shared
 * instance and is null by default.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfObjToModelTypesHolder
    implements Serializable, ICLObject
{

    public ConfObjToModelTypesHolder()
    {
    }

    public ConfObjToModelTypesHolder(ConfObjToModelTypes _value)
    {
        value = _value;
    }

    public ConfObjToModelTypes value;
    static final long serialVersionUID = 2058177641656570867L;
}
