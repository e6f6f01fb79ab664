/*
 * Boxes an array of item-kind counters in one public field, storing the caller's array itself
 * rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounterListHolder
    implements Serializable, ICLObject
{

    public VItemKindCounterListHolder()
    {
    }

    public VItemKindCounterListHolder(VItemKindCounter _value[])
    {
        value = _value;
    }

    public VItemKindCounter value[];
    static final long serialVersionUID = 1173774365067669034L;
}
