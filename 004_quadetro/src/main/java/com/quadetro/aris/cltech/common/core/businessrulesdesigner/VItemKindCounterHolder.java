/*
 * Boxes a single item-kind counter in a public field; the no-argument constructor leaves the field
 * null until a value is assigned.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounterHolder
    implements Serializable, ICLObject
{

    public VItemKindCounterHolder()
    {
    }

    public VItemKindCounterHolder(VItemKindCounter _value)
    {
        value = _value;
    }

    public VItemKindCounter value;
    static final long serialVersionUID = -3872516447482128309L;
}
